/*
 * Fills the preferences field of a FontResizeScaleGestureListener from the Provider passed to
 * create. Each injectMembers call asks the provider again, so whether listeners share one storage
 * object depends on that provider.
 */
package ru.weltelor.android.news.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;

public final class FontResizeScaleGestureListener_MembersInjector implements MembersInjector<FontResizeScaleGestureListener> {
  private final Provider<UserPreferencesInfoStorage> preferencesProvider;

  @Override
  public final void injectMembers(FontResizeScaleGestureListener instance) {
    // A null target fails with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  private FontResizeScaleGestureListener_MembersInjector(Provider<UserPreferencesInfoStorage> preferencesProvider) { 
    // This check only runs when Java assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FontResizeScaleGestureListener> create(Provider<UserPreferencesInfoStorage> preferencesProvider) {
      return new FontResizeScaleGestureListener_MembersInjector(preferencesProvider);
  }
}
