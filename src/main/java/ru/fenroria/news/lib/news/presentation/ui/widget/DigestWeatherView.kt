/*
 * Widget showing a place title, the current temperature and a small weather icon. It uses the same
 * pattern as the other digest views: init inflates view_weather and caches its child views, and
 * bind fills them from WeatherData and makes the container clickable.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.WeatherData
import ru.fenroria.news.lib.news.presentation.common.addSign
import ru.fenroria.news.lib.news.presentation.common.getWeatherSmallIcon

class DigestWeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {


    var title: TextView? = null
    var temperature: TextView? = null
    var weatherIcon: ImageView? = null
    var container: ConstraintLayout? = null


    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_weather, this, true)
        title = v.findViewById(R.id.title)
        temperature = v.findViewById(R.id.temperature)
        weatherIcon = v.findViewById(R.id.weatherIcon)
        container = v.findViewById(R.id.container)
    }
    
 
    fun bind(weatherData: WeatherData, clickListener: OnClickListener) {

        title?.text = weatherData.title
        // The temperature is first put into the temperature string resource, and that whole
        // formatted string is then passed through addSign before it is shown.
        temperature?.text = addSign(context.getString(R.string.temperature, weatherData.currentTemperature))
        // The icon key from the data is turned into a drawable by getWeatherSmallIcon.
        weatherIcon?.setImageResource(getWeatherSmallIcon(weatherData.iconKey))
        // The listener goes on the container, so a tap anywhere on the card triggers it, not just
        // on one child.
        container?.setOnClickListener(clickListener)
    }
}
