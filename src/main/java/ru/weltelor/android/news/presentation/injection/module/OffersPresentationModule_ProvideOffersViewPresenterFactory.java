/*
 * Creates an OffersViewPresenter by fetching an OffersInteractor from its provider and passing it
 * to OffersPresentationModule.provideOffersViewPresenter. Instances come only from the static
 * create method. Every get() asks the provider again and refuses a null presenter with a
 * NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.exchange.OffersInteractor;
import ru.weltelor.android.news.presentation.exchange.OffersViewPresenter;

public final class OffersPresentationModule_ProvideOffersViewPresenterFactory implements Factory<OffersViewPresenter> {
  private final OffersPresentationModule module;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private OffersPresentationModule_ProvideOffersViewPresenterFactory(
      OffersPresentationModule module,
      Provider<OffersInteractor> offersInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert offersInteractorProvider != null;
    this.offersInteractorProvider = offersInteractorProvider;
  }

  @Override
  public OffersViewPresenter get() {  
    // The interactor comes from whatever Provider was given to create. If create is wired with the
    // interactor factory, each presenter get() triggers a fresh interactor get() whenever that
    // provider does not cache.
    return Preconditions.checkNotNull(
        OffersPresentationModule.provideOffersViewPresenter(offersInteractorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersViewPresenter> create(
      OffersPresentationModule module,
      Provider<OffersInteractor> offersInteractorProvider) {  
    return new OffersPresentationModule_ProvideOffersViewPresenterFactory(module, offersInteractorProvider);
  }
}
