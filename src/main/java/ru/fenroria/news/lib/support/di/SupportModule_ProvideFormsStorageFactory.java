/*
 * Supplies a FormStorage for the support scope by asking SupportModule to build one from
 * SharedPreferences. get() pulls the preferences from its provider and hands them to the static
 * provideFormsStorage. Callers can also use that static method directly, without an instance.
 */
package ru.fenroria.news.lib.support.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.support.presentation.model.FormStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.support.di.SupportScope")
public final class SupportModule_ProvideFormsStorageFactory implements Factory<FormStorage> {
  private final SupportModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public SupportModule_ProvideFormsStorageFactory(SupportModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Keeps no instance: each call asks the provider again and builds a new result through the
   * module.
   */
  @Override
  public FormStorage get() {
    return provideFormsStorage(module, prefsProvider.get());
  }

  public static SupportModule_ProvideFormsStorageFactory create(SupportModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new SupportModule_ProvideFormsStorageFactory(module, prefsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * FormStorage.
   */
  public static FormStorage provideFormsStorage(SupportModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormsStorage(prefs));
  }
}
