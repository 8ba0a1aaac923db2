/*
 * Creates a WeatherCityViewPresenter by fetching a WeatherCitiesInteractor and a
 * NetworkNotificationManager from their providers and handing them to
 * WeatherCityPresentationModule.provideWeatherCityViewPresenter. The static create method stores
 * the module and both providers. Each get() resolves both again, and because the provide method
 * constructs with new, every call yields a new presenter even when the providers return cached
 * dependencies. A null result is refused with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.news.presentation.weather.WeatherCityViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class WeatherCityPresentationModule_ProvideWeatherCitiesViewPresenterFactory implements Factory<WeatherCityViewPresenter> {
  private final WeatherCityPresentationModule module;

  /**
   * When create is wired with this module's interactor factory, each presenter get() also triggers
   * an interactor get(), which builds a new interactor as well.
   */
  private final Provider<WeatherCitiesInteractor> weatherCitiesInteractorProvider;

  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private WeatherCityPresentationModule_ProvideWeatherCitiesViewPresenterFactory(
      WeatherCityPresentationModule module,
      Provider<WeatherCitiesInteractor> weatherCitiesInteractorProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    assert module != null;
    this.module = module;
    assert weatherCitiesInteractorProvider != null;
    this.weatherCitiesInteractorProvider = weatherCitiesInteractorProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public WeatherCityViewPresenter get() {  
    // The interactor is fetched before the notification manager, following the provide method's
    // parameter order.
    return Preconditions.checkNotNull(
        WeatherCityPresentationModule.provideWeatherCityViewPresenter(weatherCitiesInteractorProvider.get(), networkNotificationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherCityViewPresenter> create(
      WeatherCityPresentationModule module,
      Provider<WeatherCitiesInteractor> weatherCitiesInteractorProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new WeatherCityPresentationModule_ProvideWeatherCitiesViewPresenterFactory(module, weatherCitiesInteractorProvider, networkNotificationManagerProvider);
  }
}
