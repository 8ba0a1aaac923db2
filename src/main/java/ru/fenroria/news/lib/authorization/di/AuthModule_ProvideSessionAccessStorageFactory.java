/*
 * Supplies the AuthStorage binding by passing a SharedPreferences instance to
 * AuthModule.provideSessionAccessStorage. The resulting storage feeds the AuthRepository factory
 * in this package. Each get() calls the module again, and a null result is rejected.
 */
package ru.fenroria.news.lib.authorization.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.storage.AuthStorage;

/**
 * The AuthScope scope appears only in this metadata.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideSessionAccessStorageFactory implements Factory<AuthStorage> {
  private final AuthModule module;

  // Supplies the SharedPreferences that the storage is built on.
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AuthModule_ProvideSessionAccessStorageFactory(AuthModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthStorage get() {
    // Calls the SharedPreferences provider at each get(), so a change in what that provider
    // returns shows up in the next storage built.
    return provideSessionAccessStorage(module, sharedPrefsProvider.get());
  }

  public static AuthModule_ProvideSessionAccessStorageFactory create(AuthModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AuthModule_ProvideSessionAccessStorageFactory(module, sharedPrefsProvider);
  }

  public static AuthStorage provideSessionAccessStorage(AuthModule module,
      SharedPreferences sharedPrefs) {
    // A null AuthStorage from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSessionAccessStorage(sharedPrefs));
  }
}
