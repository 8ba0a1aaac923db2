/*
 * Supplies MigrationStorage by resolving SharedPreferences and a PreferencesFacade and passing
 * both to NewsModule.provideMigrationStorage. No scope is recorded, so each get resolves the two
 * providers and asks the module for a new result. The static provideMigrationStorage lets the
 * component do the same with values it already has.
 */
package ru.fenroria.news.lib.news.presentation.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.news.data.storage.MigrationStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideMigrationStorageFactory implements Factory<MigrationStorage> {
  private final NewsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public NewsModule_ProvideMigrationStorageFactory(NewsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public MigrationStorage get() {
    // SharedPreferences is resolved before the facade; if it throws, the facade provider is never
    // touched.
    return provideMigrationStorage(module, sharedPreferencesProvider.get(), preferencesFacadeProvider.get());
  }

  public static NewsModule_ProvideMigrationStorageFactory create(NewsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsModule_ProvideMigrationStorageFactory(module, sharedPreferencesProvider, preferencesFacadeProvider);
  }

  public static MigrationStorage provideMigrationStorage(NewsModule instance,
      SharedPreferences sharedPreferences, PreferencesFacade preferencesFacade) {
    // NullPointerException is thrown when the module returns null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationStorage(sharedPreferences, preferencesFacade));
  }
}
