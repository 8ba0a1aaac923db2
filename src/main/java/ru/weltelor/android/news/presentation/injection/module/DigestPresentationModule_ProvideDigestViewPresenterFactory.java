/*
 * Builds a DigestViewPresenter from the two digest interactors, an EventBus, a
 * NetworkNotificationManager and three shared dependencies: exchange manager, weather manager and
 * user preferences storage. create stores the providers, and each get call resolves all seven in
 * order and passes them to the static DigestPresentationModule.provideDigestViewPresenter. The
 * interactor providers are asked before the rest, so any failure building an interactor stops the
 * presenter from being created. A null presenter raises a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;
import ru.weltelor.android.news.presentation.digest.DigestViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class DigestPresentationModule_ProvideDigestViewPresenterFactory implements Factory<DigestViewPresenter> {
  private final DigestPresentationModule module;
  /**
   * The two interactor providers come first, matching the first two parameters of
   * provideDigestViewPresenter.
   */
  private final Provider<DigestInteractor> digestInteractorProvider;
  private final Provider<DigestLocalInteractor> digestLocalInteractorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  /**
   * ExchangeManager, WeatherManager and UserPreferencesInfoStorage are also dependencies of
   * DigestLocalInteractor, so the presenter and that interactor draw on the same bindings for
   * these types.
   */
  private final Provider<ExchangeManager> exchangeManagerProvider;
  private final Provider<WeatherManager> weatherManagerProvider;
  private final Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

  /**
   * Only stores the providers. The assert checks below have no effect unless assertions are
   * enabled, in which case a null provider fails here instead of at the first get.
   */
  private DigestPresentationModule_ProvideDigestViewPresenterFactory(DigestPresentationModule module, Provider<DigestInteractor> digestInteractorProvider, Provider<DigestLocalInteractor> digestLocalInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    assert module != null;
    this.module = module;
    assert digestInteractorProvider != null;
    this.digestInteractorProvider = digestInteractorProvider;
    assert digestLocalInteractorProvider != null;
    this.digestLocalInteractorProvider = digestLocalInteractorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
    assert userPreferencesInfoStorageProvider != null;
    this.userPreferencesInfoStorageProvider = userPreferencesInfoStorageProvider;
  }

  @Override 
  public DigestViewPresenter get() {  
    // Asking the interactor providers may build the interactors and their own dependencies first.
    // After that the event bus, network notification manager, exchange manager, weather manager
    // and preferences storage are resolved in that order.
    return Preconditions.checkNotNull(
    	    DigestPresentationModule.provideDigestViewPresenter(digestInteractorProvider.get(), digestLocalInteractorProvider.get(), eventBusProvider.get(), networkNotificationManagerProvider.get(), exchangeManagerProvider.get(), weatherManagerProvider.get(), userPreferencesInfoStorageProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All seven provider parameters have distinct types, so a wrong argument order is rejected at
   * compile time rather than producing a miswired presenter.
   */
  public static Factory<DigestViewPresenter> create(DigestPresentationModule module, Provider<DigestInteractor> digestInteractorProvider, Provider<DigestLocalInteractor> digestLocalInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {  
    return new DigestPresentationModule_ProvideDigestViewPresenterFactory(module, digestInteractorProvider, digestLocalInteractorProvider, eventBusProvider, networkNotificationManagerProvider, exchangeManagerProvider, weatherManagerProvider, userPreferencesInfoStorageProvider);
  }
}
