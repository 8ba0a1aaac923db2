/*
 * Supplies the Named-qualified NavigatorHolder by calling
 * WeatherModule.provideWidgetNavigatorHolder on each get(). It takes no dependencies, so the
 * stored module is its only state. A null return from the module raises a NullPointerException
 * through checkNotNullFromProvides.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so nothing here is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWidgetNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final WeatherModule module;

  public WeatherModule_ProvideWidgetNavigatorHolderFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideWidgetNavigatorHolder(module);
  }

  public static WeatherModule_ProvideWidgetNavigatorHolderFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWidgetNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideWidgetNavigatorHolder(WeatherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetNavigatorHolder());
  }
}
