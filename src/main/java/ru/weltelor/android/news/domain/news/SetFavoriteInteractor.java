/*
 * Marks one news item as a favorite through NewsManager. The args must be a FavoriteParams. It is
 * emitted once and mapped to the result of setFavorite, called with its itemId, true and its
 * theme.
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

public class SetFavoriteInteractor  extends Interactor {

    NewsManager newsManager;

    @Override
    protected final Observable createObservable(Object args) {
        // The cast happens as soon as createObservable is called, while setFavorite itself runs
        // only when the Observable is subscribed.
        return Observable.just((FavoriteParams) args)
                .map(new Func1<FavoriteParams, Object>() {
                    @Override
                    public final Object call(FavoriteParams params) {
                        return newsManager.setFavorite(params.itemId, true, params.theme);
                    }
                });
    }

    /**
     * Subscribes on NewsDomainModule's LOCAL_SCHEDULER and observes on MAIN_THREAD_SCHEDULER.
     */
    @Inject
    public SetFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler subscribeScheduler,
                                     @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
                                     NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsManager = newsManager;
    }
}
