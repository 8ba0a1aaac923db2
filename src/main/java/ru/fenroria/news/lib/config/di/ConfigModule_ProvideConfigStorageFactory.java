/*
 * Builds the ConfigurationStorage from Android SharedPreferences, a RealmWrapper and an
 * AppConfigContainer by calling ConfigModule.provideConfigStorage.
 * ConfigModule_ProvideConfigFacadeFactory and ConfigModule_ProvideConfigRepositoryFactory both
 * take this ConfigurationStorage type as input. get() resolves the three providers and passes them
 * to the static provideConfigStorage, which rejects a null result.
 */
package ru.fenroria.news.lib.config.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage;
import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigStorageFactory implements Factory<ConfigurationStorage> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RealmWrapper> realmWrapperProvider;

  private final Provider<AppConfigContainer> appConfigContainerProvider;

  public ConfigModule_ProvideConfigStorageFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<AppConfigContainer> appConfigContainerProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.realmWrapperProvider = realmWrapperProvider;
    this.appConfigContainerProvider = appConfigContainerProvider;
  }

  /**
   * SharedPreferences is resolved first, then the RealmWrapper, then the AppConfigContainer. If
   * one provider throws, the later ones are not called and the module is not called either.
   */
  @Override
  public ConfigurationStorage get() {
    return provideConfigStorage(module, sharedPrefsProvider.get(), realmWrapperProvider.get(), appConfigContainerProvider.get());
  }

  public static ConfigModule_ProvideConfigStorageFactory create(ConfigModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RealmWrapper> realmWrapperProvider,
      Provider<AppConfigContainer> appConfigContainerProvider) {
    return new ConfigModule_ProvideConfigStorageFactory(module, sharedPrefsProvider, realmWrapperProvider, appConfigContainerProvider);
  }

  /**
   * Only the returned storage is null-checked; the three inputs reach the module method unchecked.
   */
  public static ConfigurationStorage provideConfigStorage(ConfigModule instance,
      SharedPreferences sharedPrefs, RealmWrapper realmWrapper,
      AppConfigContainer appConfigContainer) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigStorage(sharedPrefs, realmWrapper, appConfigContainer));
  }
}
