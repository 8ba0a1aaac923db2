/*
 * Base activity for configuring one weather widget instance, identified by the id in the launching
 * intent. onCreate reads any stored settings for that id, or defaults for a new widget. It sets
 * the controls from them, wires each control to an abstract preview hook the subclass implements,
 * and fills the city list. selectedCity gates the OK button. OK writes every setting under keys
 * suffixed with the widget id, schedules the hourly refresh, starts an immediate refresh and
 * returns RESULT_OK with the id.
 */
package ru.weltelor.android.news.widgets;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

/**
 * The settings screen of a weather widget: city, variant, update time, theme and background
 * opacity, with a live preview that the subclass of each widget size builds. OK stores the
 * settings, starts the periodic refresh and the first update, and ends with RESULT_OK.
 */
public abstract class WeatherAppWidgetConfigure extends AppCompatActivity {

    @Inject
    WeatherManager weatherManager;
    @Inject
    NetworkNotificationManager networkNotificationManager;

    /**
     * Read from the launching intent in onCreate; it suffixes every preference key and is returned
     * with the result.
     */
    protected int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Null until the stored data or the manager's default provides a city; OK is disabled while it
     * is null, because save() reads its fields.
     */
    protected City selectedCity;
    protected CompoundButton advancedOption;
    protected CompoundButton showTimeOption;
    protected CompoundButton whiteThemeOption;
    /**
     * Its progress is the stored background opacity; with no stored data it starts at the bar's
     * maximum.
     */
    private SeekBar alphaOption;

    protected abstract Class<? extends WeatherAppWidgetProvider> getProviderClass();

    /** The widget format stored with its settings, e.g. "3x1". */
    protected abstract String getWidgetSize();

    protected abstract void inject(NewsAppComponent newsAppComponent);

    /**
     * These hooks are called from the option listeners with the new value, and they act on views
     * the subclass created in rebuildPreview.
     */
    protected abstract void setTimeVisibility(boolean isVisible);

    protected abstract void rebuildPreview(boolean isAdvanced);

    protected abstract void applyTheme(boolean isWhite);

    protected abstract void setBackgroundAlpha(int progress);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving without OK cancels the widget.
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Injection must run before the settings are read, since the default city comes from
        // weatherManager.
        inject(((App) getApplicationContext()).appComponent);
        setContentView(R.layout.weather_appwidget_configure);

        // Null data means nothing is stored for this id yet, so each control below falls back to a
        // default: basic variant, time shown, white theme and full opacity.
        final WidgetData data = WidgetPreferences.getInstance(this).getWidgetData(appWidgetId);
        selectedCity = data != null ? data.city : weatherManager.getDefaultCity();

        advancedOption = (CompoundButton) findViewById(R.id.option_advanced);
        showTimeOption = (CompoundButton) findViewById(R.id.option_show_time);
        whiteThemeOption = (CompoundButton) findViewById(R.id.option_white_theme);
        alphaOption = (SeekBar) findViewById(R.id.option_alpha);
        advancedOption.setChecked(data != null && data.alternate);
        showTimeOption.setChecked(data == null || data.showTime);
        // The checkbox means white theme while storage keeps a dark flag, so the value is inverted
        // here and again in save().
        whiteThemeOption.setChecked(data == null || !data.darkTheme);
        alphaOption.setProgress(data != null ? data.opacity : alphaOption.getMax());

        // Listeners are attached only after the initial values are set, so setting those values
        // does not call the preview hooks before a preview exists.
        advancedOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rebuildPreview(isChecked);
            }
        });
        showTimeOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTimeVisibility(isChecked);
            }
        });
        whiteThemeOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyTheme(isChecked);
            }
        });
        alphaOption.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBackgroundAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bindCities();
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Runs last, so the preview is built from the controls' initial values.
        refreshPreview();
    }

    private void bindCities() {
        final List<City> cities = weatherManager.loadCities();
        final List<String> names = new ArrayList<>();
        // Finds the current city by equals so the spinner opens on it. With no match the index
        // stays -1 and the spinner's own selection is left as it is.
        int selection = -1;
        for (int i = 0; i < cities.size(); i++) {
            names.add(cities.get(i).getName());
            if (cities.get(i).equals(selectedCity)) {
                selection = i;
            }
        }
        final Spinner spinner = (Spinner) findViewById(R.id.option_city);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        if (selection >= 0) {
            spinner.setSelection(selection);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applyCity(cities.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows the chosen options on the preview; the subclass rebuilds the preview first.
     */
    protected void refreshPreview() {
        findViewById(R.id.ok).setEnabled(selectedCity != null);
    }

    /**
     * Chooses the widget's city. Returns false for no city.
     */
    public boolean applyCity(City city) {
        if (city == null) {
            return false;
        }
        selectedCity = city;
        // Re-enables OK, which refreshPreview disables when no city was known at start.
        findViewById(R.id.ok).setEnabled(true);
        return true;
    }

    protected final int getBackgroundAlpha() {
        return alphaOption.getProgress();
    }

    private void save() {
        // All widgets share one preferences file, with keys per widget id. "widget_ids" lists
        // every configured id in braces; for example, ids 5 and 12 give "{5}{12}".
        final SharedPreferences prefs = getSharedPreferences("widget_pref", MODE_PRIVATE);
        final long refreshRate = AlarmManager.INTERVAL_HOUR;
        String ids = prefs.getString("widget_ids", "");
        // The braces keep one id from matching inside another, so 1 is not found in "{12}".
        // Configuring the same widget again adds no duplicate.
        if (!ids.contains("{" + appWidgetId + "}")) {
            ids += "{" + appWidgetId + "}";
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit()
                .putString("widget_ids", ids)
                .putString("widget_format_" + appWidgetId, getWidgetSize())
                .putBoolean("widget_show_time_" + appWidgetId, showTimeOption.isChecked())
                .putBoolean("widget_alternate_" + appWidgetId, advancedOption.isChecked())
                .putBoolean("widget_dark_theme_" + appWidgetId, !whiteThemeOption.isChecked())
                .putInt("widget_opacity_" + appWidgetId, getBackgroundAlpha())
                .putLong("widget_refresh_rate_" + appWidgetId, refreshRate)
                .putString("widget_city_alias_" + appWidgetId, selectedCity.getAlias())
                .putString("widget_city_name_" + appWidgetId, selectedCity.getName())
                .putString("widget_city_timezone_" + appWidgetId, selectedCity.getTimezone())
                .apply();
        AlarmManagerHelper.schedule(this,
                WeatherAppWidgetProvider.getRefreshPendingIntent(this, appWidgetId, getProviderClass()), refreshRate);
        startService(WeatherWidgetService.createRefreshIntent(this, appWidgetId));
        // The host needs the widget id with RESULT_OK to add the widget; leaving any other way
        // keeps the RESULT_CANCELED set in onCreate.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
