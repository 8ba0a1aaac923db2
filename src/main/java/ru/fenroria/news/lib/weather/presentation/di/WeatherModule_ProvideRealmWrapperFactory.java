/*
 * Supplies a RealmWrapper with no injected inputs, asking WeatherModule.provideRealmWrapper
 * directly. Its metadata names WeatherScope, yet this factory keeps no instance of its own, so
 * each get makes a new module call.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@SuppressWarnings("unused")
@ScopeMetadata("ru.fenroria.news.lib.weather.presentation.di.WeatherScope")
@QualifierMetadata
@DaggerGenerated
public final class WeatherModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final WeatherModule module;

  public WeatherModule_ProvideRealmWrapperFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    // Every call reaches the module again, and nothing is stored here.
    return provideRealmWrapper(module);
  }

  public static WeatherModule_ProvideRealmWrapperFactory create(WeatherModule module) {
    return new WeatherModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(WeatherModule module) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRealmWrapper());
  }
}
