/*
 * Supplies the CustomRouter by resolving a LocalCiceroneHolder and passing it to
 * NewsModule.provideRouter, null-checking what comes back.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.utils.CustomRouter;

/**
 * With no scope recorded this binding is unscoped, so the module is asked for a router on every
 * get() and the holder is resolved each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideRouterFactory implements Factory<CustomRouter> {
  private final NewsModule module;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public NewsModule_ProvideRouterFactory(NewsModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.module = module;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  @Override
  public CustomRouter get() {
    return provideRouter(module, ciceroneHolderProvider.get());
  }

  public static NewsModule_ProvideRouterFactory create(NewsModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new NewsModule_ProvideRouterFactory(module, ciceroneHolderProvider);
  }

  public static CustomRouter provideRouter(NewsModule module, LocalCiceroneHolder ciceroneHolder) {
    // A null router from the module becomes a NullPointerException here instead of a failure at
    // navigation time.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(ciceroneHolder));
  }
}
