/*
 * Builds a new CurrencyViewPresenter on each get(). The constructor receives an interactor from
 * interactorProvider, then membersInjector fills the injected members, so the constructor's empty
 * model and emptyView are already in place when member injection runs.
 */
package ru.weltelor.android.news.presentation.exchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;

public final class CurrencyViewPresenter_Factory implements Factory<CurrencyViewPresenter> {
  private MembersInjector<CurrencyViewPresenter> membersInjector;

  private Provider<CurrencyInteractor> interactorProvider;

  public CurrencyViewPresenter_Factory(
      MembersInjector<CurrencyViewPresenter> membersInjector,
      Provider<CurrencyInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final CurrencyViewPresenter get() {
    CurrencyViewPresenter instance = new CurrencyViewPresenter(interactorProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }
}
