/*
 * Supplies CountCommentsInteractor objects on demand: get() takes the subscribe scheduler, the
 * observe scheduler, a CommentProvider and a NewsManager from their providers and hands them to
 * the static FavoritesPresentationModule.provideCountCommentsInteractor method. The constructor is
 * private, so the factory can only be built through create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.CountCommentsInteractor;

import rx.Scheduler;

public final class FavoritesPresentationModule_ProvideCountCommentsInteractorFactory implements Factory<CountCommentsInteractor> {
    private final FavoritesPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<CommentProvider> commentProvider;
    private final Provider<NewsManager> newsManagerProvider;


    private FavoritesPresentationModule_ProvideCountCommentsInteractorFactory(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CommentProvider> commentProvider, Provider<NewsManager> newsManagerProvider) {
        // These null checks run only when the JVM has assertions enabled. Without them a null
        // provider is stored here and fails later, with a NullPointerException at its first get()
        // call.
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert commentProvider != null;
        this.commentProvider = commentProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final CountCommentsInteractor get() {
        // Arguments are evaluated left to right, so the providers are queried in field order, and
        // a throw from one stops the rest. Nothing is cached here: each call asks all four
        // providers again and calls the module method anew. A null result throws
        // NullPointerException with the quoted message.
        return Preconditions.checkNotNull(FavoritesPresentationModule.provideCountCommentsInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.commentProvider.get(), this.newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CountCommentsInteractor> create(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<CommentProvider> commentProvider, Provider<NewsManager> newsManagerProvider) {
        return new FavoritesPresentationModule_ProvideCountCommentsInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, commentProvider, newsManagerProvider);
    }
}
