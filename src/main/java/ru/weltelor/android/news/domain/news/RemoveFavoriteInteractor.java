/*
 * Clears the favorite flag of one news item through NewsManager. The args must be the news ID as a
 * Long. It is emitted once and mapped to whatever setFavorite returns, called with false and an
 * empty string as the third argument.
 */
package ru.weltelor.android.news.domain.news;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class RemoveFavoriteInteractor  extends Interactor {

    NewsManager newsManager;

    @Override
    protected final Observable createObservable(Object args) {
        // The cast runs as soon as createObservable is called, so a wrong args type throws right
        // away, while setFavorite itself runs only on subscription.
        return Observable.just((Long) args)
                .map(new Func1<Long, Object>() {
                    @Override
                    public final Object call(Long newsId) {
                        return newsManager.setFavorite(newsId, false, "");
                    }
                });
    }

    /**
     * Subscribes on NewsDomainModule's LOCAL_SCHEDULER rather than IO_SCHEDULER, and observes on
     * MAIN_THREAD_SCHEDULER.
     */
    @Inject
    public RemoveFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler subscribeScheduler,
                                     @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
                                     NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsManager = newsManager;
    }
}
