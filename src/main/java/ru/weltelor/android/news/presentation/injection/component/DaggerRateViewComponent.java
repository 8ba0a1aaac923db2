package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;

import ru.weltelor.android.news.views.AppRateView;

/**
 * As shown, appRateViewMembersInjector is never assigned, so injectAppRateView throws a
 * NullPointerException.
 */
public final class DaggerRateViewComponent implements RateViewComponent {
  private MembersInjector<AppRateView> appRateViewMembersInjector;

  @Override
  public void injectAppRateView(AppRateView view) {
    appRateViewMembersInjector.injectMembers(view);
  }

  /**
   * Has no fields or build method, so it cannot configure anything.
   */
  public static final class Builder {
    private Builder() {}
  }
}
