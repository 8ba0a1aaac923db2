/*
 * Supplies a DetailsViewPresenter by drawing one object from each of ten dependency providers and
 * passing them, in a fixed order, to the static
 * DetailsPresentationModule.provideDetailsViewPresenter method. Instances come only from create,
 * which stores the module and the providers without calling any of them. Each get call asks every
 * provider again and checks that the module method did not return null. The class keeps no
 * presenter of its own between calls.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.TextFormatInteractor;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

/**
 * As a Dagger Factory this type is also a javax.inject Provider, so callers use it through get
 * alone.
 */
public final class DetailsPresentationModule_ProvideDetailsViewPresenterFactory implements Factory<DetailsViewPresenter> {
  private final DetailsPresentationModule module;
  /**
   * One provider per presenter dependency, declared in the same order as the module method's
   * parameters; get reads them in this order.
   */
  private final Provider<DetailsInteractor> detailsInteractorProvider;
  private final Provider<DetailsLocalInteractor> detailsLocalInteractorProvider;
  private final Provider<TextFormatInteractor> textFormatInteractorProvider;
  private final Provider<SetReadInteractor> setReadInteractorProvider;
  private final Provider<IncrementViewsInteractor> incrementViewsInteractorProvider;
  private final Provider<SetFavoriteInteractor> setFavoriteInteractorProvider;
  private final Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  private final Provider<AppRateDataStorage> appRateDataStorageProvider;

  /**
   * Private, so create is the only entry point. Nothing is resolved here: storing the providers
   * builds no interactor, and any failure in a dependency appears only when get runs.
   */
  private DetailsPresentationModule_ProvideDetailsViewPresenterFactory(DetailsPresentationModule module, Provider<DetailsInteractor> detailsInteractorProvider, Provider<DetailsLocalInteractor> detailsLocalInteractorProvider, Provider<TextFormatInteractor> textFormatInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<IncrementViewsInteractor> incrementViewsInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<AppRateDataStorage> appRateDataStorageProvider) {  
    // These assert statements take effect only when the JVM runs with assertions enabled.
    // Otherwise a null provider is stored as is and fails with a NullPointerException at its first
    // get call.
    assert module != null;
    this.module = module;
    assert detailsInteractorProvider != null;
    this.detailsInteractorProvider = detailsInteractorProvider;
    assert detailsLocalInteractorProvider != null;
    this.detailsLocalInteractorProvider = detailsLocalInteractorProvider;
    assert textFormatInteractorProvider != null;
    this.textFormatInteractorProvider = textFormatInteractorProvider;
    assert setReadInteractorProvider != null;
    this.setReadInteractorProvider = setReadInteractorProvider;
    assert incrementViewsInteractorProvider != null;
    this.incrementViewsInteractorProvider = incrementViewsInteractorProvider;
    assert setFavoriteInteractorProvider != null;
    this.setFavoriteInteractorProvider = setFavoriteInteractorProvider;
    assert removeFavoriteInteractorProvider != null;
    this.removeFavoriteInteractorProvider = removeFavoriteInteractorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert appRateDataStorageProvider != null;
    this.appRateDataStorageProvider = appRateDataStorageProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the details interactor provider is asked first
   * and the app rate storage provider last. A provider that throws stops the rest before the
   * module method runs.
   */
  @Override 
  public DetailsViewPresenter get() {  
    // checkNotNull returns the presenter unchanged when it is non-null. Otherwise it throws a
    // NullPointerException with this message, so a null from the module method is reported here
    // rather than by whoever uses the presenter.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideDetailsViewPresenter(detailsInteractorProvider.get(), detailsLocalInteractorProvider.get(), textFormatInteractorProvider.get(), setReadInteractorProvider.get(), incrementViewsInteractorProvider.get(), setFavoriteInteractorProvider.get(), removeFavoriteInteractorProvider.get(), eventBusProvider.get(), networkNotificationManagerProvider.get(), appRateDataStorageProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every provider parameter here has a distinct type, so passing them in the wrong order fails to
   * compile rather than miswiring the presenter.
   */
  public static Factory<DetailsViewPresenter> create(DetailsPresentationModule module, Provider<DetailsInteractor> detailsInteractorProvider, Provider<DetailsLocalInteractor> detailsLocalInteractorProvider, Provider<TextFormatInteractor> textFormatInteractorProvider, Provider<SetReadInteractor> setReadInteractorProvider, Provider<IncrementViewsInteractor> incrementViewsInteractorProvider, Provider<SetFavoriteInteractor> setFavoriteInteractorProvider, Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<AppRateDataStorage> appRateDataStorageProvider) {  
    return new DetailsPresentationModule_ProvideDetailsViewPresenterFactory(module, detailsInteractorProvider, detailsLocalInteractorProvider, textFormatInteractorProvider, setReadInteractorProvider, incrementViewsInteractorProvider, setFavoriteInteractorProvider, removeFavoriteInteractorProvider, eventBusProvider, networkNotificationManagerProvider, appRateDataStorageProvider);
  }
}
