/*
 * Supplies NewCommentsInteractor objects: get() fetches the subscribe scheduler, the observe
 * scheduler (held in the field observerSchedulerProvider) and the NewsManager from their
 * providers. It passes them, in that order, to the static
 * NewCommentsPresentationModule.createNewCommentsInteractor, which builds a new interactor.
 * Outside the class, create() is the only way to build the factory.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;

import rx.Scheduler;

public final class NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory implements Factory<NewCommentsInteractor> {
    private final NewCommentsPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observerSchedulerProvider;
    private final Provider<NewsManager> newsManagerProvider;


    private NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory(NewCommentsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observerSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        // These asserts only run with assertions enabled. On a run without them, a null provider
        // is stored and fails at its first get().
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observerSchedulerProvider != null;
        this.observerSchedulerProvider = observerSchedulerProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final NewCommentsInteractor get() {
        // Positions matter: both scheduler providers yield Scheduler, so swapping them would
        // compile yet pass the observe scheduler as the subscribe one. Each call asks all
        // providers again, left to right, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(NewCommentsPresentationModule.createNewCommentsInteractor(this.subscribeSchedulerProvider.get(), this.observerSchedulerProvider.get(), this.newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewCommentsInteractor> create(NewCommentsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observerSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory(module, subscribeSchedulerProvider, observerSchedulerProvider, newsManagerProvider);
    }
}
