/*
 * Adapts NavigationModule.providePushStorage to a Dagger Factory, fetching shared preferences from
 * its provider on each get and rejecting a null storage. No caching happens here or in the
 * component, so each call yields whatever the module returns.
 */
package ru.fenroria.news.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.push.PushStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavigationModule_ProvidePushStorageFactory implements Factory<PushStorage> {
  private final NavigationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NavigationModule_ProvidePushStorageFactory(NavigationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushStorage get() {
    return providePushStorage(module, sharedPreferencesProvider.get());
  }

  public static NavigationModule_ProvidePushStorageFactory create(NavigationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NavigationModule_ProvidePushStorageFactory(module, sharedPreferencesProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if providePushStorage returns null.
   */
  public static PushStorage providePushStorage(NavigationModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePushStorage(sharedPreferences));
  }
}
