/*
 * Builds a CurrencyViewPresenter on demand by taking a CurrencyInteractor from its provider and
 * passing it to the module's static provideCurrencyViewPresenter.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;

public final class CurrencyPresentationModule_ProvideCurrencyViewPresenterFactory implements Factory<CurrencyViewPresenter> {
  private final CurrencyPresentationModule module;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  /**
   * The asserts are active only when assertions are enabled; otherwise a null provider is accepted
   * here.
   */
  private CurrencyPresentationModule_ProvideCurrencyViewPresenterFactory(CurrencyPresentationModule module, Provider<CurrencyInteractor> currencyInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert currencyInteractorProvider != null;
    this.currencyInteractorProvider = currencyInteractorProvider;
  }

  /**
   * Every call fetches an interactor and builds a new presenter. Nothing is cached, and a null
   * presenter causes a NullPointerException with the message below.
   */
  @Override
  public CurrencyViewPresenter get() {  
    return Preconditions.checkNotNull(
    		CurrencyPresentationModule.provideCurrencyViewPresenter(currencyInteractorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only creation path, as the constructor is private.
   */
  public static Factory<CurrencyViewPresenter> create(CurrencyPresentationModule module, Provider<CurrencyInteractor> currencyInteractorProvider) {  
    return new CurrencyPresentationModule_ProvideCurrencyViewPresenterFactory(module, currencyInteractorProvider);
  }
}
