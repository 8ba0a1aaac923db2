/*
 * Fills the two injected fields of an AboutFragment from providers given once to create; each
 * injectMembers call asks both providers for a value and writes it into the fragment's
 * package-visible fields.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<TermsOfUseViewPresenter> termsOfUsePresenterProvider;
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  /**
   * The asserts check the providers only when assertions are enabled; otherwise a null provider is
   * stored and fails at the first get.
   */
  private AboutFragment_MembersInjector(Provider<TermsOfUseViewPresenter> termsOfUsePresenterProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    assert termsOfUsePresenterProvider != null;
    this.termsOfUsePresenterProvider = termsOfUsePresenterProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.termsOfUsePresenter = termsOfUsePresenterProvider.get();
    instance.configHolder = configHolderProvider.get();
  }

  public static MembersInjector<AboutFragment> create(Provider<TermsOfUseViewPresenter> termsOfUsePresenterProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    return new AboutFragment_MembersInjector(termsOfUsePresenterProvider, configHolderProvider);
  }
}
