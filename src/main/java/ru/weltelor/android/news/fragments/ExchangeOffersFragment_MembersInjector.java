/*
 * Implements Dagger's MembersInjector for ExchangeOffersFragment: create wraps a provider of
 * OffersViewPresenter, and injectMembers rejects a null fragment, then assigns a presenter from
 * the provider to the fragment's presenter field.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.exchange.OffersViewPresenter;

public final class ExchangeOffersFragment_MembersInjector implements MembersInjector<ExchangeOffersFragment> {
  private final Provider<OffersViewPresenter> presenterProvider;

  private ExchangeOffersFragment_MembersInjector(Provider<OffersViewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(ExchangeOffersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so whether a fresh presenter is returned depends on
    // the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ExchangeOffersFragment> create(Provider<OffersViewPresenter> presenterProvider) {
    return new ExchangeOffersFragment_MembersInjector(presenterProvider);
  }
}
