/*
 * Dagger factory for FavoritesViewPresenter: get resolves the five providers, builds a new
 * presenter with them in constructor order, then applies the members injector before returning it.
 */
package ru.weltelor.android.news.presentation.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.CountCommentsInteractor;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class FavoritesViewPresenter_Factory implements Factory<FavoritesViewPresenter> {
  private MembersInjector<FavoritesViewPresenter> membersInjector;
  private Provider<FavoritesLocalInteractor> favoritesLocalProvider;
  private Provider<CountCommentsInteractor> countCommentsProvider;
  private Provider<RemoveFavoriteInteractor> removeFavoriteProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<NetworkNotificationManager> networkNotificationProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public FavoritesViewPresenter_Factory(MembersInjector<FavoritesViewPresenter> membersInjector, Provider<FavoritesLocalInteractor> favoritesLocalProvider, Provider<CountCommentsInteractor> countCommentsProvider, Provider<RemoveFavoriteInteractor> removeFavoriteProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationProvider) {
    this.membersInjector = membersInjector;
    this.favoritesLocalProvider = favoritesLocalProvider;
    this.countCommentsProvider = countCommentsProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkNotificationProvider = networkNotificationProvider;
  }

  @Override
  public FavoritesViewPresenter get() {
    // Each call makes a new presenter with its own favorites list, count bookkeeping and stub view
    // recordings.
    FavoritesViewPresenter instance = new FavoritesViewPresenter(favoritesLocalProvider.get(), countCommentsProvider.get(), removeFavoriteProvider.get(), eventBusProvider.get(), networkNotificationProvider.get());
    // Runs after construction, when the stub view is already attached and the collections exist.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
