/*
 * Supplies a GetWidgetCityInteractor that needs only a WeatherRepository. It passes the resolved
 * repository to WeatherModule.provideGetWidgetCityInteractor, and the static method lets a
 * component bypass the factory instance. Unlike the scheduler-based factories, it takes no
 * schedulers, and its class metadata lists no qualifier.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetCityInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherModule_ProvideGetWidgetCityInteractorFactory implements Factory<GetWidgetCityInteractor> {
  private final WeatherModule module;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideGetWidgetCityInteractorFactory(WeatherModule module,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWidgetCityInteractor get() {
    // The repository provider is resolved on each call, and no instance is kept.
    return provideGetWidgetCityInteractor(module, weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideGetWidgetCityInteractorFactory create(WeatherModule module,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideGetWidgetCityInteractorFactory(module, weatherRepositoryProvider);
  }

  public static GetWidgetCityInteractor provideGetWidgetCityInteractor(WeatherModule module,
      WeatherRepository weatherRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetWidgetCityInteractor(weatherRepository));
  }
}
