/*
 * Dagger factory that creates a WeatherCitiesInteractor from the I/O scheduler, main-thread
 * scheduler and WeatherProvider providers, then runs member injection on it. The static create
 * method builds the factory and sets its private fields after construction.
 */
package ru.weltelor.android.news.domain.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class WeatherCitiesInteractor_Factory implements Factory<WeatherCitiesInteractor> {
  private MembersInjector<WeatherCitiesInteractor> membersInjector;

  private javax.inject.Provider<Scheduler> schedulerProvider;

  private javax.inject.Provider<Scheduler> observeSchedulerProvider;

  private javax.inject.Provider<WeatherProvider> weatherProviderProvider;

  public static Factory<WeatherCitiesInteractor> create(
      MembersInjector<WeatherCitiesInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<WeatherProvider> weatherProviderProvider) {
    // get() needs all four fields, and since they are private, these assignments are the only
    // place they are set.
    WeatherCitiesInteractor_Factory factory = new WeatherCitiesInteractor_Factory();
    factory.membersInjector = membersInjector;
    factory.schedulerProvider = schedulerProvider;
    factory.observeSchedulerProvider = observeSchedulerProvider;
    factory.weatherProviderProvider = weatherProviderProvider;
    return factory;
  }

  @Override
  public final WeatherCitiesInteractor get() {
    WeatherCitiesInteractor instance = new WeatherCitiesInteractor(
            schedulerProvider.get(),
            observeSchedulerProvider.get(),
            weatherProviderProvider.get());
    // Member injection runs after the constructor, so injected members are not yet available while
    // the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
