/*
 * Reads the stored favorites list through NewsManager.getFavorites and emits it once; commandArg
 * is ignored.
 */
package ru.weltelor.android.news.domain.news;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class FavoritesLocalInteractor extends Interactor {
    final NewsManager newsManager;

    /**
     * Takes its subscribe scheduler under NewsDomainModule.LOCAL_SCHEDULER, the same name
     * DetailsLocalInteractor uses, and its observe scheduler under
     * DomainModule.MAIN_THREAD_SCHEDULER.
     */
    @Inject
    public FavoritesLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                    @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                    NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsManager = newsManager;
    }

    @Override
    protected Observable createObservable(Object commandArg) {
        // fromCallable defers getFavorites until subscription, so building the Observable runs no
        // query and each new subscription runs it again; an exception from getFavorites becomes
        // onError.
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return newsManager.getFavorites();
            }
        });
    }
}
