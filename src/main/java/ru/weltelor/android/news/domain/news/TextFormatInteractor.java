package ru.weltelor.android.news.domain.news;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import org.jsoup.Jsoup;

import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.format.FootnoteElement;
import ru.weltelor.android.news.format.FormatHtml;
import ru.weltelor.android.news.format.FormatHtmlParams;
import ru.weltelor.android.news.format.PollElement;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class TextFormatInteractor extends Interactor<List<ArticleElement>, FormatHtmlParams> {

    @Inject
    public TextFormatInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler subscribeScheduler,
                                @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }

    @Override
    protected final Observable<List<ArticleElement>> createObservable(final FormatHtmlParams formatHtmlParams) {
        return Observable.fromCallable(new Callable<List<ArticleElement>>() {
            @Override
            public List<ArticleElement> call() throws Exception {
                final FormatHtml formatHtml = new FormatHtml();
                final List<Photo> photos = formatHtmlParams.photos;
                final Map<String, FormatHtml.PhotoInfo> photoInfoMap = new HashMap<>();
                if (photos != null) {
                    int index = 0;
                    for (Photo photo : photos) {
                        photoInfoMap.put(photo.getUrl(), formatHtml.new PhotoInfo(index, photo));
                        index++;
                    }
                }
                final List<ArticleElement> result = formatHtml.format(Jsoup.parse(formatHtmlParams.html).body().children(),
                        formatHtmlParams.textSize, formatHtmlParams.source, photoInfoMap);
                if (formatHtmlParams.hasPoll) {
                    result.add(new PollElement(formatHtmlParams.newsId));
                } else {
                    // without a poll, a footnote at the end is flagged as trailing
                    final ArticleElement lastElem = result.get(result.size()-1);
                    if (lastElem instanceof FootnoteElement) {
                        ((FootnoteElement) lastElem).trailing = true;
                    }
                }

                return result;
            }
        });
    }

}
