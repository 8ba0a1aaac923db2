/*
 * Declares one getter and one setter for each stored field of a current-weather record, named
 * realmGet$ or realmSet$ plus the field name, so Realm reads and writes every value through a
 * fixed method per field. Within each pair the getter returns, and the setter takes, the same
 * type. The interface holds no state, and it fixes no order in which the methods are called.
 */
package io.realm;

import ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject;

public interface ru_fenroria_news_lib_weather_data_storage_entities_CurrentWeatherStoredObjectRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$sunrise();
    public void realmSet$sunrise(String value);
    public String realmGet$sunset();
    public void realmSet$sunset(String value);
    public String realmGet$lengthDayHuman();
    public void realmSet$lengthDayHuman(String value);
    /**
     * timeLog is the only long field in this record; every other numeric field is int or float.
     */
    public long realmGet$timeLog();
    public void realmSet$timeLog(long value);
    public String realmGet$cloud();
    public void realmSet$cloud(String value);
    /**
     * Precipitation is kept twice, as this String and as the float precipValue below, and each has
     * its own accessor pair.
     */
    public String realmGet$precipitation();
    public void realmSet$precipitation(String value);
    public String realmGet$iconKey();
    public void realmSet$iconKey(String value);
    /**
     * water is a to-many link rather than a scalar: the getter yields a RealmList of
     * WaterStoredObject, and the setter takes a whole list.
     */
    public RealmList<WaterStoredObject> realmGet$water();
    public void realmSet$water(RealmList<WaterStoredObject> value);
    public int realmGet$temperature();
    public void realmSet$temperature(int value);
    public int realmGet$temperatureTrend();
    public void realmSet$temperatureTrend(int value);
    public int realmGet$humidity();
    public void realmSet$humidity(int value);
    public int realmGet$feelTemperature();
    public void realmSet$feelTemperature(int value);
    public int realmGet$pressure();
    public void realmSet$pressure(int value);
    public float realmGet$precipValue();
    public void realmSet$precipValue(float value);
    public String realmGet$windDir();
    public void realmSet$windDir(String value);
    public int realmGet$windSpeed();
    public void realmSet$windSpeed(int value);
    public String realmGet$moonPhase();
    public void realmSet$moonPhase(String value);
    public int realmGet$moonIlluminated();
    public void realmSet$moonIlluminated(int value);
    public String realmGet$magneticStatus();
    public void realmSet$magneticStatus(String value);
    /**
     * uvIndex and precipValue are the only float fields, so only they can hold fractional values.
     */
    public float realmGet$uvIndex();
    public void realmSet$uvIndex(float value);
    public int realmGet$solarRadiation();
    public void realmSet$solarRadiation(int value);
    public int realmGet$radiation();
    public void realmSet$radiation(int value);
}
