/*
 * Builds an UpdateCitiesInteractor from a job Scheduler, a UI Scheduler and a WeatherRepository by
 * calling WeatherModule.provideUpdateCitiesInteractor. get() pulls each dependency from its
 * provider and hands off to the static provide method, which calls the module and rejects a null
 * result. No instance is stored, so each get() yields a new module call.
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
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideUpdateCitiesInteractorFactory implements Factory<UpdateCitiesInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  // The job and UI schedulers arrive as two providers of the same type, told apart in the graph
  // only by qualifier, as the @Named metadata shows; their position in this constructor and in
  // get() must stay matched.
  public WeatherModule_ProvideUpdateCitiesInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UpdateCitiesInteractor get() {
    // Arguments are resolved left to right, so the repository provider is only asked after both
    // schedulers are obtained.
    return provideUpdateCitiesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideUpdateCitiesInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideUpdateCitiesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static UpdateCitiesInteractor provideUpdateCitiesInteractor(WeatherModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // A null result from the module triggers a NullPointerException here, so a missing interactor
    // is caught at injection time and not when it is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCitiesInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
