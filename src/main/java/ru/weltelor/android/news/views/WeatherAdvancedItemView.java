/*
 * One row of the expanded forecast card for a part of the day, laid out horizontally. The
 * constructor inflates the row layout and caches its child views. bind then fills them from a
 * forecast item through the WeatherHelper, or hides the whole row when the item is null.
 * formatTemperature is shared with the short row, so both show the sign the same way.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.news.utils.WeatherHelper;

/**
 * Часть суток в развёрнутой карточке прогноза: название, значок, температура, вероятность
 * осадков, ветер и влажность.
 */
public class WeatherAdvancedItemView extends LinearLayout {

    public TextView labelView;
    public ImageView iconView;
    public TextView tempView;
    public TextView precipView;
    public ImageView windIconView;
    public TextView windSpeedView;
    public TextView humidityView;

    public WeatherAdvancedItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates into this view itself, so the layout's children become children of this row and
        // the findViewById calls below find them.
        inflate(context, R.layout.weather_advanced_item, this);
        labelView = (TextView) findViewById(R.id.label);
        iconView = (ImageView) findViewById(R.id.icon);
        tempView = (TextView) findViewById(R.id.temp);
        precipView = (TextView) findViewById(R.id.precip);
        windIconView = (ImageView) findViewById(R.id.icon_wind);
        windSpeedView = (TextView) findViewById(R.id.wind_speed);
        humidityView = (TextView) findViewById(R.id.humidity);
    }

    /** Строка без данных (null) скрывается. */
    public final void bind(WeatherHelper helper, WeatherItemAdvanced item) {
        if (item == null) {
            setVisibility(GONE);
            return;
        }
        // Restores visibility explicitly, since a reused row may have been hidden by an earlier
        // null bind.
        setVisibility(VISIBLE);
        Context context = getContext();
        labelView.setText(helper.getDayPart(item));
        iconView.setImageResource(WeatherHelper.getWeatherIconRes(item.getIconKey()));
        tempView.setText(formatTemperature(context, item.getTemperature()));
        // Precipitation chance and humidity use the same percent format string.
        precipView.setText(context.getString(R.string.weather_advanced_percent_value, item.getPrecipChance()));
        // как в виджетах: при нулевой скорости стрелка не показывается и пишется «штиль»
        if (item.getWindSpeed() > 0) {
            windIconView.setVisibility(VISIBLE);
            windIconView.setImageBitmap(helper.getWindBitmap(item.getWindWard()));
            // The number and the unit suffix are joined by one space; for example, speed 3 gives
            // "3", a space, then the suffix string.
            windSpeedView.setText(item.getWindSpeed() + " " + context.getString(R.string.weather_wind_speed_suf));
        } else {
            windIconView.setVisibility(GONE);
            windSpeedView.setText(R.string.weather_wind_no);
        }
        humidityView.setText(context.getString(R.string.weather_advanced_percent_value, item.getHumidity()));
    }

    /** Плюс только выше нуля, как в виджетах: 5 даёт «+5°», 0 — «0°». */
    static String formatTemperature(Context context, long degrees) {
        // A negative value already carries its minus from the number, so only positive values need
        // a sign added: -3 gives "-3" inside the format.
        final String sign = degrees > 0 ? "+" : "";
        return context.getString(R.string.weather_advanced_temp, sign + degrees);
    }
}
