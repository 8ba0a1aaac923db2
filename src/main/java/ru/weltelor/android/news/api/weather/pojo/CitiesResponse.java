/*
 * Gson holder whose city list starts empty, so it is never null when the key is absent.
 */
package ru.weltelor.android.news.api.weather.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of cities.
 */
public class CitiesResponse {
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
