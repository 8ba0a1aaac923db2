/*
 * Dagger factory that builds DetailsViewPresenter. get takes one instance from each of the ten
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new presenter before returning it. Each get call creates a new presenter; whether the
 * dependencies are shared between presenters depends on how the providers are bound.
 */
package ru.weltelor.android.news.presentation.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.TextFormatInteractor;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class DetailsViewPresenter_Factory implements Factory<DetailsViewPresenter> {
  /**
   * Applies field and method injection after construction; the constructor has already set the ten
   * dependencies.
   */
  private MembersInjector<DetailsViewPresenter> membersInjector;
  private Provider<DetailsInteractor> detailsProvider;
  private Provider<DetailsLocalInteractor> detailsLocalProvider;
  private Provider<TextFormatInteractor> textFormatProvider;
  private Provider<SetReadInteractor> setReadProvider;
  private Provider<IncrementViewsInteractor> incrementViewsProvider;
  private Provider<SetFavoriteInteractor> setFavoriteProvider;
  private Provider<RemoveFavoriteInteractor> removeFavoriteProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<NetworkNotificationManager> networkNotificationProvider;
  private Provider<AppRateDataStorage> appRateProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so each presenter gets its
   * dependencies at the moment it is built.
   */
  public DetailsViewPresenter_Factory(MembersInjector<DetailsViewPresenter> membersInjector, Provider<DetailsInteractor> detailsProvider, Provider<DetailsLocalInteractor> detailsLocalProvider, Provider<TextFormatInteractor> textFormatProvider, Provider<SetReadInteractor> setReadProvider, Provider<IncrementViewsInteractor> incrementViewsProvider, Provider<SetFavoriteInteractor> setFavoriteProvider, Provider<RemoveFavoriteInteractor> removeFavoriteProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationProvider, Provider<AppRateDataStorage> appRateProvider) {
    this.membersInjector = membersInjector;
    this.detailsProvider = detailsProvider;
    this.detailsLocalProvider = detailsLocalProvider;
    this.textFormatProvider = textFormatProvider;
    this.setReadProvider = setReadProvider;
    this.incrementViewsProvider = incrementViewsProvider;
    this.setFavoriteProvider = setFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkNotificationProvider = networkNotificationProvider;
    this.appRateProvider = appRateProvider;
  }

  @Override
  public DetailsViewPresenter get() {
    // The argument order must match the DetailsViewPresenter constructor; a new constructor
    // parameter needs a provider field, a constructor argument here and a get call in this line.
    DetailsViewPresenter instance = new DetailsViewPresenter(detailsProvider.get(), detailsLocalProvider.get(), textFormatProvider.get(), setReadProvider.get(), incrementViewsProvider.get(), setFavoriteProvider.get(), removeFavoriteProvider.get(), eventBusProvider.get(), networkNotificationProvider.get(), appRateProvider.get());
    // Runs after the constructor has attached the stub view, so injected members see a fully built
    // presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
