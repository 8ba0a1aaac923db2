/*
 * Read-only holder of two strings; value is kept as text and not parsed into a number.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * Cloud cover as a title and a value.
 */
public class Cloud {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
