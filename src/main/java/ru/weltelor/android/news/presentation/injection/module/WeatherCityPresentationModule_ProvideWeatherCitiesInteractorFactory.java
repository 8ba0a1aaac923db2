/*
 * Builds a WeatherCitiesInteractor by passing two schedulers and a WeatherProvider to
 * WeatherCityPresentationModule.provideWeatherCitiesInteractor. The static create method stores
 * the module and the three providers. Each get() resolves them again and, because the provide
 * method always calls new, returns a fresh interactor. A null result is rejected with a
 * NullPointerException carrying the fixed message.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;

import rx.Scheduler;

public final class WeatherCityPresentationModule_ProvideWeatherCitiesInteractorFactory implements Factory<WeatherCitiesInteractor> {
  private final WeatherCityPresentationModule module;

  /**
   * Supplies the first Scheduler argument, which the module binds under the IO scheduler name.
   * This provider and the second scheduler provider share a type, so swapping them would still
   * compile.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<WeatherProvider> weatherProvider;

  private WeatherCityPresentationModule_ProvideWeatherCitiesInteractorFactory(
      WeatherCityPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherProvider> weatherProvider) {  
    // These asserts stop null arguments only while assertions are enabled.
    assert module != null;
    this.module = module;
    assert firstSchedulerProvider != null;
    this.firstSchedulerProvider = firstSchedulerProvider;
    assert secondSchedulerProvider != null;
    this.secondSchedulerProvider = secondSchedulerProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
  }

  @Override
  public WeatherCitiesInteractor get() {  
    return Preconditions.checkNotNull(
        WeatherCityPresentationModule.provideWeatherCitiesInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), weatherProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherCitiesInteractor> create(
      WeatherCityPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherProvider> weatherProvider) {  
    return new WeatherCityPresentationModule_ProvideWeatherCitiesInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, weatherProvider);
  }
}
