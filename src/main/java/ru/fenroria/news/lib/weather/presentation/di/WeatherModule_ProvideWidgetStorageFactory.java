/*
 * Supplies a WidgetStorage by passing a RealmWrapper from its provider to
 * WeatherModule.provideWidgetStorage. The wrapper is fetched inside get(), not when the factory is
 * built, so construction never touches the Realm provider. A null result from the module is
 * rejected with a NullPointerException.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage;

/**
 * The scope is metadata only. Each get() calls the module method again and keeps no result.
 */
@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWidgetStorageFactory implements Factory<WidgetStorage> {
  private final WeatherModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public WeatherModule_ProvideWidgetStorageFactory(WeatherModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public WidgetStorage get() {
    // Each call takes a new value from realmWrapperProvider. Whether that is the same wrapper
    // every time is decided by that provider.
    return provideWidgetStorage(module, realmWrapperProvider.get());
  }

  public static WeatherModule_ProvideWidgetStorageFactory create(WeatherModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new WeatherModule_ProvideWidgetStorageFactory(module, realmWrapperProvider);
  }

  public static WidgetStorage provideWidgetStorage(WeatherModule instance,
      RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetStorage(realmWrapper));
  }
}
