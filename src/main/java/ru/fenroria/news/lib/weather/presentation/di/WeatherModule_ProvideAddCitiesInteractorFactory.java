/*
 * Supplies an AddCitiesInteractor to Dagger by resolving a job scheduler, a UI scheduler and a
 * WeatherRepository from its providers and handing them to
 * WeatherModule.provideAddCitiesInteractor. A component can call create once and then get whenever
 * it needs an instance. It can also skip the factory and call the static
 * provideAddCitiesInteractor with values it has already resolved; both paths end in the same
 * module call and null check.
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
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideAddCitiesInteractorFactory implements Factory<AddCitiesInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideAddCitiesInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public AddCitiesInteractor get() {
    // The three providers are resolved again on every call, and nothing is cached in this factory.
    return provideAddCitiesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideAddCitiesInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideAddCitiesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static AddCitiesInteractor provideAddCitiesInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideAddCitiesInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
