/*
 * Bundles a weather forecast with a flag for whether it came from cache and the calendar time its
 * data refers to, as one holder with public mutable fields.
 */
package ru.weltelor.android.news.app.weather;

import java.util.GregorianCalendar;

import ru.weltelor.android.news.domain.weather.WeatherItems;

public class CompositeWeather {
    // Прогноз погоды
    public WeatherItems items;
    public boolean fromCache;
    // Дата актуальности данных
    public GregorianCalendar updateTime;

    public CompositeWeather(WeatherItems items, boolean fromCache, GregorianCalendar updateTime) {
        this.items = items;
        this.fromCache = fromCache;
        this.updateTime = updateTime;
    }
}
