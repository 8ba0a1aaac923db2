/*
 * Builds AppRateController from two inputs: an AppRateLogger and an AppRateConfig, each taken from
 * its own provider. get() resolves both and passes them to the static provideAppRateController.
 * That method calls CoreModule.provideAppRateController and rejects a null result. The config
 * usually comes from the AppRateConfig factory, which in turn depends on AppRateStorage, so
 * building a controller can pull in that whole chain.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.apprate.logger.AppRateLogger;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppRateControllerFactory implements Factory<AppRateController> {
  private final CoreModule module;

  private final Provider<AppRateLogger> appRateLoggerProvider;

  // Kept as a Provider rather than a value, so the config is only created when get() runs, not
  // when this factory is wired.
  private final Provider<AppRateConfig> appRateConfigProvider;

  public CoreModule_ProvideAppRateControllerFactory(CoreModule module,
      Provider<AppRateLogger> appRateLoggerProvider,
      Provider<AppRateConfig> appRateConfigProvider) {
    this.module = module;
    this.appRateLoggerProvider = appRateLoggerProvider;
    this.appRateConfigProvider = appRateConfigProvider;
  }

  @Override
  public AppRateController get() {
    // The logger is fetched before the config, following argument order. Both are fetched on every
    // call, so with the plain factories in this package each call reaches their module methods
    // anew.
    return provideAppRateController(module, appRateLoggerProvider.get(), appRateConfigProvider.get());
  }

  public static CoreModule_ProvideAppRateControllerFactory create(CoreModule module,
      Provider<AppRateLogger> appRateLoggerProvider,
      Provider<AppRateConfig> appRateConfigProvider) {
    return new CoreModule_ProvideAppRateControllerFactory(module, appRateLoggerProvider, appRateConfigProvider);
  }

  public static AppRateController provideAppRateController(CoreModule instance,
      AppRateLogger appRateLogger, AppRateConfig appRateConfig) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateController(appRateLogger, appRateConfig));
  }
}
