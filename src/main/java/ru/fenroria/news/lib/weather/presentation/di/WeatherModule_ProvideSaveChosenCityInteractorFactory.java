/*
 * Builds a SaveChosenCityInteractor on request by taking a job Scheduler, a UI Scheduler and a
 * WeatherRepository from their providers and passing them to
 * WeatherModule.provideSaveChosenCityInteractor. get() fetches the dependencies and hands off to
 * the static provide method, which calls the module and checks the result. No instance is kept, so
 * each get() returns whatever the module builds on that call.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideSaveChosenCityInteractorFactory implements Factory<SaveChosenCityInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  // Both scheduler providers share the type Scheduler, so the graph tells them apart by qualifier,
  // which is why @Named appears in the metadata; swapping the two arguments would still compile
  // but would give the interactor the wrong schedulers.
  public WeatherModule_ProvideSaveChosenCityInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public SaveChosenCityInteractor get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later ones are
    // never asked.
    return provideSaveChosenCityInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideSaveChosenCityInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideSaveChosenCityInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static SaveChosenCityInteractor provideSaveChosenCityInteractor(WeatherModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveChosenCityInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
