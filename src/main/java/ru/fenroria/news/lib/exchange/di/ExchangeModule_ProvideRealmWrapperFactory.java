/*
 * Supplies the RealmWrapper binding by calling ExchangeModule.provideRealmWrapper, either through
 * a factory instance that holds the module or through the static helper. The scope named on the
 * class belongs to the binding, not to this factory. The factory keeps no cached value, so each
 * get() call reaches the module again.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangeModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final ExchangeModule module;

  public ExchangeModule_ProvideRealmWrapperFactory(ExchangeModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    return provideRealmWrapper(module);
  }

  public static ExchangeModule_ProvideRealmWrapperFactory create(ExchangeModule module) {
    return new ExchangeModule_ProvideRealmWrapperFactory(module);
  }

  /**
   * Usable without a factory instance. A null result from the module method fails here with a
   * NullPointerException rather than reaching the caller.
   */
  public static RealmWrapper provideRealmWrapper(ExchangeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmWrapper());
  }
}
