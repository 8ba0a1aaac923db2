/*
 * Dagger members injector for FavoritesFragment: it holds providers for the presenter and the
 * preference storage, and injectMembers copies one value from each into the fragment's fields.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.presentation.news.FavoritesViewPresenter;

public final class FavoritesFragment_MembersInjector
implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesViewPresenter> presenterProvider;

  private final Provider<UserPreferencesInfoStorage> storageProvider;

  private FavoritesFragment_MembersInjector(
      Provider<FavoritesViewPresenter> presenterProvider,
      Provider<UserPreferencesInfoStorage> storageProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each provider's scope decides whether fragments share an
    // instance.
    instance.presenter = presenterProvider.get();
    instance.preferencesStorage = storageProvider.get();
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static MembersInjector<FavoritesFragment> create(Provider<FavoritesViewPresenter> presenterProvider, Provider<UserPreferencesInfoStorage> storageProvider) {  
      return new FavoritesFragment_MembersInjector(presenterProvider, storageProvider);
  }
}
