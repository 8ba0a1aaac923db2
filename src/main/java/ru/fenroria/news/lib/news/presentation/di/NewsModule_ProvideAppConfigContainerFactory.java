/*
 * Wraps NewsModule's provideAppConfigContainer() as a Factory, so each get() calls the module
 * method again on the held module and rejects a null result with a NullPointerException. The
 * static provideAppConfigContainer lets callers that already hold the module make the same checked
 * call directly.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.AppConfigContainer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsModule_ProvideAppConfigContainerFactory implements Factory<AppConfigContainer> {
  private final NewsModule module;

  public NewsModule_ProvideAppConfigContainerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public AppConfigContainer get() {
    return provideAppConfigContainer(module);
  }

  public static NewsModule_ProvideAppConfigContainerFactory create(NewsModule module) {
    return new NewsModule_ProvideAppConfigContainerFactory(module);
  }

  public static AppConfigContainer provideAppConfigContainer(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigContainer());
  }
}
