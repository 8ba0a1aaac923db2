/*
 * Supplies SharedPreferences from CoreModule.provideSharedPrefs, with no inputs beyond the module.
 * In the component, the DoubleCheck-wrapped form of this factory is shared by the ConfigWebSocket,
 * app-rate storage, theme controller and billing bindings, so they all work through one
 * preferences object.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final CoreModule module;

  public CoreModule_ProvideSharedPrefsFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module);
  }

  public static CoreModule_ProvideSharedPrefsFactory create(CoreModule module) {
    return new CoreModule_ProvideSharedPrefsFactory(module);
  }

  public static SharedPreferences provideSharedPrefs(CoreModule instance) {
    // A null preferences object from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs());
  }
}
