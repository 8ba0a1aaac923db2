/*
 * Produces the ConfigProvider by passing a ConfigApiService to ConfigModule.provideConfigProvider.
 * ConfigModule_ProvideConfigApiServiceFactory produces that same service type. Each get() resolves
 * the service provider and runs the module method again, and a null result is rejected.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.api.ConfigApiService;
import ru.fenroria.news.lib.config.data.provider.ConfigProvider;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ConfigModule module;

  private final Provider<ConfigApiService> configApiServiceProvider;

  public ConfigModule_ProvideConfigProviderFactory(ConfigModule module,
      Provider<ConfigApiService> configApiServiceProvider) {
    this.module = module;
    this.configApiServiceProvider = configApiServiceProvider;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module, configApiServiceProvider.get());
  }

  public static ConfigModule_ProvideConfigProviderFactory create(ConfigModule module,
      Provider<ConfigApiService> configApiServiceProvider) {
    return new ConfigModule_ProvideConfigProviderFactory(module, configApiServiceProvider);
  }

  /**
   * The ConfigApiService is resolved before the module method runs, so a failure while building
   * the service stops here and no ConfigProvider is created. A null ConfigProvider from the module
   * becomes a NullPointerException.
   */
  public static ConfigProvider provideConfigProvider(ConfigModule instance,
      ConfigApiService configApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider(configApiService));
  }
}
