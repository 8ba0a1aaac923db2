/*
 * Produces a CustomRouter by handing a LocalCiceroneHolder to ExchangeModule.provideRouter. The
 * module and the holder provider are fixed at construction. Each get() first fetches a holder and
 * then calls the module, so this class caches nothing, and the holder provider alone decides
 * whether the same holder comes back.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeModule_ProvideRouterFactory implements Factory<CustomRouter> {
  private final ExchangeModule module;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public ExchangeModule_ProvideRouterFactory(ExchangeModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.module = module;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  @Override
  public CustomRouter get() {
    // The holder is requested on every call instead of being stored, so it is resolved only when a
    // router is actually wanted.
    return provideRouter(module, ciceroneHolderProvider.get());
  }

  public static ExchangeModule_ProvideRouterFactory create(ExchangeModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new ExchangeModule_ProvideRouterFactory(module, ciceroneHolderProvider);
  }

  /**
   * This static form takes an already resolved holder. A null router from the module throws a
   * NullPointerException instead of being returned.
   */
  public static CustomRouter provideRouter(ExchangeModule instance,
      LocalCiceroneHolder ciceroneHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(ciceroneHolder));
  }
}
