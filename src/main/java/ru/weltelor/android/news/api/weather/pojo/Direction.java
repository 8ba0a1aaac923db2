/*
 * Read-only Gson holder of a direction's two text forms, shared by Wind and ForecastWind;
 * title_letter is mapped by annotation.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A wind direction in its text forms.
 */
public class Direction {
    private String title;
    @SerializedName("title_letter")
    private String titleLetter;

    public String getTitle() {
        return title;
    }

    public String getTitleLetter() {
        return titleLetter;
    }
}
