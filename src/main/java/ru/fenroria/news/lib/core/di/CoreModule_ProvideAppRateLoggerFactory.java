/*
 * Hands out AppRateLogger by calling CoreModule.provideAppRateLogger, which needs no other
 * bindings. get() delegates to the static method, and that method rejects a null result.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.apprate.logger.AppRateLogger;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppRateLoggerFactory implements Factory<AppRateLogger> {
  private final CoreModule module;

  public CoreModule_ProvideAppRateLoggerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppRateLogger get() {
    // Nothing is cached, so every call asks the module for a logger again.
    return provideAppRateLogger(module);
  }

  public static CoreModule_ProvideAppRateLoggerFactory create(CoreModule module) {
    return new CoreModule_ProvideAppRateLoggerFactory(module);
  }

  public static AppRateLogger provideAppRateLogger(CoreModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateLogger());
  }
}
