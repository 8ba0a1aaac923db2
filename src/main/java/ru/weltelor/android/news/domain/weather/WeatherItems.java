/*
 * Holder joining a city, its current weather and its forecast days. WeatherInteractor sets all
 * three; WeatherLocalInteractor may leave the current weather null.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.List;

public class WeatherItems {
    private WeatherItemCurrent mCurrent;
    private List<WeatherItemDay> mForecasts;
    private City mCity;

    public WeatherItemCurrent getCurrent() {
        return mCurrent;
    }

    public void setCurrent(WeatherItemCurrent current) {
        mCurrent = current;
    }

    public List<WeatherItemDay> getForecasts() {
        return mForecasts;
    }

    public void setForecasts(List<WeatherItemDay> forecasts) {
        mForecasts = forecasts;
    }

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }
}
