/*
 * Produces a PreferencesStorage by passing Android SharedPreferences and an AppConfigContainer,
 * each fetched from its provider, to ConfigModule.providePreferencesStorage.
 * ConfigModule_ProvideFontControllerFactory takes a PreferencesStorage provider, which this
 * factory can fill. get() delegates to the static helper, and create() only stores the module and
 * providers.
 */
package ru.fenroria.news.lib.config.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.storage.PreferencesStorage;
import ru.fenroria.news.lib.core.AppConfigContainer;

/**
 * The scope name is metadata, and this class stores no built storage between calls.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvidePreferencesStorageFactory implements Factory<PreferencesStorage> {
  private final ConfigModule module;

  // This provides the SharedPreferences handed to the module as its first argument.
  private final Provider<SharedPreferences> sharedPrefsProvider;

  // This provides the AppConfigContainer handed to the module as its second argument.
  private final Provider<AppConfigContainer> appConfigContainerProvider;

  public ConfigModule_ProvidePreferencesStorageFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigContainer> appConfigContainerProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigContainerProvider = appConfigContainerProvider;
  }

  @Override
  public PreferencesStorage get() {
    // SharedPreferences is resolved before the config container, and both are fetched again on
    // every call.
    return providePreferencesStorage(module, sharedPrefsProvider.get(), appConfigContainerProvider.get());
  }

  public static ConfigModule_ProvidePreferencesStorageFactory create(ConfigModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigContainer> appConfigContainerProvider) {
    return new ConfigModule_ProvidePreferencesStorageFactory(module, sharedPrefsProvider, appConfigContainerProvider);
  }

  public static PreferencesStorage providePreferencesStorage(ConfigModule instance,
      SharedPreferences sharedPrefs, AppConfigContainer appConfigContainer) {
    // Throws NullPointerException if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesStorage(sharedPrefs, appConfigContainer));
  }
}
