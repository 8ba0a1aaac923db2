/*
 * Loads a category's news list from NewsProvider, starting 25 days before now, and stores it
 * through NewsManager before passing it on. The category string arrives as the untyped argument.
 * The start timestamp is computed when the observable is subscribed. flatMap then fetches the
 * list, and doOnNext saves each emitted list before subscribers receive it.
 */
package ru.weltelor.android.news.domain.news;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class NewsListInteractor extends Interactor {

    final NewsProvider newsProvider;
    final NewsManager newsManager;

    @Inject
    public NewsListInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler uiScheduler,
                              NewsProvider newsProvider,
                              NewsManager newsManager) {
        super(ioScheduler, uiScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
    }


    @Override
    protected final Observable createObservable(Object o) {
        String category = (String) o;
        // 25 × 24 × 60 × 60 = 2,160,000 seconds, taken off the current Unix seconds.
        return Observable.fromCallable((Callable<Long>) () ->
                DateTimeHelper.toUnixSeconds(DateTimeHelper.now()) - 25L * 24L * 60L * 60L)
                .flatMap((Func1<Long, Observable<List<NewsItem>>>) timestamp -> newsProvider.getNewsList(category, timestamp))
                .doOnNext((Action1<List<NewsItem>>) items -> newsManager.saveItems(items, true, false));
    }
}
