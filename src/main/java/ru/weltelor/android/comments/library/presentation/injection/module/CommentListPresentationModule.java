/*
 * A Dagger module that builds, once per view scope, two chains over the same CommentProvider. The
 * list chain is a CommentsInteractor, built from the IO and main-thread schedulers, the provider
 * and the updater from provideCommentsInfoUpdater, and it feeds ListViewPresenter. The vote chain
 * is a VoteInteractor that feeds VoteViewPresenter. The module itself never provides
 * CommentProvider, so another module in the same component has to bind it, or Dagger will not
 * build the graph.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.CommentsInfoUpdater;
import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;
import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;
import ru.weltelor.android.comments.library.presentation.comment.ListViewPresenter;
import ru.weltelor.android.comments.library.presentation.comment.VoteViewPresenter;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

/**
 * View-scoped comment list and voting. The subscribe scheduler comes first and the observe
 * scheduler second.
 */
@Module
public class CommentListPresentationModule {

    /**
     * The library keeps no comment counts of its own, so its updater records nothing and reports
     * no change (0); an app that keeps counts overrides this method.
     */
    @Provides
    @ViewScope
    public CommentsInfoUpdater provideCommentsInfoUpdater() {
        // This is an instance method, unlike the static providers below, so a subclass instance
        // given to the component can replace it.
        return new CommentsInfoUpdater() {
            @Override
            public int updateCommentCount(String objectId, int count) {
                return 0;
            }
        };
    }

    /**
     * Under ViewScope the component keeps one interactor, so the list presenter and anything else
     * injected in that view share it.
     */
    @Provides
    @ViewScope
    public static CommentsInteractor provideCommentsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                               CommentProvider commentProvider,
                                                               CommentsInfoUpdater infoUpdater) {
        // The named qualifiers pick the IO scheduler for the provider's work and the main-thread
        // one for results; swapping the names would swap those threads.
        return new CommentsInteractor(subscribeScheduler, observeScheduler, commentProvider, infoUpdater);
    }

    @Provides
    @ViewScope
    public static ListViewPresenter provideListViewPresenter(CommentsInteractor interactor) {
        return new ListViewPresenter(interactor);
    }

    /**
     * The vote interactor has its own provider binding and no info updater, so voting never goes
     * through the count updater.
     */
    @Provides
    @ViewScope
    public static VoteInteractor provideVoteInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                       @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                       CommentProvider commentProvider) {
        return new VoteInteractor(subscribeScheduler, observeScheduler, commentProvider);
    }

    /**
     * The presenter gets the view-scoped VoteInteractor, so the vote presenter and the vote
     * interactor live exactly as long as the view.
     */
    @Provides
    @ViewScope
    public static VoteViewPresenter provideVoteViewPresenter(VoteInteractor interactor) {
        return new VoteViewPresenter(interactor);
    }
}
