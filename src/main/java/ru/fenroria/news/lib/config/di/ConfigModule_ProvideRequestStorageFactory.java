/*
 * Supplies a RequestStorage from ConfigModule.provideRequestStorage. That method takes no
 * arguments, so the factory holds only the module.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.config.data.storage.RequestStorage;

/**
 * ConfigScope is recorded only as metadata, and there is no cached instance in this class.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideRequestStorageFactory implements Factory<RequestStorage> {
  private final ConfigModule module;

  public ConfigModule_ProvideRequestStorageFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestStorage get() {
    // Each call reaches the module directly, since there are no dependencies to resolve.
    return provideRequestStorage(module);
  }

  public static ConfigModule_ProvideRequestStorageFactory create(ConfigModule module) {
    return new ConfigModule_ProvideRequestStorageFactory(module);
  }

  public static RequestStorage provideRequestStorage(ConfigModule instance) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestStorage());
  }
}
