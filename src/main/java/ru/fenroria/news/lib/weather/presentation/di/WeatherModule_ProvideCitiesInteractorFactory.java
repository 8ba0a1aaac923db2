/*
 * Produces a GetCitiesInteractor by resolving a job scheduler, a UI scheduler and a
 * WeatherRepository, then delegating to WeatherModule.provideCitiesInteractor. The instance path
 * through create and get and the static provideCitiesInteractor path share the same module call
 * and non-null check, so a change to the module signature affects both.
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
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideCitiesInteractorFactory implements Factory<GetCitiesInteractor> {
  private final WeatherModule module;

  /**
   * The job and UI scheduler providers have the same Scheduler type, so constructor order alone
   * decides which one the module receives first.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideCitiesInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetCitiesInteractor get() {
    // No instance is retained, so each get resolves all three providers and asks the module for a
    // new result.
    return provideCitiesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideCitiesInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideCitiesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static GetCitiesInteractor provideCitiesInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCitiesInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
