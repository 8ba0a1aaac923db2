/*
 * Fills a 3x1 weather widget in one of two layouts, chosen once in the constructor: the standard
 * layout shows the next three forecast slots, and the alternate one shows current wind, pressure
 * and humidity. Each override first calls the base implementation and then fills or hides the
 * views of its own layout, so the flag and the layout resource passed to the base class must stay
 * in step. bindWeather makes its blocks visible after filling them, bindEmpty hides the same
 * blocks, and applyTheme recolours only the text views of the active layout.
 */
package ru.weltelor.android.news.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Date;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.news.utils.WeatherHelper;

public class WidgetUpdateStrategy3x1 extends WidgetUpdateStrategy {

    /**
     * Parallel arrays: forecast slot i uses labelIds[i], tempIds[i] and iconIds[i], and
     * labelIds.length caps how many slots bindWeather fills.
     */
    private int[] labelIds = {R.id.label_1, R.id.label_2, R.id.label_3};
    private int[] tempIds = {R.id.temp_1, R.id.temp_2, R.id.temp_3};
    private int[] iconIds = {R.id.icon_1, R.id.icon_2, R.id.icon_3};

    /**
     * Fixed at construction; it picks the layout resource given to the base class and the branch
     * taken by bindWeather, bindEmpty and applyTheme.
     */
    private boolean alternateLayout;

    public WidgetUpdateStrategy3x1(Context context, boolean alternateLayout) {
        super(context, alternateLayout ? R.layout.weather_appwidget_3x1a : R.layout.weather_appwidget_3x1,
                WeatherAppWidgetProvider3x1.class, WeatherAppWidgetConfigure3x1.class);
        this.alternateLayout = alternateLayout;
    }

    @Override
    public final void inject(NewsAppComponent component) {
        component.injectWidgetUpdateStrategy3x1(this);
    }

    @Override
    protected final void bindWeather(Context context, RemoteViews remoteViews, WeatherItems weatherItems) {
        super.bindWeather(context, remoteViews, weatherItems);

        int i = 0;

        WeatherHelper weatherHelper = new WeatherHelper(context);

        if (!alternateLayout) {
            // The update time is shifted into the city's time zone so it is compared with forecast
            // item dates on the same clock.
            Date updateTime = WeatherHelper.shiftToTimeZone(getUpdateTime(weatherItems.getCity()), weatherItems.getCity().getTimezone());

            // Days and their items are walked in list order, so the first three items that pass
            // the time check fill the slots, even across a day boundary.
            for (WeatherItemDay itemDay : weatherItems.getForecasts()) {
                for (WeatherItemAdvanced itemAdvanced : itemDay.getItems()) {
                    // Keeps items dated no more than one hour before the update time. With an
                    // update at 14:30, an item at 14:00 passes because 15:00 >= 14:30, while one
                    // at 13:00 is skipped because 14:00 < 14:30.
                    if (updateTime.getTime() <= itemAdvanced.getDate().getTime() + 1000 * 60 * 60) {
                        remoteViews.setTextViewText(labelIds[i], weatherHelper.getDayPart(itemAdvanced));
                        remoteViews.setTextViewText(tempIds[i], formatTemperature(itemAdvanced.getTemperature()));

                        int iconRes = WeatherHelper.getWeatherIconRes(itemAdvanced.getIconKey());
                        remoteViews.setImageViewResource(iconIds[i], iconRes);

                        // i advances only when a slot is filled. The inner break leaves the item
                        // loop, and the matching check after it leaves the day loop once all three
                        // slots are set.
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

            // All three slots are made visible even when fewer than three items passed the check;
            // slots left over are not written here.
            remoteViews.setViewVisibility(R.id.content_forecast_1, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.content_forecast_2, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.content_forecast_3, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.wind_label, View.VISIBLE);
            // Direction, arrow and speed are shown only for a positive wind speed. Otherwise they
            // are hidden, and the speed label shows the no-wind text instead of the unit suffix.
            if (weatherItems.getCurrent().getWindSpeed() > 0) {
                remoteViews.setViewVisibility(R.id.wind_dir, View.VISIBLE);
                remoteViews.setTextViewText(R.id.wind_dir, weatherItems.getCurrent().getWindWard());

                remoteViews.setViewVisibility(R.id.icon_wind, View.VISIBLE);
                Bitmap windBitmap = weatherHelper.getWindBitmap(weatherItems.getCurrent().getWindWard());
                // When no bitmap comes back for the direction, the arrow view stays visible but no
                // image is set on it here.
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

            remoteViews.setViewVisibility(R.id.content_windward, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.content_details, View.VISIBLE);
        }
    }

    @Override
    protected final void bindEmpty(RemoteViews remoteViews) {
        super.bindEmpty(remoteViews);

        // Hides exactly the blocks that bindWeather makes visible for the same layout, so the data
        // and empty states toggle the same views.
        if (alternateLayout) {
            remoteViews.setViewVisibility(R.id.content_windward, View.GONE);
            remoteViews.setViewVisibility(R.id.content_details, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.content_forecast_1, View.GONE);
            remoteViews.setViewVisibility(R.id.content_forecast_2, View.GONE);
            remoteViews.setViewVisibility(R.id.content_forecast_3, View.GONE);
        }
    }

    @Override
    protected final void applyTheme(Context context, RemoteViews remoteViews, boolean isDark, int alpha) {
        super.applyTheme(context, remoteViews, isDark, alpha);

        // A dark theme selects the light text colour and a light theme the dark one. One colour
        // goes to every text view of the active layout.
        int color = ContextCompat.getColor(context, isDark ? R.color.widget_light : R.color.widget_dark);

        if (alternateLayout) {
            remoteViews.setTextColor(R.id.wind_label, color);
            remoteViews.setTextColor(R.id.wind_speed, color);
            remoteViews.setTextColor(R.id.wind_speed_label, color);
            remoteViews.setTextColor(R.id.wind_dir, color);
            remoteViews.setTextColor(R.id.pressure_label, color);
            remoteViews.setTextColor(R.id.pressure, color);
            remoteViews.setTextColor(R.id.humidity_label, color);
            remoteViews.setTextColor(R.id.humidity, color);
        } else {
            remoteViews.setTextColor(R.id.temp_1, color);
            remoteViews.setTextColor(R.id.temp_2, color);
            remoteViews.setTextColor(R.id.temp_3, color);
            remoteViews.setTextColor(R.id.label_1, color);
            remoteViews.setTextColor(R.id.label_2, color);
            remoteViews.setTextColor(R.id.label_3, color);
        }
    }

}
