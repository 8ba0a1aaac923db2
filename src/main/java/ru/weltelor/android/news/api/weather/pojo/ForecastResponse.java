/*
 * Maps the wrapper list onto Forecast days; the list starts empty, so a response without it gives
 * an empty list rather than null.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Forecast days, under the "forecasts" key.
 */
public class ForecastResponse {
    @SerializedName("forecasts")
    private List<Forecast> forecastList = new ArrayList<>();

    public List<Forecast> getForecastList() {
        return forecastList;
    }
}
