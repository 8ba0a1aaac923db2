/*
 * Maps the wrapper list onto Current objects; the list starts empty, so a response without it
 * gives an empty list instead of null.
 */
package ru.weltelor.android.news.api.weather.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Current conditions, under the "forecasts" key.
 */
public class CurrentResponse {
    @SerializedName("forecasts")
    private List<Current> currentList = new ArrayList<>();

    public List<Current> getCurrentList() {
        return currentList;
    }
}
