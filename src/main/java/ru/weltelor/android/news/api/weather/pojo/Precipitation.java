/*
 * Read-only Gson holder; value carries the kind as text, while probability is an int that reads 0
 * when absent, the same as a real zero.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * Precipitation: its kind ("none" when there is none), its title and its probability in percent.
 */
public class Precipitation {
    private String value;
    private String title;
    private int probability;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public int getProbability() {
        return probability;
    }
}
