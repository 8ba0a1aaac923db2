/*
 * Supplies AdsUnitStorage through NewsModule.provideNativeAdsBinder, which needs no dependencies.
 * Without recorded scope, each get calls the module method again, and the static variant lets the
 * component call it with the module alone.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNativeAdsBinderFactory implements Factory<AdsUnitStorage> {
  private final NewsModule module;

  public NewsModule_ProvideNativeAdsBinderFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public AdsUnitStorage get() {
    return provideNativeAdsBinder(module);
  }

  public static NewsModule_ProvideNativeAdsBinderFactory create(NewsModule module) {
    return new NewsModule_ProvideNativeAdsBinderFactory(module);
  }

  public static AdsUnitStorage provideNativeAdsBinder(NewsModule instance) {
    // A null AdsUnitStorage from the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsBinder());
  }
}
