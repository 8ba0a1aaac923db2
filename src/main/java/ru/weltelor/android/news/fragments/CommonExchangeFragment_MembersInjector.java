/*
 * Puts an ExchangeManager from its provider into a CommonExchangeFragment field, following
 * Dagger's MembersInjector contract; create wraps the provider, and each injectMembers call
 * fetches a value from it.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;

public final class CommonExchangeFragment_MembersInjector implements MembersInjector<CommonExchangeFragment> {
  private final Provider<ExchangeManager> exchangeManagerProvider;

  private CommonExchangeFragment_MembersInjector(
      Provider<ExchangeManager> exchangeManagerProvider) {  
    // Checked only when assertions are enabled.
    assert exchangeManagerProvider != null;
    this.exchangeManagerProvider = exchangeManagerProvider;
  }

  @Override
  public void injectMembers(CommonExchangeFragment instance) {
    // A null target fails with a clear message before the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  instance.exchangeManager = exchangeManagerProvider.get();
  
  }

  public static MembersInjector<CommonExchangeFragment> create(
      Provider<ExchangeManager> exchangeManagerProvider) {  
    return new CommonExchangeFragment_MembersInjector(exchangeManagerProvider);
  }
}
