/*
 * Builds a FontController by passing an EventBus and a PreferencesStorage, each taken from its
 * provider, to ConfigModule.provideFontController. get() resolves both providers and hands them to
 * the static provideFontController, which callers that already hold the arguments can also use
 * directly. create() only bundles the module and the two providers.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.data.storage.PreferencesStorage;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.FontController;

/**
 * The ConfigScope name is recorded only as metadata. This class keeps no instance, so each get()
 * reaches the module again.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideFontControllerFactory implements Factory<FontController> {
  private final ConfigModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public ConfigModule_ProvideFontControllerFactory(ConfigModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public FontController get() {
    // Providers are resolved in parameter order, the event bus first and then the preferences
    // storage.
    return provideFontController(module, eventBusProvider.get(), preferencesStorageProvider.get());
  }

  public static ConfigModule_ProvideFontControllerFactory create(ConfigModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new ConfigModule_ProvideFontControllerFactory(module, eventBusProvider, preferencesStorageProvider);
  }

  public static FontController provideFontController(ConfigModule instance, EventBus eventBus,
      PreferencesStorage preferencesStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches a dependant.
    return Preconditions.checkNotNullFromProvides(instance.provideFontController(eventBus, preferencesStorage));
  }
}
