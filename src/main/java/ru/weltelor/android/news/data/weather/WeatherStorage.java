/*
 * Persists weather data in a versioned preferences file: cached cities JSON, per-city weather JSON
 * keyed by alias, and the selected city through the inner StateSettings. Each writer stores the
 * version under key v when it is stale, and each cache write records an update date that isExpired
 * checks against a per-key window. Migration from versions below 6 carries the selected city
 * across.
 */
package ru.weltelor.android.news.data.weather;

import android.content.Context;
import android.content.SharedPreferences;

import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class WeatherStorage extends InfoStorage<WeatherStorage.StateSettings> {

    public WeatherStorage(Context context, String fileName) {
        // WeatherMigrationData compares oldVersion against the same 6 passed here.
        super(context, fileName, 6, true);

        setSettings(new StateSettings());
    }

    @Override
    protected final void onReset() {

    }

    @Override
    protected final void onMigrate() {
    }

    /**
     * Возвращает json-строку доступных городов.
     */
    public final String getCitiesJson() {
        // Returns null while the stored version is not current, and an empty string if no cities
        // have been saved yet.
        return !isVersionCurrent() ? null : getPreferences().getString("cities", "");
    }

    /**
     * Устанавливает json-строку городов.
     */
    public final void setCitiesJson(String json) throws IllegalArgumentException {
        if (json == null) throw new IllegalArgumentException("JSON string can not be null");

        boolean needUpdateVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();

        // Stores the current version under v in the same apply as the data.
        if (needUpdateVersion) editor.putInt("v", version);
        editor.putString("cities", json);
        editor.apply();

        // Records the save time under cities_last_update with an empty suffix; isExpired gives
        // this key a one-day window.
        getSettings().setDate("cities_last_update", "", DateTimeHelper.now());
    }

    /**
     * Возвращает json-строку погоды.
     */
    public final String getWeatherJson(City city) {
        return !isVersionCurrent() ? null : getPreferences().getString("weather_" + city.getAlias(), "");
    }

    /**
     * Устанавливает json-строку погоды.
     */
    public final void setWeatherJson(City city, String json) throws IllegalArgumentException {
        if (json == null) throw new IllegalArgumentException("JSON string can not be null");

        boolean needUpdateVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();

        if (needUpdateVersion) editor.putInt("v", version);
        editor.putString("weather_" + city.getAlias(), json);
        editor.apply();

        // The update time is stored per city, under the base key weather_last_update_ with the
        // alias as suffix; isExpired matches only the base key.
        getSettings().setDate("weather_last_update_", city.getAlias(), DateTimeHelper.now());
    }

    @Override
    protected final MigrationData createMigration(int oldVersion) {
        return new WeatherMigrationData(oldVersion);
    }

    /**
     * Класс для выполнения миграции данных.
     */
    private class WeatherMigrationData extends MigrationData {
        /**
         * A new StateSettings that works on the outer storage's preferences, used to read and
         * rewrite the selected city around the migration.
         */
        private StateSettings stateSettings = new StateSettings();
        private City stateCity;

        public WeatherMigrationData(int oldVersion) {
            super(oldVersion);
        }

        @Override
        public final void onBeforeMigrate(SharedPreferences prefs) {
            // For files older than version 6 the selected city is read before migrating so it can
            // be written back afterwards.
            if (oldVersion < 6) {
                stateCity = stateSettings.getStateCity();
            }
        }

        @Override
        public final void onAfterMigrate(SharedPreferences prefs) {
            if (oldVersion < 6) {
                // Restores the city captured in onBeforeMigrate; setStateCity rejects null, and
                // getStateCity never returns null.
                stateSettings.setStateCity(stateCity);
            }
        }
    }

    public class StateSettings extends InfoStorage.StateSettings {
        public StateSettings() {

        }

        public final City getStateCity() {
            final SharedPreferences prefs = getPreferences();

            String name = prefs.getString("statecityname", "");
            String alias = prefs.getString("statecityalias", "");
            String timezone = prefs.getString("statecitytimezone", "");

            // If any of the three fields is empty, all three are replaced by the built-in default
            // city, so callers always get a complete City.
            if (alias.equals("") || name.equals("") || timezone.equals("")) {
                name = "Ярославль";
                alias = "yaroslavl";
                timezone = "Europe/Moscow";
            }

            return new City(alias, name, timezone);
        }

        public final void setStateCity(City city) throws IllegalArgumentException {
            if (city == null) throw new IllegalArgumentException("City can not be null");

            boolean needUpdateVersion = !isVersionCurrent();
            SharedPreferences.Editor editor = getPreferences().edit();

            if (needUpdateVersion) editor.putInt("v", version);
            editor.putString("statecityname", city.getName());
            editor.putString("statecityalias", city.getAlias());
            editor.putString("statecitytimezone", city.getTimezone());
            editor.apply();
        }

        @Override
        public final boolean isExpired(String key, String date) {
            // For the weather and cities keys the result comes from isWithin with a 600,000 ms (10
            // min) or 86,400,000 ms (1 day) window; other keys use the base rule.
            if (key.equals("weather_last_update_")) {
                return isWithin(key, date, 10 * 60 * 1000); //10 min
            } else if (key.equals("cities_last_update")) {
                return isWithin(key, date, 24 * 60 * 60 * 1000); //1 day
            } else {
                return super.isExpired(key, date);
            }
        }
    }
}
