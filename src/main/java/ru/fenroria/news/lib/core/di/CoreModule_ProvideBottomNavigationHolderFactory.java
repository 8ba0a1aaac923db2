/*
 * Supplies BottomNavigationController by calling CoreModule.provideBottomNavigationHolder, which
 * takes no inputs. get() delegates to the static method of the same name, which throws if the
 * module returns null.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideBottomNavigationHolderFactory implements Factory<BottomNavigationController> {
  private final CoreModule module;

  public CoreModule_ProvideBottomNavigationHolderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public BottomNavigationController get() {
    // No caching happens here, so each call reaches the module method.
    return provideBottomNavigationHolder(module);
  }

  public static CoreModule_ProvideBottomNavigationHolderFactory create(CoreModule module) {
    return new CoreModule_ProvideBottomNavigationHolderFactory(module);
  }

  public static BottomNavigationController provideBottomNavigationHolder(CoreModule instance) {
    // The module method name and the bound type differ. The binding is keyed by the return type
    // BottomNavigationController, not by the method name.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationHolder());
  }
}
