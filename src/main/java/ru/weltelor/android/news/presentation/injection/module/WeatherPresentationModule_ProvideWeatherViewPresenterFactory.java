/*
 * Creates a WeatherViewPresenter by passing four dependencies, in order, to
 * WeatherPresentationModule.provideWeatherViewPresenter: a WeatherInteractor, a
 * WeatherLocalInteractor, a NetworkNotificationManager and a WeatherManager. The static create
 * method stores the module and the providers. Every get() resolves all four again and returns a
 * newly constructed presenter, refusing a null with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;
import ru.weltelor.android.news.presentation.weather.WeatherViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherPresentationModule_ProvideWeatherViewPresenterFactory implements Factory<WeatherViewPresenter> {
  private final WeatherPresentationModule module;

  /**
   * Suppose create is wired with the two interactor factories. Each presenter get() then also
   * builds new interactors, and each of those asks the WeatherManager provider, so one presenter
   * build can query that provider three times.
   */
  private final Provider<WeatherInteractor> weatherInteractorProvider;

  private final Provider<WeatherLocalInteractor> weatherLocalInteractorProvider;

  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private WeatherPresentationModule_ProvideWeatherViewPresenterFactory(
      WeatherPresentationModule module,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<WeatherLocalInteractor> weatherLocalInteractorProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    // The null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert weatherInteractorProvider != null;
    this.weatherInteractorProvider = weatherInteractorProvider;
    assert weatherLocalInteractorProvider != null;
    this.weatherLocalInteractorProvider = weatherLocalInteractorProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  @Override
  public WeatherViewPresenter get() {  
    // The two interactors are fetched first, then the notification manager, then the
    // WeatherManager, matching the provide method's parameter order. A provider that throws leaves
    // the later ones unqueried.
    return Preconditions.checkNotNull(
        WeatherPresentationModule.provideWeatherViewPresenter(weatherInteractorProvider.get(), weatherLocalInteractorProvider.get(), networkNotificationManagerProvider.get(), weatherManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherViewPresenter> create(
      WeatherPresentationModule module,
      Provider<WeatherInteractor> weatherInteractorProvider,
      Provider<WeatherLocalInteractor> weatherLocalInteractorProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    return new WeatherPresentationModule_ProvideWeatherViewPresenterFactory(module, weatherInteractorProvider, weatherLocalInteractorProvider, networkNotificationManagerProvider, weatherManagerProvider);
  }
}
