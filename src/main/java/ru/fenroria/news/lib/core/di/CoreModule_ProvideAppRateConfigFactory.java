/*
 * Supplies AppRateConfig to Dagger by passing an AppRateStorage, resolved from its provider, to
 * CoreModule.provideAppRateConfig. get() fetches the storage and forwards to the static
 * provideAppRateConfig. That static method can also be called directly when a storage is already
 * at hand.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.apprate.AppRateStorage;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppRateConfigFactory implements Factory<AppRateConfig> {
  private final CoreModule module;

  private final Provider<AppRateStorage> appRateStorageProvider;

  public CoreModule_ProvideAppRateConfigFactory(CoreModule module,
      Provider<AppRateStorage> appRateStorageProvider) {
    this.module = module;
    this.appRateStorageProvider = appRateStorageProvider;
  }

  @Override
  public AppRateConfig get() {
    // Each call resolves the storage provider again and calls the module method again. This class
    // keeps no instance, so the CoreScope recorded above has no effect inside the factory itself.
    return provideAppRateConfig(module, appRateStorageProvider.get());
  }

  public static CoreModule_ProvideAppRateConfigFactory create(CoreModule module,
      Provider<AppRateStorage> appRateStorageProvider) {
    return new CoreModule_ProvideAppRateConfigFactory(module, appRateStorageProvider);
  }

  public static AppRateConfig provideAppRateConfig(CoreModule instance,
      AppRateStorage appRateStorage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateConfig(appRateStorage));
  }
}
