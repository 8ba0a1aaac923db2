/*
 * Builds a SaveWidgetCityInteractor by passing the WeatherRepository from its provider to
 * WeatherModule.provideSaveWidgetCityInteractor. Unlike the interactor factories that take
 * schedulers, this one has a single dependency and no qualifiers. Each get() builds afresh, with
 * nothing cached here.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor;

/**
 * The metadata annotations list no scope and no qualifier, because the single dependency is
 * unqualified and the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideSaveWidgetCityInteractorFactory implements Factory<SaveWidgetCityInteractor> {
  private final WeatherModule module;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherModule_ProvideSaveWidgetCityInteractorFactory(WeatherModule module,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public SaveWidgetCityInteractor get() {
    // The repository is fetched anew from its provider on every call, so repeated get() calls may
    // see different repository instances if that provider is unscoped.
    return provideSaveWidgetCityInteractor(module, weatherRepositoryProvider.get());
  }

  public static WeatherModule_ProvideSaveWidgetCityInteractorFactory create(WeatherModule module,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherModule_ProvideSaveWidgetCityInteractorFactory(module, weatherRepositoryProvider);
  }

  public static SaveWidgetCityInteractor provideSaveWidgetCityInteractor(WeatherModule instance,
      WeatherRepository weatherRepository) {
    // The module's result is checked, and a null result throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveWidgetCityInteractor(weatherRepository));
  }
}
