/*
 * Read-only Gson holder for one reading; value is a float, and trend is an int code passed through
 * unchanged that reads 0 when absent.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * A single reading with its trend and hint text.
 */
public class Base {
    private float value;
    private int trend;
    private String hint;

    public float getValue() {
        return value;
    }

    public int getTrend() {
        return trend;
    }

    public String getHint() {
        return hint;
    }
}
