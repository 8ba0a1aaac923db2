/*
 * Provides AppRateStorage built from SharedPreferences via CoreModule.provideAppRateStorage. get()
 * resolves the preferences and forwards them to the static provideAppRateStorage. The storage it
 * yields is the input of the AppRateConfig factory, so this sits at the start of the app-rate
 * chain.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.apprate.AppRateStorage;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppRateStorageFactory implements Factory<AppRateStorage> {
  private final CoreModule module;

  // Resolved lazily in get(), so the preferences need not exist when this factory is constructed.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoreModule_ProvideAppRateStorageFactory(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRateStorage get() {
    // Fetches the preferences on every call and builds storage again, because this class holds no
    // result.
    return provideAppRateStorage(module, sharedPreferencesProvider.get());
  }

  public static CoreModule_ProvideAppRateStorageFactory create(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreModule_ProvideAppRateStorageFactory(module, sharedPreferencesProvider);
  }

  public static AppRateStorage provideAppRateStorage(CoreModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateStorage(sharedPreferences));
  }
}
