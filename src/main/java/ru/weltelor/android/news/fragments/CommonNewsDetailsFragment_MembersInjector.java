/*
 * Holds one provider for the config holder; on each injectMembers call it asks that provider for a
 * value and writes it into the fragment's configHolder field.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

/**
 * Injects the config holder into CommonNewsDetailsFragment; NewsAppComponent calls it.
 */
public final class CommonNewsDetailsFragment_MembersInjector
    implements MembersInjector<CommonNewsDetailsFragment> {
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private CommonNewsDetailsFragment_MembersInjector(
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    // The assert runs only when assertions are enabled; with them off, a null provider is kept and
    // fails at the first injection.
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(CommonNewsDetailsFragment instance) {
    // A null fragment is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configHolder = configHolderProvider.get();
  }

  public static MembersInjector<CommonNewsDetailsFragment> create(
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    return new CommonNewsDetailsFragment_MembersInjector(configHolderProvider);
  }
}
