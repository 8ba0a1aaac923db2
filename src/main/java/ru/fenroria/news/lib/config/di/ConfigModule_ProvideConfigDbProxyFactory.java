/*
 * Produces the DbProxy used by the config code by passing a RealmWrapper from its provider to
 * ConfigModule.provideConfigDbProxy. The result is checked for null. get() keeps nothing between
 * calls, so each call asks the provider and the module again.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigDbProxyFactory implements Factory<DbProxy> {
  private final ConfigModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ConfigModule_ProvideConfigDbProxyFactory(ConfigModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public DbProxy get() {
    return provideConfigDbProxy(module, realmWrapperProvider.get());
  }

  public static ConfigModule_ProvideConfigDbProxyFactory create(ConfigModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ConfigModule_ProvideConfigDbProxyFactory(module, realmWrapperProvider);
  }

  /**
   * Static so the module method can be called with an already resolved RealmWrapper. A null result
   * from the module becomes a NullPointerException rather than being returned.
   */
  public static DbProxy provideConfigDbProxy(ConfigModule instance,
      RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDbProxy(realmWrapper));
  }
}
