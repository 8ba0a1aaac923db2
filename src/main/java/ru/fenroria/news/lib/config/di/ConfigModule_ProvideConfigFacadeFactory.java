/*
 * Builds the PreferencesFacade, the object AnswerCommentFragment and CommentComplainFragment
 * receive as preferencesFacade. It does this through ConfigModule.provideConfigFacade, using the
 * preferences storage, the configuration storage and a font controller. get() resolves the three
 * providers and calls the static provideConfigFacade, which fails on a null result. This class
 * stores no facade, so each get() runs the module method anew.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage;
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.FontController;

@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigFacadeFactory implements Factory<PreferencesFacade> {
  private final ConfigModule module;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  private final Provider<FontController> fontControllerProvider;

  public ConfigModule_ProvideConfigFacadeFactory(ConfigModule module,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<FontController> fontControllerProvider) {
    this.module = module;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.configurationStorageProvider = configurationStorageProvider;
    this.fontControllerProvider = fontControllerProvider;
  }

  /**
   * Providers are called in the order preferences storage, configuration storage, font controller.
   * If one throws, the later providers are not called and no facade is built.
   */
  @Override
  public PreferencesFacade get() {
    return provideConfigFacade(module, preferencesStorageProvider.get(), configurationStorageProvider.get(), fontControllerProvider.get());
  }

  public static ConfigModule_ProvideConfigFacadeFactory create(ConfigModule module,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<FontController> fontControllerProvider) {
    return new ConfigModule_ProvideConfigFacadeFactory(module, preferencesStorageProvider, configurationStorageProvider, fontControllerProvider);
  }

  /**
   * The null check runs on the module's return value, not on the arguments. A null storage or
   * controller is passed through to the module unchanged.
   */
  public static PreferencesFacade provideConfigFacade(ConfigModule instance,
      PreferencesStorage preferencesStorage, ConfigurationStorage configurationStorage,
      FontController fontController) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigFacade(preferencesStorage, configurationStorage, fontController));
  }
}
