/*
 * Read-only Gson holder for current conditions, combining plain numbers with nested Wind, Cloud
 * and Precipitation objects. temperature is a float while pressure and humidity are ints that read
 * 0 when missing, and date stays the raw string.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Current weather conditions.
 */
public class Current {
    private float temperature;
    private int pressure;
    private int humidity;
    private Wind wind;
    private Cloud cloud;
    private Precipitation precipitation;
    private String icon;
    /**
     * The service key is snake_case, so the annotation maps it onto the camel-case field.
     */
    @SerializedName("magnetic_status")
    private String magneticStatus;
    private String date;

    public float getTemperature() {
        return temperature;
    }

    public int getPressure() {
        return pressure;
    }

    public int getHumidity() {
        return humidity;
    }

    public Wind getWind() {
        return wind;
    }

    public Cloud getCloud() {
        return cloud;
    }

    public Precipitation getPrecipitation() {
        return precipitation;
    }

    public String getIcon() {
        return icon;
    }

    public String getMagneticStatus() {
        return magneticStatus;
    }

    public String getDate() {
        return date;
    }
}
