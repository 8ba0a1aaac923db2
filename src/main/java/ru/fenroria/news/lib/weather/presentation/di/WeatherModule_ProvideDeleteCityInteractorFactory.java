/*
 * Creates a DeleteCityInteractor from a job scheduler, a UI scheduler and a WeatherRepository,
 * which it obtains through providers and forwards to WeatherModule.provideDeleteCityInteractor.
 * Callers either hold an instance made by create and call get, or call the static
 * provideDeleteCityInteractor with resolved values. In both cases the module result passes through
 * the same null check.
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
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideDeleteCityInteractorFactory implements Factory<DeleteCityInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideDeleteCityInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public DeleteCityInteractor get() {
    // Each call resolves the scheduler and repository providers afresh, and this factory stores
    // nothing between calls.
    return provideDeleteCityInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideDeleteCityInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideDeleteCityInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static DeleteCityInteractor provideDeleteCityInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // checkNotNullFromProvides fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteCityInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
