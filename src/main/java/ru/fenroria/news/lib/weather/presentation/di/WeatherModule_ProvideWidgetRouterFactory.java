/*
 * Supplies the Named-qualified CustomRouter by calling WeatherModule.provideWidgetRouter each time
 * get() runs. The module is the only state it holds.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.utils.CustomRouter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideWidgetRouterFactory implements Factory<CustomRouter> {
  private final WeatherModule module;

  public WeatherModule_ProvideWidgetRouterFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public CustomRouter get() {
    return provideWidgetRouter(module);
  }

  public static WeatherModule_ProvideWidgetRouterFactory create(WeatherModule module) {
    return new WeatherModule_ProvideWidgetRouterFactory(module);
  }

  // This is static, so a caller holding a module can get the router without building a factory. A
  // null from the module becomes a NullPointerException rather than being returned.
  public static CustomRouter provideWidgetRouter(WeatherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetRouter());
  }
}
