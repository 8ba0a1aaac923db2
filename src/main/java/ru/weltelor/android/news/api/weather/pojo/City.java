/*
 * Read-only Gson holder of three strings, each null when its key is missing from the response.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * A city of the weather service.
 */
public class City {
    private String alias;
    private String title;
    private String timezone;

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getTimezone() {
        return timezone;
    }
}
