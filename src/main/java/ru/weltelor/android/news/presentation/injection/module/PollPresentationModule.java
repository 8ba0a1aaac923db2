/*
 * Declares how the poll screen's objects are built. Two interactors are made from a pair of
 * schedulers, a NewsProvider, a NewsManager, an AuthorizationManager and a
 * NetworkNotificationManager, and a PollViewPresenter is made from those two interactors. All
 * three methods are static and marked @ViewScope, so a component using this module keeps one
 * instance of each per scope. The presenter therefore receives the same interactors that the scope
 * already holds.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;
import ru.weltelor.android.news.presentation.news.PollViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

@dagger.Module
public class PollPresentationModule {

    @Provides
    @ViewScope
    public static PollInteractor providePollInteractor(
            @Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
            NewsProvider provider, NewsManager newsManager,
            AuthorizationManager manager,
            NetworkNotificationManager networkNotificationManager) {

        return new PollInteractor(firstScheduler, secondScheduler, provider, newsManager,
                manager, networkNotificationManager);
    }

    /**
     * Takes exactly the same inputs as providePollInteractor but builds a separate
     * PollVoteInteractor. The presenter receives this object alongside the poll interactor.
     */
    @Provides
    @ViewScope
    public static PollVoteInteractor providePollVoteInteractor(
            @Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
            NewsProvider provider, NewsManager newsManager,
            AuthorizationManager authorizationManager,
            NetworkNotificationManager networkNotificationManager) {

        return new PollVoteInteractor(firstScheduler, secondScheduler, provider, newsManager,
                authorizationManager, networkNotificationManager);
    }

    @Provides
    @ViewScope
    public static PollViewPresenter providePollViewPresenter(PollInteractor pollInteractor,
                                                             PollVoteInteractor voteInteractor) {

        return new PollViewPresenter(pollInteractor, voteInteractor);
    }
}
