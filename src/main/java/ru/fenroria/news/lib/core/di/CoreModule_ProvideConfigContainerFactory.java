/*
 * Supplies AppConfigContainer by calling CoreModule.provideConfigContainer, which needs no
 * dependencies. The ConfigWebSocket factory consumes this binding, so its value feeds into the
 * socket setup.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.AppConfigContainer;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideConfigContainerFactory implements Factory<AppConfigContainer> {
  private final CoreModule module;

  public CoreModule_ProvideConfigContainerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppConfigContainer get() {
    // Asks the module each time; this class holds nothing between calls.
    return provideConfigContainer(module);
  }

  public static CoreModule_ProvideConfigContainerFactory create(CoreModule module) {
    return new CoreModule_ProvideConfigContainerFactory(module);
  }

  public static AppConfigContainer provideConfigContainer(CoreModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigContainer());
  }
}
