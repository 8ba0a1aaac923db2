/*
 * Hands Dagger a GetChosenCityInteractor by resolving a job scheduler, a UI scheduler and a
 * WeatherRepository and passing them to WeatherModule.provideGetChosenCityInteractor. The
 * create-then-get path and the static provideGetChosenCityInteractor path both reach the same
 * module method. Both also apply the same non-null check, so the module's argument order has to
 * match the one used here.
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
import ru.fenroria.news.lib.weather.domain.interactor.GetChosenCityInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideGetChosenCityInteractorFactory implements Factory<GetChosenCityInteractor> {
  private final WeatherModule module;

  /**
   * The job and UI providers are both Provider<Scheduler> and are told apart only by qualifier.
   * Exchanging them in create or the constructor would go unnoticed by the compiler.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideGetChosenCityInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetChosenCityInteractor get() {
    // Nothing is memoized here: every get resolves all three providers again before calling the
    // module.
    return provideGetChosenCityInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideGetChosenCityInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideGetChosenCityInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider);
  }

  public static GetChosenCityInteractor provideGetChosenCityInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository) {
    // A null from the module method raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideGetChosenCityInteractor(jobScheduler, uiScheduler, weatherRepository));
  }
}
