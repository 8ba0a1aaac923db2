/*
 * Builds a GetWeatherInteractor from a job Scheduler, a UI Scheduler, a WeatherRepository and a
 * PreferencesFacade, passing them to WeatherModule.provideWeatherInteractor. get() resolves all
 * four providers in argument order and hands off to the static provide method, which calls the
 * module and rejects a null result. No instance is held, so each get() asks the module anew. Of
 * the interactor factories shown, this one alone also takes a PreferencesFacade.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWeatherInteractorFactory implements Factory<GetWeatherInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  // The two Scheduler providers are the same type, distinguished in the graph by qualifier as the
  // @Named metadata records; keep their order in line with the module method's parameters.
  public WeatherModule_ProvideWeatherInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public GetWeatherInteractor get() {
    // Resolution runs job scheduler, UI scheduler, repository, then preferences facade, so an
    // exception from one stops the rest.
    return provideWeatherInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get(), preferencesFacadeProvider.get());
  }

  public static WeatherModule_ProvideWeatherInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new WeatherModule_ProvideWeatherInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider, preferencesFacadeProvider);
  }

  public static GetWeatherInteractor provideWeatherInteractor(WeatherModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository,
      PreferencesFacade preferencesFacade) {
    // Callers holding the four values can call this method directly, and a null from the module
    // still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherInteractor(jobScheduler, uiScheduler, weatherRepository, preferencesFacade));
  }
}
