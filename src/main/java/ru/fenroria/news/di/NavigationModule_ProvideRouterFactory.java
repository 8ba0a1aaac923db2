/*
 * Adapts NavigationModule.provideRouter to a Dagger Factory. Each get calls the module and rejects
 * a null result; the component's DoubleCheck wrapper is what keeps one router per component.
 */
package ru.fenroria.news.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.utils.CustomRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.core.di.AppScope")
public final class NavigationModule_ProvideRouterFactory implements Factory<CustomRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public CustomRouter get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  /**
   * The static form runs the module method directly, bypassing any caching the component applies.
   */
  public static CustomRouter provideRouter(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
