/*
 * Describes one body of water: a title, temperature and level as Base objects from this weather
 * package, and wave height as a Value.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

public class Water {
    private String title;
    private Base temperature;
    private Base level;
    /**
     * Gson reads this field from the wave_height key; under Gson's default naming the other fields
     * use their own names as keys.
     */
    @SerializedName(value = "wave_height")
    private Value waveHeight;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Base getTemperature() {
        return temperature;
    }

    public void setTemperature(Base temperature) {
        this.temperature = temperature;
    }

    public Base getLevel() {
        return level;
    }

    public void setLevel(Base level) {
        this.level = level;
    }

    public Value getWaveHeight() {
        return waveHeight;
    }

    public void setWaveHeight(Value waveHeight) {
        this.waveHeight = waveHeight;
    }
}
