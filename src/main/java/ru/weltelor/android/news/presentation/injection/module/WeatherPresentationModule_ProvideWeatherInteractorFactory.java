/*
 * Builds a WeatherInteractor by passing two schedulers, a WeatherProvider and a WeatherManager, in
 * that order, to WeatherPresentationModule.provideWeatherInteractor. The static create method
 * stores the module and the four providers. Each get() resolves all four again and returns a newly
 * constructed interactor, refusing a null with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;

import rx.Scheduler;

public final class WeatherPresentationModule_ProvideWeatherInteractorFactory implements Factory<WeatherInteractor> {
  private final WeatherPresentationModule module;

  /**
   * Supplies the first Scheduler argument, which the module binds under the IO scheduler name. It
   * shares a type with the second scheduler provider, so only position distinguishes them.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<WeatherProvider> weatherProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private WeatherPresentationModule_ProvideWeatherInteractorFactory(
      WeatherPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherProvider> weatherProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    assert module != null;
    this.module = module;
    assert firstSchedulerProvider != null;
    this.firstSchedulerProvider = firstSchedulerProvider;
    assert secondSchedulerProvider != null;
    this.secondSchedulerProvider = secondSchedulerProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  @Override
  public WeatherInteractor get() {  
    // Providers are asked in argument order, and an exception from any one of them aborts the call
    // before the interactor is constructed.
    return Preconditions.checkNotNull(
        WeatherPresentationModule.provideWeatherInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), weatherProvider.get(), weatherManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherInteractor> create(
      WeatherPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherProvider> weatherProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    return new WeatherPresentationModule_ProvideWeatherInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, weatherProvider, weatherManagerProvider);
  }
}
