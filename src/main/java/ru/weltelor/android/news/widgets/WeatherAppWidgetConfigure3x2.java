/*
 * Builds and restyles a live preview of the 3x2 weather widget on the configuration screen, using
 * fixed sample strings and icons instead of forecast data. buildPreview inflates the advanced or
 * simple layout, wraps it in a ViewHolder, and fills a header with the current conditions and
 * wind, pressure and humidity, which both variants share. It then fills a bottom row whose shape
 * depends on the variant: four columns of day and night temperatures in the advanced layout, six
 * columns of single temperatures in the simple one. The viewHolder field is shared state that
 * applyCity, setTimeVisibility, applyTheme and setBackgroundAlpha all dereference, so a preview
 * must have been built before any of them is called.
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

public class WeatherAppWidgetConfigure3x2 extends WeatherAppWidgetConfigure {
    private static Locale locale = DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE);
    /**
     * Static, so one formatter serves every instance of this class; the pattern leaves a trailing
     * comma and space, e.g. 09:30 becomes "09:30, ".
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm, ", locale);

    /**
     * Replaced on each buildPreview call; it holds the views of whichever layout is currently in
     * the preview container.
     */
    private ViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.text_alternate)).setText(R.string.widget_week_weather);
        findViewById(R.id.alternate).setVisibility(View.VISIBLE);
    }

    @Override
    protected final Class<? extends WeatherAppWidgetProvider> getProviderClass() {
        return WeatherAppWidgetProvider3x2.class;
    }

    @Override
    protected final String getWidgetSize() {
        return "3x2";
    }

    @Override
    protected final void refreshPreview() {
        // The preview is rebuilt first, so the superclass step that follows sees the fresh view.
        buildPreview(advancedOption.isChecked());
        super.refreshPreview();
    }

    private void buildPreview(boolean advanced) {
        ViewGroup group = (ViewGroup) findViewById(R.id.preview);
        if (group.getChildCount() > 0) {
            // Removes the old preview so each rebuild replaces it instead of adding a second
            // widget.
            group.removeAllViews();
        }

        // attachToRoot is false: the view joins the container only at the end, once it is filled
        // and styled, and its layout params are replaced just below.
        View view = LayoutInflater.from(group.getContext()).inflate(advanced ? R.layout.weather_appwidget_3x2a : R.layout.weather_appwidget_3x2, group, false);

        // The width formula matches the 3x1 preview, but the height uses the two-row preview
        // dimension. For example, a 1080 px screen with a 24 px indent and a 900 px preview width
        // gives min(1056, 900) = 900, while a 720 px screen gives 696.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.min(ScreenHelper.getScreenWidth(getResources().getDisplayMetrics()) - getResources().getDimensionPixelSize(R.dimen.default_half_indent), getResources().getDimensionPixelSize(R.dimen.widget_width_preview_3)),
                getResources().getDimensionPixelSize(R.dimen.widget_height_preview_2)
        );
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        // Assigned before the setters and before setTimeVisibility, applyTheme and
        // setBackgroundAlpha at the end, since all of them read this field.
        viewHolder = new ViewHolder(view, advanced);
        viewHolder.city.setText(selectedCity.getName());
        viewHolder.temp.setText(R.string.weather_test_temp);
        viewHolder.tempDay.setText(R.string.weather_test_advanced_temp_night);
        viewHolder.tempNight.setText(R.string.weather_test_advanced_temp_day);
        // The clock is the only live value; everything else is sample data.
        viewHolder.time.setText(timeFormat.format(DateTimeHelper.now().getTime()));
        viewHolder.icon.setImageResource(R.drawable.ic_cloudy_thunderstorm);

        // Unlike the 3x1 preview, these wind, pressure and humidity views exist in both 3x2
        // layouts, so they are filled outside the advanced branch.
        viewHolder.windDir.setVisibility(View.VISIBLE);
        viewHolder.windDir.setText(R.string.weather_test_wind_dir_widget);
        viewHolder.windIcon.setImageResource(R.drawable.weather_wind_sw);
        viewHolder.windLabel.setVisibility(View.VISIBLE);
        viewHolder.windSpeed.setText(R.string.weather_test_wind_speed);
        viewHolder.windSpeedLabel.setText(R.string.weather_wind_speed_suf);
        viewHolder.pressureLabel.setVisibility(View.VISIBLE);
        viewHolder.pressure.setText(R.string.weather_test_current_preasure_750);
        viewHolder.humidityLabel.setVisibility(View.VISIBLE);
        viewHolder.humidity.setText(R.string.weather_test_current_humidity);

        // Advanced fills four columns, each with a day temperature, a night temperature, a day
        // label and an icon. The simple variant fills six columns with one temperature, a
        // part-of-day label and an icon each. label1 to label4 and icon1 to icon4 are used by
        // both, with different meanings.
        if (advanced) {
            viewHolder.tempDay1.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.tempDay2.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.tempDay3.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.tempDay4.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.tempNight1.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.tempNight2.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.tempNight3.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.tempNight4.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.label1.setText(R.string.weather_test_day1);
            viewHolder.label2.setText(R.string.weather_test_day2);
            viewHolder.label3.setText(R.string.weather_test_day3);
            viewHolder.label4.setText(R.string.weather_test_day4);
            viewHolder.icon1.setImageResource(R.drawable.ic_mostly_cloudy);
            viewHolder.icon2.setImageResource(R.drawable.ic_partly_cloudy_day);
            viewHolder.icon3.setImageResource(R.drawable.ic_sunshine);
            viewHolder.icon4.setImageResource(R.drawable.ic_cloudy_light_snow);
        } else {
            viewHolder.temp1.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.temp2.setText(R.string.weather_test_advanced_temp_morning);
            viewHolder.temp3.setText(R.string.weather_test_advanced_temp_day);
            viewHolder.temp4.setText(R.string.weather_test_advanced_temp_night);
            viewHolder.temp5.setText(R.string.weather_test_advanced_temp_morning);
            viewHolder.temp6.setText(R.string.weather_test_advanced_temp_day);

            viewHolder.label1.setText(R.string.weather_dp_morning);
            viewHolder.label2.setText(R.string.weather_dp_day);
            viewHolder.label3.setText(R.string.weather_dp_evening);
            viewHolder.label4.setText(R.string.weather_dp_night);
            viewHolder.label5.setText(R.string.weather_dp_morning);
            viewHolder.label6.setText(R.string.weather_dp_day);

            viewHolder.icon1.setImageResource(R.drawable.ic_mostly_cloudy);
            viewHolder.icon2.setImageResource(R.drawable.ic_partly_cloudy_day);
            viewHolder.icon3.setImageResource(R.drawable.ic_night);
            viewHolder.icon4.setImageResource(R.drawable.ic_cloudy_light_snow);
            viewHolder.icon5.setImageResource(R.drawable.ic_mostly_cloudy_rain);
            viewHolder.icon6.setImageResource(R.drawable.ic_cloudy);
        }

        // Reapplies the current option states so the rebuilt preview reflects the user's choices
        // instead of the layout defaults.
        setTimeVisibility(showTimeOption.isChecked());
        applyTheme(whiteThemeOption.isChecked());

        setBackgroundAlpha(getBackgroundAlpha());

        // Added last, so the container never shows a partly filled preview.
        group.addView(view);
    }

    @Override
    public final boolean applyCity(City city) {
        // Changes the preview label right away, then returns the superclass's result for the new
        // city.
        viewHolder.city.setText(city.getName());
        return super.applyCity(city);
    }

    @Override
    protected final void inject(NewsAppComponent newsAppComponent) {
        newsAppComponent.injectWeatherAppWidgetConfigure3x2(this);
    }

    @Override
    protected final void setTimeVisibility(boolean isVisible) {
        // GONE, not INVISIBLE, so the hidden time leaves no gap.
        viewHolder.time.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void rebuildPreview(boolean isAdvanced) {
        // Rebuilds from scratch, which also picks up the current time, theme and alpha settings.
        buildPreview(isAdvanced);
    }

    @Override
    protected final void applyTheme(boolean isWhite) {
        // In the white theme, text uses widget_light and the background is tinted widget_dark; the
        // other theme swaps them. Night temperatures and the two action icons stay widget_blue.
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
        // The plain border goes with the white theme and the dark border with the other.
        viewHolder.border.setBackgroundResource(!isWhite ? R.drawable.weather_appwidget_border_dark : R.drawable.weather_appwidget_border);

        // These views exist in both layouts, so they are coloured unconditionally.
        viewHolder.windLabel.setTextColor(mainColor);
        viewHolder.windSpeed.setTextColor(mainColor);
        viewHolder.windSpeedLabel.setTextColor(mainColor);
        viewHolder.windDir.setTextColor(mainColor);
        viewHolder.pressureLabel.setTextColor(mainColor);
        viewHolder.pressure.setTextColor(mainColor);
        viewHolder.humidityLabel.setTextColor(mainColor);
        viewHolder.humidity.setTextColor(mainColor);

        // The flag comes from the holder, not the checkbox, so only views that were actually
        // looked up are coloured. In the advanced layout night temperatures take the blue colour;
        // in the simple layout all six temperatures use the main colour.
        if (viewHolder.advanced) {
            viewHolder.tempDay1.setTextColor(mainColor);
            viewHolder.tempDay2.setTextColor(mainColor);
            viewHolder.tempDay3.setTextColor(mainColor);
            viewHolder.tempDay4.setTextColor(mainColor);
            viewHolder.tempNight1.setTextColor(blueColor);
            viewHolder.tempNight2.setTextColor(blueColor);
            viewHolder.tempNight3.setTextColor(blueColor);
            viewHolder.tempNight4.setTextColor(blueColor);
            viewHolder.label1.setTextColor(mainColor);
            viewHolder.label2.setTextColor(mainColor);
            viewHolder.label3.setTextColor(mainColor);
            viewHolder.label4.setTextColor(mainColor);
        } else {
            viewHolder.temp1.setTextColor(mainColor);
            viewHolder.temp2.setTextColor(mainColor);
            viewHolder.temp3.setTextColor(mainColor);
            viewHolder.temp4.setTextColor(mainColor);
            viewHolder.temp5.setTextColor(mainColor);
            viewHolder.temp6.setTextColor(mainColor);
            viewHolder.label1.setTextColor(mainColor);
            viewHolder.label2.setTextColor(mainColor);
            viewHolder.label3.setTextColor(mainColor);
            viewHolder.label4.setTextColor(mainColor);
            viewHolder.label5.setTextColor(mainColor);
            viewHolder.label6.setTextColor(mainColor);
        }
    }

    @Override
    protected final void setBackgroundAlpha(int progress) {
        // On Jelly Bean and later, setImageAlpha fades just the drawable; earlier versions use
        // ImageView.setAlpha. Both expect 0 (transparent) to 255 (opaque).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewHolder.bg.setImageAlpha(progress);
        } else {
            viewHolder.bg.setAlpha(progress);
        }
    }

    /**
     * Caches the child views of one inflated 3x2 layout. The header and the wind, pressure and
     * humidity fields are always filled, but only one variant's column fields are set; the rest
     * stay null.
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
        TextView tempDay1;
        TextView tempDay2;
        TextView tempDay3;
        TextView tempDay4;
        TextView tempNight1;
        TextView tempNight2;
        TextView tempNight3;
        TextView tempNight4;
        TextView label1;
        TextView label2;
        TextView label3;
        TextView label4;
        ImageView icon1;
        ImageView icon2;
        ImageView icon3;
        ImageView icon4;
        TextView temp1;
        TextView temp2;
        TextView temp3;
        TextView temp4;
        TextView temp5;
        TextView temp6;
        TextView label5;
        TextView label6;
        ImageView icon5;
        ImageView icon6;
        /**
         * Records which layout was inflated, so applyTheme can pick the matching set of fields.
         */
        boolean advanced;
        View border;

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

            windLabel = (TextView) view.findViewById(R.id.wind_label);
            windSpeed = (TextView) view.findViewById(R.id.wind_speed);
            windSpeedLabel = (TextView) view.findViewById(R.id.wind_speed_label);
            windDir = (TextView) view.findViewById(R.id.wind_dir);
            pressureLabel = (TextView) view.findViewById(R.id.pressure_label);
            pressure = (TextView) view.findViewById(R.id.pressure);
            humidityLabel = (TextView) view.findViewById(R.id.humidity_label);
            humidity = (TextView) view.findViewById(R.id.humidity);
            windIcon = (ImageView) view.findViewById(R.id.icon_wind);

            // The advanced layout supplies four day/night columns, and the simple layout supplies
            // six single-temperature columns. label_1 to label_4 and icon_1 to icon_4 are looked
            // up in both branches because both layouts define them.
            if (advanced) {
                tempDay1 = (TextView) view.findViewById(R.id.temp_day_1);
                tempDay2 = (TextView) view.findViewById(R.id.temp_day_2);
                tempDay3 = (TextView) view.findViewById(R.id.temp_day_3);
                tempDay4 = (TextView) view.findViewById(R.id.temp_day_4);
                tempNight1 = (TextView) view.findViewById(R.id.temp_night_1);
                tempNight2 = (TextView) view.findViewById(R.id.temp_night_2);
                tempNight3 = (TextView) view.findViewById(R.id.temp_night_3);
                tempNight4 = (TextView) view.findViewById(R.id.temp_night_4);
                label1 = (TextView) view.findViewById(R.id.label_1);
                label2 = (TextView) view.findViewById(R.id.label_2);
                label3 = (TextView) view.findViewById(R.id.label_3);
                label4 = (TextView) view.findViewById(R.id.label_4);
                icon1 = (ImageView) view.findViewById(R.id.icon_1);
                icon2 = (ImageView) view.findViewById(R.id.icon_2);
                icon3 = (ImageView) view.findViewById(R.id.icon_3);
                icon4 = (ImageView) view.findViewById(R.id.icon_4);
            } else {
                temp1 = (TextView) view.findViewById(R.id.temp_1);
                temp2 = (TextView) view.findViewById(R.id.temp_2);
                temp3 = (TextView) view.findViewById(R.id.temp_3);
                temp4 = (TextView) view.findViewById(R.id.temp_4);
                temp5 = (TextView) view.findViewById(R.id.temp_5);
                temp6 = (TextView) view.findViewById(R.id.temp_6);
                label1 = (TextView) view.findViewById(R.id.label_1);
                label2 = (TextView) view.findViewById(R.id.label_2);
                label3 = (TextView) view.findViewById(R.id.label_3);
                label4 = (TextView) view.findViewById(R.id.label_4);
                label5 = (TextView) view.findViewById(R.id.label_5);
                label6 = (TextView) view.findViewById(R.id.label_6);
                icon1 = (ImageView) view.findViewById(R.id.icon_1);
                icon2 = (ImageView) view.findViewById(R.id.icon_2);
                icon3 = (ImageView) view.findViewById(R.id.icon_3);
                icon4 = (ImageView) view.findViewById(R.id.icon_4);
                icon5 = (ImageView) view.findViewById(R.id.icon_5);
                icon6 = (ImageView) view.findViewById(R.id.icon_6);
            }
        }
    }
}
