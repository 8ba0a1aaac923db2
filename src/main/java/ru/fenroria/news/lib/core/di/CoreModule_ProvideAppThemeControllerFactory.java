/*
 * Provides AppThemeController by handing SharedPreferences to
 * CoreModule.provideAppThemeController. get() resolves the preferences from the provider and
 * delegates to the static provideAppThemeController. That method rejects null, so consumers can
 * rely on receiving an instance.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.AppThemeController;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppThemeControllerFactory implements Factory<AppThemeController> {
  private final CoreModule module;

  // Same SharedPreferences binding type that the storage, billing and config-socket factories also
  // take.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoreModule_ProvideAppThemeControllerFactory(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppThemeController get() {
    // Every call fetches preferences and asks the module for a new controller; this class stores
    // nothing between calls.
    return provideAppThemeController(module, sharedPreferencesProvider.get());
  }

  public static CoreModule_ProvideAppThemeControllerFactory create(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreModule_ProvideAppThemeControllerFactory(module, sharedPreferencesProvider);
  }

  public static AppThemeController provideAppThemeController(CoreModule instance,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException when the module method returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppThemeController(sharedPreferences));
  }
}
