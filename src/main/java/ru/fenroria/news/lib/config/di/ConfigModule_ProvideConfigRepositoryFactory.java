/*
 * Builds the ConfigRepository from five inputs that the other config factories also deal in. These
 * are the configuration storage, the request storage, the preferences storage, the ConfigProvider
 * and the NetworkManager. get() resolves all five providers and passes them, with the stored
 * module, to the static provideConfigRepository, which wraps ConfigModule.provideConfigRepository
 * in a null check. Nothing is cached, so every get() builds through the module again.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.provider.ConfigProvider;
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage;
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage;
import ru.fenroria.news.lib.config.data.storage.RequestStorage;
import ru.fenroria.news.lib.config.domain.ConfigRepository;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ConfigModule module;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  private final Provider<RequestStorage> requestStorageProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  /**
   * Despite its name, this field is a Provider of ConfigProvider, not a ConfigProvider itself;
   * get() is what turns it into one.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ConfigModule_ProvideConfigRepositoryFactory(ConfigModule module,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<RequestStorage> requestStorageProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConfigProvider> configProvider, Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.configurationStorageProvider = configurationStorageProvider;
    this.requestStorageProvider = requestStorageProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.configProvider = configProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * The five providers are queried left to right in argument order, so, for example, a failing
   * RequestStorage provider stops the call before preferences storage, ConfigProvider and
   * NetworkManager are touched.
   */
  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, configurationStorageProvider.get(), requestStorageProvider.get(), preferencesStorageProvider.get(), configProvider.get(), networkManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigRepositoryFactory create(ConfigModule module,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<RequestStorage> requestStorageProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConfigProvider> configProvider, Provider<NetworkManager> networkManagerProvider) {
    return new ConfigModule_ProvideConfigRepositoryFactory(module, configurationStorageProvider, requestStorageProvider, preferencesStorageProvider, configProvider, networkManagerProvider);
  }

  /**
   * The parameter order must match the module method's order. The two storage types are distinct,
   * so swapping them would not compile. A null repository from the module becomes a
   * NullPointerException.
   */
  public static ConfigRepository provideConfigRepository(ConfigModule instance,
      ConfigurationStorage configurationStorage, RequestStorage requestStorage,
      PreferencesStorage preferencesStorage, ConfigProvider configProvider,
      NetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(configurationStorage, requestStorage, preferencesStorage, configProvider, networkManager));
  }
}
