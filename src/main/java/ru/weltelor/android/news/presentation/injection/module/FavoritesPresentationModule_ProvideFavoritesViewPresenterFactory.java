/*
 * Produces FavoritesViewPresenter objects by combining three interactors with an EventBus and a
 * NetworkNotificationManager. get() fetches each of the five dependencies from its provider and
 * passes them to the static FavoritesPresentationModule.provideFavoritesViewPresenter method, so
 * whatever work those providers do to produce their objects runs inside this get() call. The
 * private constructor leaves create() as the only way in.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.CountCommentsInteractor;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.presentation.news.FavoritesViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class FavoritesPresentationModule_ProvideFavoritesViewPresenterFactory implements Factory<FavoritesViewPresenter> {
    private final FavoritesPresentationModule module;
    private final Provider<FavoritesLocalInteractor> favoritesLocalInteractorProvider;
    private final Provider<CountCommentsInteractor> countCommentsInteractorProvider;
    private final Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;


    private FavoritesPresentationModule_ProvideFavoritesViewPresenterFactory(FavoritesPresentationModule module, Provider<FavoritesLocalInteractor> favoritesLocalInteractorProvider, Provider<CountCommentsInteractor> countCommentsInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        // The asserts take effect only with assertions enabled. Otherwise a null provider is
        // stored and fails at its first get() with a NullPointerException.
        assert module != null;
        this.module = module;
        assert favoritesLocalInteractorProvider != null;
        this.favoritesLocalInteractorProvider = favoritesLocalInteractorProvider;
        assert countCommentsInteractorProvider != null;
        this.countCommentsInteractorProvider = countCommentsInteractorProvider;
        assert removeFavoriteInteractorProvider != null;
        this.removeFavoriteInteractorProvider = removeFavoriteInteractorProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final FavoritesViewPresenter get() {
        // Dependencies are fetched left to right in parameter order, so if one provider throws,
        // the later ones are never asked. Nothing is cached: each call fetches all five again and
        // builds through the module method once more. A null presenter from the module method
        // raises NullPointerException with the quoted message.
        return Preconditions.checkNotNull(FavoritesPresentationModule.provideFavoritesViewPresenter(this.favoritesLocalInteractorProvider.get(), this.countCommentsInteractorProvider.get(), this.removeFavoriteInteractorProvider.get(), this.eventBusProvider.get(), this.networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create() passes its arguments straight to the private constructor in the same order, and the
     * module is stored alongside the providers.
     */
    public static Factory<FavoritesViewPresenter> create(FavoritesPresentationModule module, Provider<FavoritesLocalInteractor> favoritesLocalInteractorProvider, Provider<CountCommentsInteractor> countCommentsInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new FavoritesPresentationModule_ProvideFavoritesViewPresenterFactory(module, favoritesLocalInteractorProvider, countCommentsInteractorProvider, removeFavoriteInteractorProvider, eventBusProvider, networkNotificationManagerProvider);
    }
}
