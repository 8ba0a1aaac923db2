/*
 * Screen states of the city search: the echoed query, a result list, and the empty-query, offline,
 * loading and error indicators.
 */
package ru.weltelor.android.news.presentation.weather;

import java.util.List;

import ru.weltelor.android.news.domain.weather.City;

public interface BaseWeatherCityView {

    void showSearchQuery(String query);

    void showCities(List<City> cities);

    void showEmptyQuery();

    void showNoNetwork();

    void showLoading();

    void showError();
}
