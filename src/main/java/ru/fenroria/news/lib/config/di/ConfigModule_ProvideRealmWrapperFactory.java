/*
 * Supplies a RealmWrapper from ConfigModule.provideRealmWrapper. That method takes no arguments,
 * so only the module is held.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

/**
 * ConfigScope is recorded as metadata, and this class holds no instance itself.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final ConfigModule module;

  public ConfigModule_ProvideRealmWrapperFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    // Every call goes to the module, because nothing is cached here.
    return provideRealmWrapper(module);
  }

  public static ConfigModule_ProvideRealmWrapperFactory create(ConfigModule module) {
    return new ConfigModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(ConfigModule instance) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmWrapper());
  }
}
