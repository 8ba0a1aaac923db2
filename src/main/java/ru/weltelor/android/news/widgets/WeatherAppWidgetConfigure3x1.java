/*
 * Builds and restyles a live preview of the 3x1 weather widget inside the configuration screen,
 * using fixed sample strings and icons instead of forecast data. buildPreview inflates one of two
 * layouts, chosen by the advanced option, and wraps it in a ViewHolder. It fills the views, then
 * reapplies the time, theme and background-alpha settings before adding the view to the preview
 * container. The viewHolder field is the state every override shares: applyCity,
 * setTimeVisibility, applyTheme and setBackgroundAlpha all dereference it, so buildPreview must
 * have run before any of them. The advanced flag kept in the holder decides which optional views
 * were looked up and may be touched.
 */
package ru.weltelor.android.news.widgets;

import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.ScreenHelper;

public class WeatherAppWidgetConfigure3x1 extends WeatherAppWidgetConfigure {
    /**
     * Replaced on every buildPreview call, so it always points at the views currently shown in the
     * preview container.
     */
    private ViewHolder viewHolder;
    private static Locale locale = DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE);
    /**
     * Static, so one formatter is shared by all instances of this class; the pattern appends a
     * comma and space, e.g. 14:05 is shown as "14:05, ".
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm, ", locale);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.text_alternate)).setText(R.string.widget_detailed_weather);
        findViewById(R.id.alternate).setVisibility(View.VISIBLE);
    }

    @Override
    protected final Class<? extends WeatherAppWidgetProvider> getProviderClass() {
        return WeatherAppWidgetProvider3x1.class;
    }

    @Override
    protected final String getWidgetSize() {
        return "3x1";
    }

    @Override
    protected final void refreshPreview() {
        // The preview is rebuilt before the superclass step, so whatever the superclass does runs
        // against the fresh view.
        buildPreview(advancedOption.isChecked());
        super.refreshPreview();
    }

    private void buildPreview(boolean advanced) {
        ViewGroup group = (ViewGroup) findViewById(R.id.preview);
        // Clears the previous preview so repeated rebuilds replace the widget rather than stacking
        // copies.
        if (group.getChildCount() > 0) {
            group.removeAllViews();
        }

        // attachToRoot is false: the view is added only at the end, after it is filled and styled,
        // and its layout params are replaced just below.
        View view = LayoutInflater.from(group.getContext()).inflate(advanced ? R.layout.weather_appwidget_3x1a : R.layout.weather_appwidget_3x1, group, false);

        // Width is the smaller of the screen width less a half indent and the fixed preview width.
        // For example, with a 1080 px screen, a 24 px indent and a 900 px preview width, min(1056,
        // 900) gives 900; on a 720 px screen it gives 696, so the preview never overflows.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.min(ScreenHelper.getScreenWidth(getResources().getDisplayMetrics()) - getResources().getDimensionPixelSize(R.dimen.default_half_indent), getResources().getDimensionPixelSize(R.dimen.widget_width_preview_3)),
                getResources().getDimensionPixelSize(R.dimen.widget_height_preview_1)
        );

        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        // Must be assigned before setTimeVisibility, applyTheme and setBackgroundAlpha below,
        // because each of them reads this field.
        viewHolder = new ViewHolder(view, advanced);
        viewHolder.city.setText(selectedCity.getName());
        viewHolder.temp.setText(R.string.weather_test_temp);
        viewHolder.tempDay.setText(R.string.weather_test_advanced_temp_night);
        viewHolder.tempNight.setText(R.string.weather_test_advanced_temp_day);
        // Only the clock is live; every other value is a sample resource.
        viewHolder.time.setText(timeFormat.format(DateTimeHelper.now().getTime()));
        viewHolder.icon.setImageResource(R.drawable.ic_cloudy_thunderstorm);

        // Each branch touches only the views the holder looked up for that layout; the fields for
        // the other layout stay null.
        if (advanced) {
            viewHolder.windDir.setText(R.string.weather_test_wind_dir_widget);
            viewHolder.windDir.setVisibility(View.VISIBLE);
            viewHolder.windIcon.setImageResource(R.drawable.weather_wind_sw);
            viewHolder.windLabel.setVisibility(View.VISIBLE);
            viewHolder.windSpeed.setText(R.string.weather_test_wind_speed);
            viewHolder.windSpeedLabel.setText(R.string.weather_wind_speed_suf);
            viewHolder.pressureLabel.setVisibility(View.VISIBLE);
            viewHolder.pressure.setText(R.string.weather_test_current_preasure_750);
            viewHolder.humidityLabel.setVisibility(View.VISIBLE);
            viewHolder.humidity.setText(R.string.weather_test_current_humidity);
        } else {
            viewHolder.temp1.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.temp2.setText(R.string.weather_test_advanced_temp_morning);
            viewHolder.temp3.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.label1.setText(R.string.weather_dp_night);
            viewHolder.label2.setText(R.string.weather_dp_morning);
            viewHolder.label3.setText(R.string.weather_dp_day);
            viewHolder.icon1.setImageResource(R.drawable.ic_mostly_cloudy);
            viewHolder.icon2.setImageResource(R.drawable.ic_partly_cloudy_day);
            viewHolder.icon3.setImageResource(R.drawable.ic_sunshine);
        }

        // Reapplies the current option states so a rebuilt preview keeps the user's choices rather
        // than the layout defaults.
        setTimeVisibility(showTimeOption.isChecked());
        applyTheme(whiteThemeOption.isChecked());

        setBackgroundAlpha(getBackgroundAlpha());

        // Attached last, so the container never shows a half-filled preview.
        group.addView(view);
    }

    @Override
    public final boolean applyCity(City city) {
        // Updates the preview label at once, then returns whatever the superclass reports for the
        // new city.
        viewHolder.city.setText(city.getName());
        return super.applyCity(city);
    }

    @Override
    protected final void inject(NewsAppComponent newsAppComponent) {
        newsAppComponent.injectWeatherAppWidgetConfigure3x1(this);
    }

    @Override
    protected final void setTimeVisibility(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden time takes no space in the row.
        viewHolder.time.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void rebuildPreview(boolean isAdvanced) {
        buildPreview(isAdvanced);
    }

    @Override
    protected final void applyTheme(boolean isWhite) {
        // The white theme pairs widget_light text with a widget_dark background tint, and the
        // other theme swaps them; refresh, configure and night-temperature views stay blue either
        // way.
        int mainColor = ContextCompat.getColor(this, isWhite ? R.color.widget_light : R.color.widget_dark);
        int blueColor = ContextCompat.getColor(this, R.color.widget_blue);
        viewHolder.temp.setTextColor(mainColor);
        viewHolder.tempDay.setTextColor(mainColor);
        viewHolder.city.setTextColor(mainColor);
        viewHolder.time.setTextColor(mainColor);
        viewHolder.refreshIcon.setColorFilter(blueColor);
        viewHolder.configureIcon.setColorFilter(blueColor);
        viewHolder.tempNight.setTextColor(blueColor);

        viewHolder.bg.setColorFilter(ContextCompat.getColor(this, isWhite ? R.color.widget_dark : R.color.widget_light));
        // The border drawable follows the theme: the plain border for white and the dark variant
        // otherwise.
        viewHolder.border.setBackgroundResource(!isWhite ? R.drawable.weather_appwidget_border_dark : R.drawable.weather_appwidget_border);

        // Uses the flag saved in the holder, not the current checkbox, so it matches the views
        // that were actually looked up.
        if (viewHolder.advanced) {
            viewHolder.windLabel.setTextColor(mainColor);
            viewHolder.windSpeed.setTextColor(mainColor);
            viewHolder.windSpeedLabel.setTextColor(mainColor);
            viewHolder.windDir.setTextColor(mainColor);
            viewHolder.pressureLabel.setTextColor(mainColor);
            viewHolder.pressure.setTextColor(mainColor);
            viewHolder.humidityLabel.setTextColor(mainColor);
            viewHolder.humidity.setTextColor(mainColor);
        } else {
            viewHolder.temp1.setTextColor(mainColor);
            viewHolder.temp2.setTextColor(mainColor);
            viewHolder.temp3.setTextColor(mainColor);
            viewHolder.label1.setTextColor(mainColor);
            viewHolder.label2.setTextColor(mainColor);
            viewHolder.label3.setTextColor(mainColor);
        }
    }

    @Override
    protected final void setBackgroundAlpha(int progress) {
        // From Jelly Bean on, setImageAlpha fades only the drawable; older versions fall back to
        // ImageView.setAlpha. Both take a value from 0 (transparent) to 255 (opaque).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewHolder.bg.setImageAlpha(progress);
        } else {
            viewHolder.bg.setAlpha(progress);
        }
    }

    /**
     * Caches the preview's child views for one inflated layout; only the fields belonging to the
     * chosen variant are filled.
     */
    private class ViewHolder {
        TextView temp;
        TextView tempDay;
        TextView tempNight;
        TextView city;
        TextView time;
        ImageView icon;
        ImageView refreshIcon;
        ImageView configureIcon;
        ImageView bg;
        TextView windLabel;
        TextView windSpeed;
        TextView windSpeedLabel;
        TextView windDir;
        TextView pressureLabel;
        TextView pressure;
        TextView humidityLabel;
        TextView humidity;
        ImageView windIcon;
        TextView temp1;
        TextView temp2;
        TextView temp3;
        TextView label1;
        TextView label2;
        TextView label3;
        ImageView icon1;
        ImageView icon2;
        ImageView icon3;
        View border;
        boolean advanced;

        public ViewHolder(View view, boolean advanced) {
            this.advanced = advanced;
            temp = (TextView) view.findViewById(R.id.temp);
            tempDay = (TextView) view.findViewById(R.id.temp_day);
            tempNight = (TextView) view.findViewById(R.id.temp_night);
            city = (TextView) view.findViewById(R.id.city);
            time = (TextView) view.findViewById(R.id.time);
            icon = (ImageView) view.findViewById(R.id.icon);
            refreshIcon = (ImageView) view.findViewById(R.id.refresh_icon);
            configureIcon = (ImageView) view.findViewById(R.id.configure_icon);
            bg = (ImageView) view.findViewById(R.id.bg);
            border = view.findViewById(R.id.border);

            // Only the advanced layout's wind, pressure and humidity views are looked up here, and
            // only the simple layout's three columns in the other branch.
            if (advanced) {
                windLabel = (TextView) view.findViewById(R.id.wind_label);
                windSpeed = (TextView) view.findViewById(R.id.wind_speed);
                windSpeedLabel = (TextView) view.findViewById(R.id.wind_speed_label);
                windDir = (TextView) view.findViewById(R.id.wind_dir);
                pressureLabel = (TextView) view.findViewById(R.id.pressure_label);
                pressure = (TextView) view.findViewById(R.id.pressure);
                humidityLabel = (TextView) view.findViewById(R.id.humidity_label);
                humidity = (TextView) view.findViewById(R.id.humidity);
                windIcon = (ImageView) view.findViewById(R.id.icon_wind);
            } else {
                temp1 = (TextView) view.findViewById(R.id.temp_1);
                temp2 = (TextView) view.findViewById(R.id.temp_2);
                temp3 = (TextView) view.findViewById(R.id.temp_3);
                label1 = (TextView) view.findViewById(R.id.label_1);
                label2 = (TextView) view.findViewById(R.id.label_2);
                label3 = (TextView) view.findViewById(R.id.label_3);
                icon1 = (ImageView) view.findViewById(R.id.icon_1);
                icon2 = (ImageView) view.findViewById(R.id.icon_2);
                icon3 = (ImageView) view.findViewById(R.id.icon_3);
            }
        }
    }
}
