/*
 * Dagger members injector that sets AppRateView's presenter field from a provider; it must run on
 * a view before that view is attached, since the view uses the presenter then.
 */
package ru.weltelor.android.news.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;

public final class AppRateView_MembersInjector implements MembersInjector<AppRateView> {
  private final Provider<AppRateViewPresenter> presenterProvider;

  private AppRateView_MembersInjector(Provider<AppRateViewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppRateView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew; whether views share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AppRateView> create(Provider<AppRateViewPresenter> presenterProvider) {
    return new AppRateView_MembersInjector(presenterProvider);
  }
}
