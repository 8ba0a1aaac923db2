/*
 * Wraps AuthModule.provideDbProxy so that a DbProxy can be injected: get() resolves a RealmWrapper
 * and passes it to the module through the static helper, which refuses a null result.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

/**
 * Tagged with AuthScope, but the factory keeps no reference to a built DbProxy, so each get() asks
 * the module again.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideDbProxyFactory implements Factory<DbProxy> {
  private final AuthModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public AuthModule_ProvideDbProxyFactory(AuthModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public DbProxy get() {
    return provideDbProxy(module, realmWrapperProvider.get());
  }

  public static AuthModule_ProvideDbProxyFactory create(AuthModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new AuthModule_ProvideDbProxyFactory(module, realmWrapperProvider);
  }

  public static DbProxy provideDbProxy(AuthModule instance, RealmWrapper realmWrapper) {
    // A null DbProxy from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDbProxy(realmWrapper));
  }
}
