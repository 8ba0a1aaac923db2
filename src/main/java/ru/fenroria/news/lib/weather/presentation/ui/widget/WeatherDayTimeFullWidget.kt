/*
 * Renders one hourly forecast as a full row. The constructor inflates the row layout into the
 * widget itself. `bind` then fills in temperature, icon, humidity, pressure and wind, and tints
 * all of them depending on whether the hour has passed. `setTitle` sets the time-of-day label
 * separately. The two text colors and the icon filter are resolved once at construction and reused
 * on every `bind`. Every `bind` sets both the colors and the filter, so a reused widget can be
 * rebound with either value of `passed`.
 */
package ru.fenroria.news.lib.weather.presentation.ui.widget

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.presentation.common.LightWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.addSign
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon

class WeatherDayTimeFullWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Colors are resolved from resources once per widget rather than on each `bind` call.
     */
    private val regularColor = ContextCompat.getColor(context, R.color.weather_regular)
    private val passedColor = ContextCompat.getColor(context, R.color.weather_passed)
    /**
     * With SRC_ATOP, the overlay color is drawn only where the icon already has pixels. The icon
     * keeps its shape and transparency but takes on the overlay color.
     */
    private val passedFilter: ColorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(context, R.color.weather_passed_overlay),
        PorterDuff.Mode.SRC_ATOP
    )


    init {
        // `attachToRoot = true` adds the layout's children straight into this LinearLayout. That
        // is why the `findViewById` calls in `bind` and `setTitle` find them. It runs before any
        // `bind` is possible.
        LayoutInflater.from(context).inflate(R.layout.view_weather_day_time, this, true)
    }

    fun bind(item: Hour, passed: Boolean) {
        // The temperature is formatted through the string resource first, and the resulting text
        // is then passed to `addSign`.
        val temperature = addSign(context.getString(R.string.temperature, item.temperature))
        val icon = getWeatherIcon(item.icon, LightWeatherIcons())
        val humidity = context.getString(R.string.percent, item.humidity)
        val pressure = context.getString(R.string.pressure, item.pressure)
        findViewById<TextView>(R.id.temperature).text = temperature
        findViewById<ImageView>(R.id.image).setImageResource(icon)
        findViewById<TextView>(R.id.humidity).text = humidity
        findViewById<TextView>(R.id.pressure).text = pressure
        // Exactly zero wind speed shows the calm text instead of a speed. Otherwise the direction
        // is lowercased before being formatted with the speed.
        val wind = if (item.windSpeed == 0) context.getString(R.string.calm)
        else context.getString(R.string.wind_speed_dir, item.windSpeed, item.windDir.lowercase())
        findViewById<TextView>(R.id.wind).text = wind

        // The same color goes to the title and to all four value texts, so a passed hour is dimmed
        // as a whole row.
        val color = if (passed) passedColor else regularColor
        findViewById<TextView>(R.id.timeOfDay).setTextColor(color)
        findViewById<TextView>(R.id.temperature).setTextColor(color)
        findViewById<TextView>(R.id.humidity).setTextColor(color)
        findViewById<TextView>(R.id.pressure).setTextColor(color)
        findViewById<TextView>(R.id.wind).setTextColor(color)
        if (passed) {
            findViewById<ImageView>(R.id.image).colorFilter = passedFilter
        } else {
            // The filter stays on the ImageView across binds, so it must be cleared explicitly
            // when a previously passed row is rebound as upcoming.
            findViewById<ImageView>(R.id.image).clearColorFilter()
        }
    }

    /**
     * Takes a string resource id. `bind` never changes this text, only its color.
     */
    fun setTitle(@StringRes title: Int) {
        findViewById<TextView>(R.id.timeOfDay).setText(title)
    }
}
