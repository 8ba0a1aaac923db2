/*
 * Writes WeatherFragment's presenter field for Dagger. create wraps a Provider, and each
 * injectMembers call takes a presenter from that provider and stores it in the given fragment.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.weather.WeatherViewPresenter;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<WeatherViewPresenter> presenterProvider;

  private WeatherFragment_MembersInjector(Provider<WeatherViewPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WeatherFragment instance) {  
    // Rejects a null fragment before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WeatherFragment> create(Provider<WeatherViewPresenter> presenterProvider) {  
    return new WeatherFragment_MembersInjector(presenterProvider);
  }
}
