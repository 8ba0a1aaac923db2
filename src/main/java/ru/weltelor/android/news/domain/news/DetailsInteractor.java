/*
 * Loads one news item from NewsProvider by its Long id and saves it to local storage through
 * NewsManager before the subscriber sees it.
 */
package ru.weltelor.android.news.domain.news;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

public class DetailsInteractor extends Interactor {
    private NewsProvider newsProvider;
    NewsManager newsManager;

    @Inject
    public DetailsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                             NewsProvider newsProvider,
                             NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
    }

    @Override
    protected Observable createObservable(Object commandArg) {
        // commandArg must be a Long; any other type throws ClassCastException when the Observable
        // is built.
        Long newsId = (Long) commandArg;

        // The string "76" is passed as the first argument of every request.
        return newsProvider
                .getNewsItem("76", newsId)
                .doOnNext(new Action1<NewsItem>() {
                    @Override
                    public void call(NewsItem newsItem) {
                        // saveItems takes a list, so the single item is wrapped in a one-element
                        // list; the two flags are always false here.
                        List<NewsItem> items = new ArrayList<>();
                        items.add(newsItem);
                        newsManager.saveItems(items, false, false);
                    }
                });
    }
}
