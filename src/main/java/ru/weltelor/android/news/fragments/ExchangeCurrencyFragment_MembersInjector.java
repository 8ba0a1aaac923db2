/*
 * Fills the presenter field of an ExchangeCurrencyFragment from a Provider, calling get() on each
 * injectMembers call; a null fragment throws NullPointerException. The private constructor is
 * reached only through create, and its non-null check on the provider runs only when Java
 * assertions are enabled.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;

public final class ExchangeCurrencyFragment_MembersInjector implements MembersInjector<ExchangeCurrencyFragment> {
  private final Provider<CurrencyViewPresenter> presenterProvider;

  @Override
  public final void injectMembers(ExchangeCurrencyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = this.presenterProvider.get();
    }
  }

  private ExchangeCurrencyFragment_MembersInjector(Provider<CurrencyViewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeCurrencyFragment> create(Provider<CurrencyViewPresenter> presenterProvider) {
    return new ExchangeCurrencyFragment_MembersInjector(presenterProvider);
  }
}
