/*
 * Builds FavoritesLocalInteractor objects: get() takes the subscribe scheduler, the observe
 * scheduler and the NewsManager from their providers and passes them, in that order, to the static
 * FavoritesPresentationModule.provideFavoritesLocalInteractor method. Instances come only through
 * create(), because the constructor is private.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;

import rx.Scheduler;

public final class FavoritesPresentationModule_ProvideFavoritesLocalInteractorFactory implements Factory<FavoritesLocalInteractor> {
    private final FavoritesPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<NewsManager> newsManagerProvider;


    private FavoritesPresentationModule_ProvideFavoritesLocalInteractorFactory(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        // Each assert is checked only when assertions are enabled. Without them a null provider is
        // accepted here and only shows up as a NullPointerException when get() dereferences it.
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
    public final FavoritesLocalInteractor get() {
        // No instance is kept: every call queries the three providers again, left to right, and
        // invokes the module method again. A null return becomes a NullPointerException carrying
        // the quoted message.
        return Preconditions.checkNotNull(FavoritesPresentationModule.provideFavoritesLocalInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.newsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoritesLocalInteractor> create(FavoritesPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {
        return new FavoritesPresentationModule_ProvideFavoritesLocalInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, newsManagerProvider);
    }
}
