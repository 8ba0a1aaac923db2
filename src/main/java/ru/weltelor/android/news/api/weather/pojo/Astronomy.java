/*
 * Read-only weather data that Gson fills through its fields; @SerializedName maps the snake_case
 * keys, and sunrise and sunset are kept as the strings the service sends.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Sun and moon of one day.
 */
public class Astronomy {
    private String sunrise;
    private String sunset;
    @SerializedName("length_day_human")
    private String lengthDayHuman;
    @SerializedName("moon_phase")
    private String moonPhase;
    /**
     * An int, so it reads 0 when the key is missing.
     */
    @SerializedName("moon_illuminated")
    private int moonIlluminated;

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getLengthDayHuman() {
        return lengthDayHuman;
    }

    public String getMoonPhase() {
        return moonPhase;
    }

    public int getMoonIlluminated() {
        return moonIlluminated;
    }
}
