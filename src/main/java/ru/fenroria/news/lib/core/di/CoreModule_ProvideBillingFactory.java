/*
 * Provides Billing built from SharedPreferences through CoreModule.provideBilling. get() resolves
 * the preferences and forwards them to the static provideBilling, which null-checks the module's
 * result.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.billing.Billing;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideBillingFactory implements Factory<Billing> {
  private final CoreModule module;

  // Held as a Provider so the preferences are only obtained when a Billing is actually requested.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoreModule_ProvideBillingFactory(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Billing get() {
    // Each call resolves preferences and invokes the module again, because this class holds no
    // Billing of its own.
    return provideBilling(module, sharedPreferencesProvider.get());
  }

  public static CoreModule_ProvideBillingFactory create(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreModule_ProvideBillingFactory(module, sharedPreferencesProvider);
  }

  public static Billing provideBilling(CoreModule instance, SharedPreferences sharedPreferences) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBilling(sharedPreferences));
  }
}
