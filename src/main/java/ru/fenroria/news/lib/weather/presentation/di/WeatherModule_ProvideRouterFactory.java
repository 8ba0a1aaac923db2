/*
 * Provides a CustomRouter by resolving a LocalCiceroneHolder and passing it to
 * WeatherModule.provideRouter. The class metadata records neither a scope nor a qualifier. Each
 * get therefore resolves the holder again and asks the module for a router.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherModule_ProvideRouterFactory implements Factory<CustomRouter> {
  private final WeatherModule module;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public WeatherModule_ProvideRouterFactory(WeatherModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.module = module;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  @Override
  public CustomRouter get() {
    // The holder provider is resolved on every call, and the factory keeps no router.
    return provideRouter(module, ciceroneHolderProvider.get());
  }

  public static WeatherModule_ProvideRouterFactory create(WeatherModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new WeatherModule_ProvideRouterFactory(module, ciceroneHolderProvider);
  }

  public static CustomRouter provideRouter(WeatherModule module,
      LocalCiceroneHolder ciceroneHolder) {
    // If provideRouter returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(ciceroneHolder));
  }
}
