/*
 * Provides LocalCiceroneHolder by calling CoreModule.provideLocalNavigationHolder, which needs no
 * dependencies. get() delegates to the static method, and that method throws if the module returns
 * null.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
  private final CoreModule module;

  public CoreModule_ProvideLocalNavigationHolderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    // This class caches nothing, so each call gets whatever the module method returns at that
    // moment.
    return provideLocalNavigationHolder(module);
  }

  public static CoreModule_ProvideLocalNavigationHolderFactory create(CoreModule module) {
    return new CoreModule_ProvideLocalNavigationHolderFactory(module);
  }

  public static LocalCiceroneHolder provideLocalNavigationHolder(CoreModule instance) {
    // The binding is keyed by LocalCiceroneHolder, whatever the method is named.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNavigationHolder());
  }
}
