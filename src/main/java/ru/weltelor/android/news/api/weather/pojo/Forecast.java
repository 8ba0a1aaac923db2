/*
 * Read-only Gson holder for one day: the date as raw text, its Astronomy block, and the hourly
 * ForecastDayTime list, which starts empty rather than null.
 */
package ru.weltelor.android.news.api.weather.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * One forecast day: its date, astronomy and hourly slots.
 */
public class Forecast {
    private String date;
    private Astronomy astronomy;
    private List<ForecastDayTime> hours = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public Astronomy getAstronomy() {
        return astronomy;
    }

    public List<ForecastDayTime> getHours() {
        return hours;
    }
}
