/*
 * Configuration screen for the 2x1 weather widget. Each rebuildPreview inflates the widget layout
 * afresh with sample temperatures, the selected city's name and the current time, and caches the
 * new views. The theme, time and opacity hooks then restyle the cached views. This size has a
 * single variant, so the alternate section is hidden and the preview is always built as the basic
 * variant.
 */
package ru.weltelor.android.news.widgets;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.ScreenHelper;

/**
 * Configuration screen for the 2x1 weather widget, which has one variant only: the current
 * temperature with the day and night ones.
 */
public class WeatherAppWidgetConfigure2x1 extends WeatherAppWidgetConfigure {
    private static Locale locale = DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE);
    /**
     * Formats the preview time as hours and minutes followed by a comma and space; for example,
     * 9:05 gives "09:05, ".
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm, ", locale);

    /**
     * These point at the views of the current preview. They are null until the first rebuild and
     * are replaced on every rebuild, so the hooks cannot run before one.
     */
    private TextView temp;
    private TextView tempDay;
    private TextView tempNight;
    private TextView city;
    private TextView time;
    private ImageView refreshIcon;
    private ImageView configureIcon;
    private ImageView bg;
    private View border;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the controls and the preview already exist when the
        // alternate section is hidden.
        findViewById(R.id.alternate).setVisibility(View.GONE);
    }

    @Override
    protected final Class<? extends WeatherAppWidgetProvider> getProviderClass() {
        return WeatherAppWidgetProvider2x1.class;
    }

    @Override
    protected final String getWidgetSize() {
        return "2x1";
    }

    @Override
    protected final void refreshPreview() {
        // Builds the preview before the base method gates OK; the base onCreate relies on this
        // call to create the preview.
        rebuildPreview(false);
        super.refreshPreview();
    }

    @Override
    protected final void rebuildPreview(boolean isAdvanced) {
        ViewGroup group = (ViewGroup) findViewById(R.id.preview);
        group.removeAllViews();
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.weather_appwidget_2x1, group, false);
        // The width is the screen width minus a half indent, capped at the preview width. For
        // example, a 720 px screen, a 16 px indent and a 600 px cap give min(704, 600) = 600.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.min(ScreenHelper.getScreenWidth(getResources().getDisplayMetrics()) - getResources().getDimensionPixelSize(R.dimen.default_half_indent), getResources().getDimensionPixelSize(R.dimen.widget_width_preview_3)),
                getResources().getDimensionPixelSize(R.dimen.widget_height_preview_1));
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        temp = (TextView) view.findViewById(R.id.temp);
        tempDay = (TextView) view.findViewById(R.id.temp_day);
        tempNight = (TextView) view.findViewById(R.id.temp_night);
        city = (TextView) view.findViewById(R.id.city);
        time = (TextView) view.findViewById(R.id.time);
        refreshIcon = (ImageView) view.findViewById(R.id.refresh_icon);
        configureIcon = (ImageView) view.findViewById(R.id.configure_icon);
        bg = (ImageView) view.findViewById(R.id.bg);
        border = view.findViewById(R.id.border);

        city.setText(selectedCity != null ? selectedCity.getName() : "");
        temp.setText(R.string.weather_test_temp);
        tempDay.setText(R.string.weather_test_advanced_temp_day);
        tempNight.setText(R.string.weather_test_advanced_temp_night);
        time.setText(timeFormat.format(DateTimeHelper.now().getTime()));
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.ic_cloudy_thunderstorm);

        // A fresh inflation has the layout's default look, so the current control states are
        // applied again before the view is added.
        setTimeVisibility(showTimeOption.isChecked());
        applyTheme(whiteThemeOption.isChecked());
        setBackgroundAlpha(getBackgroundAlpha());
        group.addView(view);
    }

    @Override
    public final boolean applyCity(City city) {
        // this.city is the preview's label, not the parameter. It is null before the first
        // preview, so the label is updated only when both exist.
        if (this.city != null && city != null) {
            this.city.setText(city.getName());
        }
        return super.applyCity(city);
    }

    @Override
    protected final void inject(NewsAppComponent newsAppComponent) {
        newsAppComponent.injectWeatherAppWidgetConfigure2x1(this);
    }

    @Override
    protected final void setTimeVisibility(boolean isVisible) {
        time.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void applyTheme(boolean isWhite) {
        // The text colour and the background tint take opposite colour resources, so switching the
        // theme swaps them. The night temperature and both icons use the blue colour in either
        // theme.
        int mainColor = ContextCompat.getColor(this, isWhite ? R.color.widget_light : R.color.widget_dark);
        int blueColor = ContextCompat.getColor(this, R.color.widget_blue);
        temp.setTextColor(mainColor);
        tempDay.setTextColor(mainColor);
        city.setTextColor(mainColor);
        time.setTextColor(mainColor);
        refreshIcon.setColorFilter(blueColor);
        configureIcon.setColorFilter(blueColor);
        tempNight.setTextColor(blueColor);
        bg.setColorFilter(ContextCompat.getColor(this, isWhite ? R.color.widget_dark : R.color.widget_light));
        border.setBackgroundResource(!isWhite ? R.drawable.weather_appwidget_border_dark : R.drawable.weather_appwidget_border);
    }

    @Override
    protected final void setBackgroundAlpha(int progress) {
        // The seek bar progress is used directly as the 0–255 alpha. From Jelly Bean on it goes to
        // setImageAlpha; older releases use setAlpha with the same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bg.setImageAlpha(progress);
        } else {
            bg.setAlpha(progress);
        }
    }
}
