/*
 * Fills a 3x2 weather widget in one of two layouts chosen in the constructor. Both layouts show
 * current wind, pressure and humidity and then add a forecast strip. The standard layout fills six
 * time-of-day slots from forecast items near or after the update time. The alternate one fills
 * four weekday columns, each with a day temperature and icon plus a night temperature taken from
 * the following day's entry. bindWeather makes the forecast container visible after filling it,
 * bindEmpty hides that container, and applyTheme colours the shared current-weather text plus the
 * forecast views of the active layout.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.news.utils.WeatherHelper;

public class WidgetUpdateStrategy3x2 extends WidgetUpdateStrategy {

    /**
     * Six slots for the standard layout; the alternate layout reuses the first four labelIds and
     * iconIds entries alongside dayTempIds and nightTempIds.
     */
    private int[] labelIds = {R.id.label_1, R.id.label_2, R.id.label_3, R.id.label_4, R.id.label_5, R.id.label_6};
    private int[] tempIds = {R.id.temp_1, R.id.temp_2, R.id.temp_3, R.id.temp_4, R.id.temp_5, R.id.temp_6};
    private int[] iconIds = {R.id.icon_1, R.id.icon_2, R.id.icon_3, R.id.icon_4, R.id.icon_5, R.id.icon_6};

    /**
     * Four entries each, so their length caps the alternate layout at four columns even though
     * labelIds and iconIds hold six.
     */
    private int[] dayTempIds = {R.id.temp_day_1, R.id.temp_day_2, R.id.temp_day_3, R.id.temp_day_4};
    private int[] nightTempIds = {R.id.temp_night_1, R.id.temp_night_2, R.id.temp_night_3, R.id.temp_night_4};
    /**
     * Abbreviated weekday pattern in the locale inherited from the base class, used for the
     * alternate layout's column headers.
     */
    private SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", locale);

    private boolean alternateLayout;

    public WidgetUpdateStrategy3x2(Context context, boolean alternateLayout) {
        super(context, alternateLayout ? R.layout.weather_appwidget_3x2a : R.layout.weather_appwidget_3x2,
                WeatherAppWidgetProvider3x2.class, WeatherAppWidgetConfigure3x2.class);
        this.alternateLayout = alternateLayout;
    }

    @Override
    public final void inject(NewsAppComponent component) {
        component.injectWidgetUpdateStrategy3x2(this);
    }

    @Override
    protected final void bindWeather(Context context, RemoteViews remoteViews, WeatherItems weatherItems) {
        super.bindWeather(context, remoteViews, weatherItems);

        int i = 0;
        WeatherHelper weatherHelper = new WeatherHelper(context);

        remoteViews.setViewVisibility(R.id.wind_label, View.VISIBLE);
        // Direction, arrow and speed appear only for a positive wind speed. Otherwise they are
        // hidden, and the speed label carries the no-wind text instead of the unit suffix.
        if (weatherItems.getCurrent().getWindSpeed() > 0) {
            remoteViews.setViewVisibility(R.id.wind_dir, View.VISIBLE);
            remoteViews.setTextViewText(R.id.wind_dir, weatherItems.getCurrent().getWindWard());

            remoteViews.setViewVisibility(R.id.icon_wind, View.VISIBLE);
            Bitmap windBitmap = weatherHelper.getWindBitmap(weatherItems.getCurrent().getWindWard());
            // With no bitmap for the direction, the arrow view stays visible but gets no image
            // here.
            if (windBitmap != null) {
                remoteViews.setImageViewBitmap(R.id.icon_wind, windBitmap);
            }

            remoteViews.setViewVisibility(R.id.wind_speed, View.VISIBLE);
            remoteViews.setTextViewText(R.id.wind_speed, String.valueOf(weatherItems.getCurrent().getWindSpeed()));

            remoteViews.setTextViewText(R.id.wind_speed_label, context.getString(R.string.weather_wind_speed_suf));
        } else {
            remoteViews.setViewVisibility(R.id.wind_dir, View.GONE);
            remoteViews.setViewVisibility(R.id.icon_wind, View.GONE);
            remoteViews.setViewVisibility(R.id.wind_speed, View.GONE);

            remoteViews.setTextViewText(R.id.wind_speed_label, context.getString(R.string.weather_wind_no));
        }

        remoteViews.setViewVisibility(R.id.pressure_label, View.VISIBLE);
        remoteViews.setTextViewText(R.id.pressure, context.getString(R.string.weather_current_preasure, weatherItems.getCurrent().getBarometer()));

        remoteViews.setViewVisibility(R.id.humidity_label, View.VISIBLE);
        remoteViews.setTextViewText(R.id.humidity, context.getString(R.string.weather_advanced_percent_value, weatherItems.getCurrent().getHumidity()));

        if (!alternateLayout) {
            // The update time is moved into the city's time zone so it is compared with item dates
            // on the same clock.
            Date updateTime = WeatherHelper.shiftToTimeZone(getUpdateTime(weatherItems.getCity()), weatherItems.getCity().getTimezone());
            for (WeatherItemDay itemDay : weatherItems.getForecasts()) {
                for (WeatherItemAdvanced itemAdvanced : itemDay.getItems()) {
                    // Keeps items dated no more than one hour before the update time. With an
                    // update at 09:10, an item at 08:30 passes because 09:30 >= 09:10, while one
                    // at 08:00 fails because 09:00 < 09:10.
                    if (updateTime.getTime() <= itemAdvanced.getDate().getTime() + 1000 * 60 * 60) {
                        remoteViews.setTextViewText(labelIds[i], weatherHelper.getDayPart(itemAdvanced));
                        remoteViews.setTextViewText(tempIds[i], formatTemperature(itemAdvanced.getTemperature()));

                        int iconRes = WeatherHelper.getWeatherIconRes(itemAdvanced.getIconKey());
                        remoteViews.setImageViewResource(iconIds[i], iconRes);

                        // i grows only on a filled slot. The inner break ends the item loop, and
                        // the check below ends the day loop once all six slots are set.
                        i++;
                        if (i >= labelIds.length) {
                            break;
                        }
                    }
                }

                if (i >= labelIds.length) {
                    break;
                }
            }
        } else {
            // i counts filled columns and j walks forecast days. Stopping j at size minus one
            // keeps j + 1 a valid index for the night lookup; five days let j run from 0 to 3.
            for (int j = 0; i < dayTempIds.length && j < weatherItems.getForecasts().size() - 1; i++, j++) {

                WeatherItemDay itemDay = weatherItems.getForecasts().get(j);
                // Days not later than the current reading's date are skipped. The i-- cancels the
                // loop's i++, so the next later day lands in the same column while j still moves
                // on. If day 0 is today, day 1 fills column 0.
                if (weatherItems.getCurrent().getDate().getTime() < itemDay.getDate().getTime()) {
                    remoteViews.setTextViewText(labelIds[i], weekdayFormat.format(itemDay.getDate()).toUpperCase());

                    // The day temperature and icon are set only when the day part exists;
                    // otherwise that column's day views are not written here.
                    if (itemDay.getDay() != null) {
                        remoteViews.setTextViewText(dayTempIds[i], formatTemperature(itemDay.getDay().getTemperature()));

                        int iconRes = WeatherHelper.getWeatherIconRes(itemDay.getDay().getIconKey());
                        remoteViews.setImageViewResource(iconIds[i], iconRes);
                    }

                    // The night value under the column for day j comes from the night part of day
                    // j + 1.
                    WeatherItemDay nextItemDay = weatherItems.getForecasts().get(j + 1);
                    if (nextItemDay.getNight() != null) {
                        remoteViews.setTextViewText(nightTempIds[i], formatTemperature(nextItemDay.getNight().getTemperature()));
                    }
                } else {
                    i--;
                }
            }
        }

        // Made visible whatever number of slots or columns were actually filled.
        remoteViews.setViewVisibility(R.id.content_forecast, View.VISIBLE);
    }

    @Override
    protected final void bindEmpty(RemoteViews remoteViews) {
        super.bindEmpty(remoteViews);
        // Only the forecast container is hidden by this override; the wind, pressure and humidity
        // views are left untouched here.
        remoteViews.setViewVisibility(R.id.content_forecast, View.GONE);
    }

    @Override
    protected final void applyTheme(Context context, RemoteViews remoteViews, boolean isDark, int alpha) {
        super.applyTheme(context, remoteViews, isDark, alpha);

        // The text colour follows the opposite theme shade, while night temperatures in the
        // alternate layout use the fixed blue in both themes.
        int color = ContextCompat.getColor(context, isDark ? R.color.widget_light : R.color.widget_dark);
        int colorBlue = ContextCompat.getColor(context, R.color.widget_blue);

        remoteViews.setTextColor(R.id.wind_label, color);
        remoteViews.setTextColor(R.id.wind_speed, color);
        remoteViews.setTextColor(R.id.wind_speed_label, color);
        remoteViews.setTextColor(R.id.wind_dir, color);
        remoteViews.setTextColor(R.id.pressure_label, color);
        remoteViews.setTextColor(R.id.pressure, color);
        remoteViews.setTextColor(R.id.humidity_label, color);
        remoteViews.setTextColor(R.id.humidity, color);

        if (alternateLayout) {
            remoteViews.setTextColor(R.id.temp_day_1, color);
            remoteViews.setTextColor(R.id.temp_day_2, color);
            remoteViews.setTextColor(R.id.temp_day_3, color);
            remoteViews.setTextColor(R.id.temp_day_4, color);
            remoteViews.setTextColor(R.id.temp_night_1, colorBlue);
            remoteViews.setTextColor(R.id.temp_night_2, colorBlue);
            remoteViews.setTextColor(R.id.temp_night_3, colorBlue);
            remoteViews.setTextColor(R.id.temp_night_4, colorBlue);
            remoteViews.setTextColor(R.id.label_1, color);
            remoteViews.setTextColor(R.id.label_2, color);
            remoteViews.setTextColor(R.id.label_3, color);
            remoteViews.setTextColor(R.id.label_4, color);
        } else {
            remoteViews.setTextColor(R.id.temp_1, color);
            remoteViews.setTextColor(R.id.temp_2, color);
            remoteViews.setTextColor(R.id.temp_3, color);
            remoteViews.setTextColor(R.id.temp_4, color);
            remoteViews.setTextColor(R.id.temp_5, color);
            remoteViews.setTextColor(R.id.temp_6, color);
            remoteViews.setTextColor(R.id.label_1, color);
            remoteViews.setTextColor(R.id.label_2, color);
            remoteViews.setTextColor(R.id.label_3, color);
            remoteViews.setTextColor(R.id.label_4, color);
            remoteViews.setTextColor(R.id.label_5, color);
            remoteViews.setTextColor(R.id.label_6, color);
        }
    }

}
