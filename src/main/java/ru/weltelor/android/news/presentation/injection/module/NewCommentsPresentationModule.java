/*
 * Dagger module for the new comments view. It builds a NewCommentsInteractor from two schedulers
 * and a NewsManager, and a NewCommentsViewPresenter from that interactor and an EventBus. Both
 * methods are static and carry @ViewScope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;
import ru.weltelor.android.news.presentation.comments.NewCommentsViewPresenter;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class NewCommentsPresentationModule {

    /**
     * The subscribe scheduler comes first and the observe scheduler second. Both are Scheduler, so
     * their qualifiers distinguish them.
     */
    @Provides
    @ViewScope
    public static NewCommentsInteractor createNewCommentsInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                                                    @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                    NewsManager newsManager) {
        // The subscribe scheduler is looked up by the NewsDomainModule.LOCAL_SCHEDULER qualifier
        // rather than DomainModule.IO_SCHEDULER, which the Mcc modules use. Changing the qualifier
        // changes which binding the graph supplies here.
        return new NewCommentsInteractor(subscribeScheduler, observeScheduler, newsManager);
    }

    @Provides
    @ViewScope
    public static NewCommentsViewPresenter createNewCommentsViewPresenter(NewCommentsInteractor newCommentsInteractor, EventBus eventBus) {
        // The presenter takes the interactor built by the method above, so a request for the
        // presenter makes the graph supply that interactor first.
        return new NewCommentsViewPresenter(newCommentsInteractor, eventBus);
    }
}
