/*
 * Mutable bean for one forecast reading within a day: date, temperature, precipitation text and
 * chance, wind speed and direction, humidity, icon key and the hour it applies to. WeatherItemDay
 * files these readings by hour. Equality and hashing cover all nine fields.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.Date;

public class WeatherItemAdvanced {
    private Date date;
    private int temperature;
    private String precip;
    private int precipChance;
    private int windSpeed;
    private String windWard;
    private int humidity;
    private String iconKey;
    /**
     * Key under which WeatherItemDay stores this item; its named getters look up hours 0, 6, 12
     * and 18.
     */
    private int hour;

    /**
     * Numbers start at 0 and the date and strings at null until the setters run.
     */
    public WeatherItemAdvanced() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getPrecip() {
        return precip;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public int getPrecipChance() {
        return precipChance;
    }

    public void setPrecipChance(int precipChance) {
        this.precipChance = precipChance;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getWindWard() {
        return windWard;
    }

    public void setWindWard(String windWard) {
        this.windWard = windWard;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public int getHour() {
        return hour;
    }

    /**
     * Changing the hour after addItem does not move the item in WeatherItemDay's map, because the
     * map was keyed when the item was inserted.
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals this class. Object
     * fields are compared null-safely: two null dates match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeatherItemAdvanced that = (WeatherItemAdvanced) o;

        if (humidity != that.humidity) return false;
        if (precipChance != that.precipChance) return false;
        if (temperature != that.temperature) return false;
        if (iconKey != null ? !iconKey.equals(that.iconKey) : that.iconKey != null) return false;
        if (windSpeed != that.windSpeed) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (precip != null ? !precip.equals(that.precip) : that.precip != null) return false;
        if (windWard != null ? !windWard.equals(that.windWard) : that.windWard != null)
            return false;
        return hour == that.hour;
    }

    /**
     * Any setter call can change this value, so an item should not be mutated while it sits in a
     * hash-based collection. Example: with every field 0 or null, each step gives 31*0+0 and the
     * result is 0.
     */
    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + temperature;
        result = 31 * result + (precip != null ? precip.hashCode() : 0);
        result = 31 * result + precipChance;
        result = 31 * result + windSpeed;
        result = 31 * result + (windWard != null ? windWard.hashCode() : 0);
        result = 31 * result + humidity;
        result = 31 * result + (iconKey != null ? iconKey.hashCode() : 0);
        result = 31 * result + hour;
        return result;
    }
}
