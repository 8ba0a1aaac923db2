/*
 * Weather screen callbacks for data, loading, missing network and errors, which carry the failing
 * Throwable.
 */
package ru.weltelor.android.news.presentation.weather;

import ru.weltelor.android.news.app.weather.CompositeWeather;

public interface BaseWeatherView {

    void showError(Throwable e);

    void showWeather(CompositeWeather weather);

    void showNoNetwork();

    void showLoading();
}
