/*
 * Runs a news search for one page by handing the PageData args straight to NewsProvider.search and
 * returning that Observable unchanged.
 */
package ru.weltelor.android.news.domain.news;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class SearchInteractor extends Interactor {
    private final NewsProvider newsProvider;

    @Override
    protected final Observable createObservable(Object args) {
        // An args that is not a PageData throws ClassCastException as soon as createObservable is
        // called, not through the Observable.
        PageData pageable = (PageData)args;
        return newsProvider.search(pageable);
    }

    /**
     * The scheduler named IO_SCHEDULER is the subscribe scheduler.
     */
    @Inject
    public SearchInteractor(
            @Named(DomainModule.IO_SCHEDULER) final Scheduler subscribeScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
            final NewsProvider provider) {
        super(subscribeScheduler, observeScheduler);
        this.newsProvider = provider;
    }
}
