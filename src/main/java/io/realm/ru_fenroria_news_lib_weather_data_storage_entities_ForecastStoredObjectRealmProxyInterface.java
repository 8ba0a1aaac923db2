/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored forecast record: city, a long date,
 * sunrise and sunset, moon phase and illumination, a timeLog, and a list of hourly entries.
 */
package io.realm;

import ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject;

public interface ru_fenroria_news_lib_weather_data_storage_entities_ForecastStoredObjectRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$sunrise();
    public void realmSet$sunrise(String value);
    public String realmGet$sunset();
    public void realmSet$sunset(String value);
    public String realmGet$moonPhase();
    public void realmSet$moonPhase(String value);
    public int realmGet$moonIlluminated();
    public void realmSet$moonIlluminated(int value);
    public long realmGet$timeLog();
    public void realmSet$timeLog(long value);
    /**
     * hours links to HourStoredObject records, whose own accessors are declared in the hour
     * interface.
     */
    public RealmList<HourStoredObject> realmGet$hours();
    public void realmSet$hours(RealmList<HourStoredObject> value);
}
