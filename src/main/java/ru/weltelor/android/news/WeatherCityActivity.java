/*
 * Defines the weather city picker. createIntent stores under "change_city" whether the chosen city
 * should replace the current one.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The choice of the weather city; it ends with RESULT_OK when another city is chosen.
 */
public class WeatherCityActivity extends AppCompatActivity {

    /**
     * @param changeCity true when the chosen city replaces the current one
     */
    public static Intent createIntent(Context context, boolean changeCity) {
        return new Intent(context, WeatherCityActivity.class).putExtra("change_city", changeCity);
    }
}
