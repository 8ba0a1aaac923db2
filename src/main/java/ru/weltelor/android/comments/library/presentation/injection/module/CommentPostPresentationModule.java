/*
 * A Dagger module that wires posting a comment for one view scope. A PostInteractor gets the IO
 * scheduler for its work, the main-thread scheduler for results and a CommentProvider bound
 * elsewhere, then is handed to the PostViewPresenter.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.PostInteractor;
import ru.weltelor.android.comments.library.presentation.comment.PostViewPresenter;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

/**
 * View-scoped posting of a new comment.
 */
@Module
public class CommentPostPresentationModule {

    /**
     * ViewScope gives each view one interactor, shared by the presenter below.
     */
    @Provides
    @ViewScope
    public static PostInteractor providePostInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                       @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                       CommentProvider commentProvider) {
        return new PostInteractor(subscribeScheduler, observeScheduler, commentProvider);
    }

    /**
     * Both providers are static, so Dagger calls them without a module instance.
     */
    @Provides
    @ViewScope
    public static PostViewPresenter providePostViewPresenter(PostInteractor interactor) {
        return new PostViewPresenter(interactor);
    }
}
