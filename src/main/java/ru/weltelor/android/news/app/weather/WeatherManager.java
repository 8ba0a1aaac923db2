/*
 * Reads and writes weather data through WeatherStorage. Forecasts and the city list are kept as
 * Gson JSON strings, while timestamps and the remembered city go through the storage's settings
 * object. Loading returns null instead of throwing when nothing is stored or the JSON cannot be
 * parsed.
 */
package ru.weltelor.android.news.app.weather;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.data.weather.WeatherStorage;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItems;

public class WeatherManager {
    /**
     * Package-private so WeatherCitiesLoader can reach the settings and save the city JSON
     * directly.
     */
    WeatherStorage storage;

    @Inject
    public WeatherManager(WeatherStorage s) {
        this.storage = s;
    }

    public final void saveItems(WeatherItems items) {
        Gson gson = new Gson();
        // The forecast is stored under the city the items report, and loadItems looks it up later
        // by a City.
        String json = gson.toJsonTree(items).toString();
        storage.setWeatherJson(items.getCity(), json);
    }

    public final WeatherItems loadItems(City city) {
        String json = storage.getWeatherJson(city);
        // TextUtils.isEmpty treats both null and an empty string as nothing stored, so an unsaved
        // city yields null.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try{
                return gson.fromJson(json, WeatherItems.class);
            }catch(JsonSyntaxException ignored){
            }
        }
        return null;
    }

    public final List<City> loadCities() {
        String json = storage.getCitiesJson();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try{
                // A TypeToken is needed because a plain List class cannot carry the City element
                // type that Gson must build.
                Type citiesListType = new TypeToken<List<City>>() {}.getType();
                return gson.fromJson(json, citiesListType);
            }catch(JsonSyntaxException ignored){
            }
        }
        return null;
    }

    public final GregorianCalendar getLastUpdate(City city) {
        return storage.getSettings().getDate("weather_last_update_", city.getAlias());
    }

    public final boolean isWeatherFresh(City city) {
        return storage.getSettings().isExpired("weather_last_update_", city.getAlias());
    }

    public final void forgetCity(City city) {
        storage.getSettings().setStateCity(city);
    }

    public final City getDefaultCity() {
        return storage.getSettings().getStateCity();
    }
}
