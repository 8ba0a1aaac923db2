/*
 * Dagger factory for WeatherLocalInteractor, reachable through both its public constructor and the
 * static create method. Each get() builds a new interactor from the two scheduler providers and
 * the WeatherManager provider, then runs member injection on it.
 */
package ru.weltelor.android.news.domain.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;

import rx.Scheduler;

public final class WeatherLocalInteractor_Factory implements Factory<WeatherLocalInteractor> {
  private MembersInjector<WeatherLocalInteractor> membersInjector;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  public WeatherLocalInteractor_Factory(
      MembersInjector<WeatherLocalInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  public static Factory<WeatherLocalInteractor> create(
      MembersInjector<WeatherLocalInteractor> membersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    // Delegates to the public constructor with the arguments in the same order.
    return new WeatherLocalInteractor_Factory(
        membersInjector, schedulerProvider, observeSchedulerProvider, weatherManagerProvider);
  }

  @Override
  public final WeatherLocalInteractor get() {
    // The first Scheduler fills the constructor's LOCAL_SCHEDULER parameter. Both providers share
    // the Scheduler type, so swapping them compiles but swaps threads.
    WeatherLocalInteractor instance = new WeatherLocalInteractor(
            schedulerProvider.get(),
            observeSchedulerProvider.get(),
            weatherManagerProvider.get());
    // Runs after construction, so member-injected fields are not set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
