/*
 * Declares view-scoped bindings for a favorites screen: a local interactor, a comment-count
 * interactor, a favorite-removal interactor, and the presenter that takes all three. The three
 * interactors are resolved first and passed, together with an EventBus and a
 * NetworkNotificationManager, into provideFavoritesViewPresenter. CountCommentsInteractor alone
 * receives DomainModule's IO_SCHEDULER and a CommentProvider from the comments library. The other
 * two interactors receive NewsDomainModule's LOCAL_SCHEDULER and only a NewsManager.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.CountCommentsInteractor;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.presentation.news.FavoritesViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

/**
 * The class holds no state, and every method is static, so bindings can be produced without a
 * module instance.
 */
@dagger.Module
public class FavoritesPresentationModule {

    /**
     * The two schedulers are told apart by their qualifiers. Every method here takes them in the
     * same first-then-second order: background scheduler, then main-thread scheduler.
     */
    @Provides
    @ViewScope
    public static FavoritesLocalInteractor provideFavoritesLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstThreadExecutor,
                                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondThreadExecutor,
                                                                           NewsManager newsManager) {
        // Arguments are passed in the order received. Because both schedulers are Scheduler, the
        // constructor distinguishes them only by position.
        return new FavoritesLocalInteractor(firstThreadExecutor, secondThreadExecutor, newsManager);
    }

    /**
     * The only method here that takes the IO scheduler instead of the local one. It pairs the
     * comments library's CommentProvider with the NewsManager.
     */
    @Provides
    @ViewScope
    public static CountCommentsInteractor provideCountCommentsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstThreadExecutor,
                                                                         @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondThreadExecutor,
                                                                         CommentProvider commentProvider,
                                                                         NewsManager newsManager) {
        // The comment provider comes before the NewsManager, matching the constructor's order.
        return new CountCommentsInteractor(firstThreadExecutor, secondThreadExecutor, commentProvider, newsManager);
    }

    /**
     * Builds the interactor from the same three dependency types as the RemoveFavoriteInteractor
     * factory for the details module: two schedulers and a NewsManager.
     */
    @Provides
    @ViewScope
    public static RemoveFavoriteInteractor provideRemoveFavoriteInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstThreadExecutor,
                                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondThreadExecutor,
                                                                           NewsManager newsManager) {
        // Same argument order as the local interactor above: first scheduler, second scheduler,
        // then the NewsManager.
        return new RemoveFavoriteInteractor(firstThreadExecutor, secondThreadExecutor, newsManager);
    }

    @Provides
    @ViewScope
    public static FavoritesViewPresenter provideFavoritesViewPresenter(FavoritesLocalInteractor favoritesLocalInteractor,
                                                                       CountCommentsInteractor countCommentsInteractor,
                                                                       RemoveFavoriteInteractor removeFavoriteInteractor,
                                                                       EventBus eventBus,
                                                                       NetworkNotificationManager networkNotificationManager) {
        // The three interactors come first, then the event bus and the network notification
        // manager, in the constructor's parameter order.
        return new FavoritesViewPresenter(favoritesLocalInteractor,
                countCommentsInteractor,
                removeFavoriteInteractor,
                eventBus,
                networkNotificationManager);
    }

}
