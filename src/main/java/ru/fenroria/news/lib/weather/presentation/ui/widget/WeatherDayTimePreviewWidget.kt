/*
 * Shows a compact preview of one hour with only the temperature and its icon. The layout is
 * inflated into the widget itself in `init`, and `bind` fills both views. Unlike the full row
 * widget, the caller chooses the text color on each `bind`, and the icon is never tinted.
 */
package ru.fenroria.news.lib.weather.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.presentation.common.LightWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.addSign
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon

class WeatherDayTimePreviewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to root places the preview's children inside this LinearLayout, so `bind` can
        // find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_weather_day_time_preview, this, true)
    }

    /**
     * `textColor` is a color resource id, not a color value. It is resolved through
     * `ContextCompat.getColor` before use.
     */
    fun bind(item: Hour, textColor: Int) {
        val temperature = addSign(context.getString(R.string.temperature, item.temperature))
        val icon = getWeatherIcon(item.icon, LightWeatherIcons())
        findViewById<TextView>(R.id.temperature).apply {
            text = temperature
            // The qualified `this` is needed because inside `apply` the receiver is the TextView.
            // Here the widget's context resolves the color.
            setTextColor(ContextCompat.getColor(this@WeatherDayTimePreviewWidget.context, textColor))
        }
        findViewById<ImageView>(R.id.image).setImageResource(icon)
    }
}
