/*
 * Supplies RemoveFavoriteInteractor objects: get() fetches the subscribe scheduler, the observe
 * scheduler and the NewsManager from their providers and passes them, in that order, to the static
 * FavoritesPresentationModule.provideRemoveFavoriteInteractor method. Since the constructor is
 * private, create() is the entry point.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;

import rx.Scheduler;

public final class FavoritesPresentationModule_ProvideRemoveFavoriteInteractorFactory implements Factory<RemoveFavoriteInteractor> {
    private final FavoritesPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<NewsManager> newsManagerProvider;


    private FavoritesPresentationModule_ProvideRemoveFavoriteInteractorFactory(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        // The null checks here run only with assertions enabled. When they are off, a null
        // provider is stored and fails as a NullPointerException the first time get() uses it.
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert newsManagerProvider != null;
        this.newsManagerProvider = newsManagerProvider;
    }

    @Override
    public final RemoveFavoriteInteractor get() {
        // Every call asks all three providers again, left to right, and calls the module method
        // anew, so this factory keeps no instance of its own. A null result throws
        // NullPointerException with the quoted message.
        return Preconditions.checkNotNull(FavoritesPresentationModule.provideRemoveFavoriteInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RemoveFavoriteInteractor> create(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new FavoritesPresentationModule_ProvideRemoveFavoriteInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, newsManagerProvider);
    }
}
