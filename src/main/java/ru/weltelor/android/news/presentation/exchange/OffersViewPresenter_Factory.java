/*
 * Builds a new OffersViewPresenter on each get(). It passes a freshly provided interactor to the
 * constructor and only then runs membersInjector, so the empty model and emptyView are set before
 * member injection.
 */
package ru.weltelor.android.news.presentation.exchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.exchange.OffersInteractor;

public final class OffersViewPresenter_Factory implements Factory<OffersViewPresenter> {
  private MembersInjector<OffersViewPresenter> membersInjector;

  private Provider<OffersInteractor> interactorProvider;

  public OffersViewPresenter_Factory(
      MembersInjector<OffersViewPresenter> membersInjector,
      Provider<OffersInteractor> interactorProvider) {
    this.membersInjector = membersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final OffersViewPresenter get() {
    OffersViewPresenter instance = new OffersViewPresenter(interactorProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }
}
