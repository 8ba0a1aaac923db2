/*
 * Mutable bean for the weather at one moment: date, temperature, precipitation text, wind speed
 * and direction, humidity, barometer, icon key and a magnetic status string. WeatherInteractor
 * zips it with the forecast list into WeatherItems. Equality and hashing use all nine fields.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.Date;

public class WeatherItemCurrent {
    private Date date;
    private int temperature;
    private String precip;
    private int windSpeed;
    private String windWard;
    private int humidity;
    private int barometer;
    private String iconKey;
    private String magneticStatus;

    /**
     * Numbers start at 0 and the date and strings at null until the setters run.
     */
    public WeatherItemCurrent() {}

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

    public int getBarometer() {
        return barometer;
    }

    public void setBarometer(int barometer) {
        this.barometer = barometer;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getMagneticStatus() {
        return magneticStatus;
    }

    public void setMagneticStatus(String magneticStatus) {
        this.magneticStatus = magneticStatus;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * WeatherItemCurrent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeatherItemCurrent that = (WeatherItemCurrent) o;

        // The cheap primitive comparisons run before the null-safe object comparisons, but every
        // field must match for true.
        if (barometer != that.barometer) return false;
        if (humidity != that.humidity) return false;
        if (temperature != that.temperature) return false;
        if (windSpeed != that.windSpeed) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (iconKey != null ? !iconKey.equals(that.iconKey) : that.iconKey != null) return false;
        if (precip != null ? !precip.equals(that.precip) : that.precip != null) return false;
        if (windWard != null ? !windWard.equals(that.windWard) : that.windWard != null)
            return false;
        // The negated null-safe check is true when both magneticStatus values are null or equal
        // strings.
        return !(magneticStatus != null ? !magneticStatus.equals(that.magneticStatus) : that.magneticStatus != null);

    }

    /**
     * Fields are combined in a different order than equals checks them but cover the same nine, so
     * equal objects still hash alike. Example: barometer 1 with everything else 0 or null gives 1
     * after the barometer step and 31 after the final magneticStatus step.
     */
    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + temperature;
        result = 31 * result + (precip != null ? precip.hashCode() : 0);
        result = 31 * result + (iconKey != null ? iconKey.hashCode() : 0);
        result = 31 * result + windSpeed;
        result = 31 * result + (windWard != null ? windWard.hashCode() : 0);
        result = 31 * result + humidity;
        result = 31 * result + barometer;
        result = 31 * result + (magneticStatus != null ? magneticStatus.hashCode() : 0);
        return result;
    }
}
