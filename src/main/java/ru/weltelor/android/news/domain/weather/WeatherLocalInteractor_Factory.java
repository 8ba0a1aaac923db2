package ru.weltelor.android.news.domain.weather;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;

import rx.Scheduler;

/**
 * Builds the interactor through its constructor and then applies member injection.
 */
public final class WeatherLocalInteractor_Factory implements Factory<WeatherLocalInteractor> {
  private MembersInjector<WeatherLocalInteractor> membersInjector;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  @Override
  public final WeatherLocalInteractor get() {
    WeatherLocalInteractor instance = new WeatherLocalInteractor(
            schedulerProvider.get(),
            observeSchedulerProvider.get(),
            weatherManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
