/*
 * Produces the DbProxy from a RealmWrapper through ExchangeModule. get resolves the wrapper, and
 * the static method passes it to the module and rejects null. No instance is kept here. The
 * component wraps this factory in DoubleCheck, so one DbProxy is shared and is built over the same
 * RealmWrapper that ExchangeStorage uses.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideExchangeDbProxyFactory implements Factory<DbProxy> {
  private final ExchangeModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ExchangeModule_ProvideExchangeDbProxyFactory(ExchangeModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public DbProxy get() {
    // Fetches the wrapper on each call; behind the component's scoped provider it is the same
    // object every time.
    return provideExchangeDbProxy(module, realmWrapperProvider.get());
  }

  public static ExchangeModule_ProvideExchangeDbProxyFactory create(ExchangeModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ExchangeModule_ProvideExchangeDbProxyFactory(module, realmWrapperProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static DbProxy provideExchangeDbProxy(ExchangeModule instance,
      RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeDbProxy(realmWrapper));
  }
}
