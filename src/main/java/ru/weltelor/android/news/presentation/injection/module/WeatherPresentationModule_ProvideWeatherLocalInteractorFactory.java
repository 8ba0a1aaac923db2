/*
 * Builds a WeatherLocalInteractor by passing two schedulers and a WeatherManager to
 * WeatherPresentationModule.provideWeatherLocalInteractor. The static create method stores the
 * module and the three providers. Each get() resolves them again and returns a newly constructed
 * interactor, refusing a null with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;

import rx.Scheduler;

public final class WeatherPresentationModule_ProvideWeatherLocalInteractorFactory implements Factory<WeatherLocalInteractor> {
  private final WeatherPresentationModule module;

  /**
   * Supplies the first Scheduler argument, which the module binds under
   * NewsDomainModule.LOCAL_SCHEDULER rather than the IO scheduler used by the sibling interactor
   * factory. The wiring in create must pass that provider here.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  private WeatherPresentationModule_ProvideWeatherLocalInteractorFactory(
      WeatherPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    // These asserts check for null only while assertions are enabled. Otherwise a null provider
    // fails later, inside get().
    assert module != null;
    this.module = module;
    assert firstSchedulerProvider != null;
    this.firstSchedulerProvider = firstSchedulerProvider;
    assert secondSchedulerProvider != null;
    this.secondSchedulerProvider = secondSchedulerProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  @Override
  public WeatherLocalInteractor get() {  
    return Preconditions.checkNotNull(
        WeatherPresentationModule.provideWeatherLocalInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), weatherManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherLocalInteractor> create(
      WeatherPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<WeatherManager> weatherManagerProvider) {  
    return new WeatherPresentationModule_ProvideWeatherLocalInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, weatherManagerProvider);
  }
}
