/*
 * Produces an ExchangeStorage from a RealmWrapper by delegating to
 * ExchangeModule.provideExchangeStorage, fetching the wrapper from its Provider on every get().
 * The scope recorded in the metadata is not enforced here: this class keeps no instance, so each
 * get() yields whatever the module method returns that time.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorage;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeStorageFactory implements Factory<ExchangeStorage> {
  private final ExchangeModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ExchangeModule_ProvideExchangeStorageFactory(ExchangeModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public ExchangeStorage get() {
    // The wrapper is looked up at call time rather than at construction, so the factory can be
    // built before any wrapper exists.
    return provideExchangeStorage(module, realmWrapperProvider.get());
  }

  public static ExchangeModule_ProvideExchangeStorageFactory create(ExchangeModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ExchangeModule_ProvideExchangeStorageFactory(module, realmWrapperProvider);
  }

  public static ExchangeStorage provideExchangeStorage(ExchangeModule instance,
      RealmWrapper realmWrapper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeStorage(realmWrapper));
  }
}
