/*
 * Dagger factory for WeatherInteractor. The static create method calls the private constructor,
 * which stores the five providers. Each get() builds a new interactor from the providers' current
 * values and then runs member injection on it.
 */
package ru.weltelor.android.news.domain.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;

import rx.Scheduler;

public final class WeatherInteractor_Factory implements Factory<WeatherInteractor> {
  private final MembersInjector<WeatherInteractor> membersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<WeatherProvider> weatherProviderProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  @Override
  public final WeatherInteractor get() {
    // Arguments follow the constructor order: I/O scheduler, main-thread scheduler, weather
    // provider, weather manager.
    WeatherInteractor instance = new WeatherInteractor(
            schedulerProvider.get(),
            observeSchedulerProvider.get(),
            weatherProviderProvider.get(),
            weatherManagerProvider.get());
    // Injection happens after construction, so members it sets are not available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so the static create method is the way callers obtain this factory.
   */
  private WeatherInteractor_Factory(
      MembersInjector<WeatherInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<WeatherProvider> weatherProviderProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. With assertions off, a null
    // provider is stored as is, and get() throws NullPointerException when it calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert weatherProviderProvider != null;
    this.weatherProviderProvider = weatherProviderProvider;
    assert weatherManagerProvider != null;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  public static Factory<WeatherInteractor> create(
      MembersInjector<WeatherInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<WeatherProvider> weatherProviderProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    return new WeatherInteractor_Factory(
        membersInjector,
        schedulerProvider,
        observeSchedulerProvider,
        weatherProviderProvider,
        weatherManagerProvider);
  }
}
