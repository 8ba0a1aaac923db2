/*
 * Read-only Gson holder for one slot. Unlike Current, temperature and humidity are MinMax ranges
 * and wind is a ForecastWind with a speed range, while cloud, precipitation and icon share
 * Current's shapes; hour reads 0 when missing.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * One hourly slot of a day forecast.
 */
public class ForecastDayTime {
    private int hour;
    private MinMax temperature;
    private MinMax humidity;
    private ForecastWind wind;
    private Cloud cloud;
    private Precipitation precipitation;
    private String icon;

    public int getHour() {
        return hour;
    }

    public MinMax getTemperature() {
        return temperature;
    }

    public MinMax getHumidity() {
        return humidity;
    }

    public ForecastWind getWind() {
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
}
