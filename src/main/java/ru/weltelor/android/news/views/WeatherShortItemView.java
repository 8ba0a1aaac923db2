/*
 * A compact vertical cell for one part of the day in the collapsed forecast card. bind fills the
 * label, weather icon and temperature through WeatherHelper, and uses the expanded row's
 * temperature formatter so the signs match.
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
 * Часть суток в свёрнутой карточке прогноза: название, значок погоды и температура.
 */
public class WeatherShortItemView extends LinearLayout {

    public TextView labelView;
    public ImageView iconView;
    public TextView tempView;

    public WeatherShortItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.weather_short_item, this);
        labelView = (TextView) findViewById(R.id.label);
        iconView = (ImageView) findViewById(R.id.icon);
        tempView = (TextView) findViewById(R.id.temp);
    }

    /** Пустая часть суток (null) показывается без значка и текста. */
    public final void bind(WeatherHelper helper, WeatherItemAdvanced item) {
        // Unlike the expanded row, visibility is not changed here. The cell is only blanked, which
        // also clears values left from a previous bind.
        if (item == null) {
            labelView.setText("");
            iconView.setImageDrawable(null);
            tempView.setText("");
            return;
        }
        labelView.setText(helper.getDayPart(item));
        iconView.setImageResource(WeatherHelper.getWeatherIconRes(item.getIconKey()));
        // Uses the package-private formatter of the expanded row, so a change to the sign rule
        // there applies to both rows.
        tempView.setText(WeatherAdvancedItemView.formatTemperature(getContext(), item.getTemperature()));
    }
}
