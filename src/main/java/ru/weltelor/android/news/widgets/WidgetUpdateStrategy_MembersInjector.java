package ru.weltelor.android.news.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * Unlike the subclass injectors, this one has no constructor or create. Its provider fields are
 * never assigned, so they stay null.
 */
public final class WidgetUpdateStrategy_MembersInjector implements MembersInjector<WidgetUpdateStrategy> {
  private Provider<WeatherManager> weatherManagerProvider;
  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  private Provider<WeatherInteractor> weatherInteractorProvider;

  @Override
  public final void injectMembers(WidgetUpdateStrategy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weatherManager = weatherManagerProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
    instance.weatherInteractor = weatherInteractorProvider.get();
  }
}
