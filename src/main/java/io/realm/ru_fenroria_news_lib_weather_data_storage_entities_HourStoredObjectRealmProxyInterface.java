/*
 * Declares realmGet$/realmSet$ accessor pairs for one hourly entry, the element type of the
 * forecast's hours list; it has no city or date, so an entry is placed only by its int hour and
 * the list holding it.
 */
package io.realm;

public interface ru_fenroria_news_lib_weather_data_storage_entities_HourStoredObjectRealmProxyInterface {
    public int realmGet$hour();
    public void realmSet$hour(int value);
    public String realmGet$precipitation();
    public void realmSet$precipitation(String value);
    public int realmGet$temperature();
    public void realmSet$temperature(int value);
    public int realmGet$humidity();
    public void realmSet$humidity(int value);
    public int realmGet$pressure();
    public void realmSet$pressure(int value);
    public String realmGet$windDir();
    public void realmSet$windDir(String value);
    public int realmGet$windSpeed();
    public void realmSet$windSpeed(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
}
