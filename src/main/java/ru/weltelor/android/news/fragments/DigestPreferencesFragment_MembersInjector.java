/*
 * Sets the two injected fields of a DigestPreferencesFragment, preferences and configHolder, by
 * calling get() on one Provider each at injection time. injectMembers rejects a null fragment with
 * NullPointerException before it touches either field. Instances come only from create, which
 * passes both providers to the private constructor. Its non-null checks are assert statements, so
 * they run only when Java assertions are enabled; otherwise a null provider fails later, inside
 * injectMembers.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;

public final class DigestPreferencesFragment_MembersInjector implements MembersInjector<DigestPreferencesFragment> {
  private final Provider<UserPreferencesInfoStorage> preferencesProvider;
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  @Override
  public final void injectMembers(DigestPreferencesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.preferences = this.preferencesProvider.get();
      instance.configHolder = this.configHolderProvider.get();
    }
  }

  private DigestPreferencesFragment_MembersInjector(Provider<UserPreferencesInfoStorage> preferencesProvider,
                                                    Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  public static MembersInjector<DigestPreferencesFragment> create(Provider<UserPreferencesInfoStorage> preferencesProvider,
                                                                  Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    return new DigestPreferencesFragment_MembersInjector(preferencesProvider, configHolderProvider);
  }
}
