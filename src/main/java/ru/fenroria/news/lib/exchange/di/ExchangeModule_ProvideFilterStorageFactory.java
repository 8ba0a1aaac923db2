/*
 * Creates the FilterStorage from Android SharedPreferences via
 * ExchangeModule.provideFilterStorage. get() fetches the preferences from its Provider each time
 * and delegates to the static helper, which null-checks the module's result.
 */
package ru.fenroria.news.lib.exchange.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.FilterStorage;

@ScopeMetadata("ru.fenroria.news.lib.exchange.di.ExchangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideFilterStorageFactory implements Factory<FilterStorage> {
  private final ExchangeModule module;

  // Resolved lazily, so the preferences are requested only when a FilterStorage is actually built.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExchangeModule_ProvideFilterStorageFactory(ExchangeModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FilterStorage get() {
    return provideFilterStorage(module, sharedPreferencesProvider.get());
  }

  public static ExchangeModule_ProvideFilterStorageFactory create(ExchangeModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExchangeModule_ProvideFilterStorageFactory(module, sharedPreferencesProvider);
  }

  public static FilterStorage provideFilterStorage(ExchangeModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module surfaces as a NullPointerException here rather than reaching the
    // places that receive the storage.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterStorage(sharedPreferences));
  }
}
