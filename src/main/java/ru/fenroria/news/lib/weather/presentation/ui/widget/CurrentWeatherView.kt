/*
 * A compound LinearLayout that shows one city's current weather: a main block that is always
 * visible, and a details block that can be expanded. bind() looks up the child views and then
 * either fills both blocks or switches to an error state when no weather is passed.
 * bindExpandableArea() leaves a value's text empty when that value is absent.
 * updateExpandableViews() reads those empty texts to hide each matching group, so it must run
 * after the texts are set. A tap on the container goes through onExpanderClick(), which lets an
 * optional listener take over the toggle before the view flips its own isExpanded state.
 */
package ru.fenroria.news.lib.weather.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import java.text.DecimalFormat
import java.util.Locale
import ru.fenroria.news.lib.core.utils.timeTranslate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.Water
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.presentation.common.LightWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.addSign
import ru.fenroria.news.lib.weather.presentation.common.getTemperatureTrendIcon
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.common.getWindIcon

class CurrentWeatherView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the expanded state as it was before the tap. Returning true means the listener
     * handled the tap, so the view neither flips isExpanded nor redraws the details.
     */
    interface OnExpandClickListener {
        fun onClick(expanded: Boolean):Boolean
    }

    /**
     * Null is allowed; with no listener, every tap toggles the view locally.
     */
    private var expandListener: OnExpandClickListener? = null

    /**
     * This and the view fields below stay null until bind() looks them up, so every access goes
     * through ?. and silently does nothing for a view the layout lacks.
     */
    private var currentWeatherContainer: ConstraintLayout? = null

    private var cityTitle: TextView? = null
    private var temperature: TextView? = null
    private var tempTrend: ImageView? = null
    private var windTitle: TextView? = null
    private var windIcon: ImageView? = null
    private var pressureTitle: TextView? = null
    private var humidityTitle: TextView? = null
    private var description: TextView? = null
    private var feelsLike: TextView? = null
    private var weatherIconWeb: ImageView? = null

    private var errorTextView: TextView? = null

    private var sunriseValue: TextView? = null
    private var dayLengthValue: TextView? = null
    private var precipitationValue: TextView? = null

    private var uvIndexValue: TextView? = null
    private var solarRadiationValue: TextView? = null
    private var radiationValue: TextView? = null
    private var waterTitle: TextView? = null
    private var waterValue: TextView? = null
    private var magnetic: TextView? = null

    private var updateTime: TextView? = null

    private var expander: ImageView? = null

    private var uvGroup: Group? = null
    private var radiationGroup: Group? = null
    private var radGroup: Group? = null
    private var precipitationGroup: Group? = null
    private var waterGroup: Group? = null
    private var expandableArea: Group? = null

    /**
     * On layouts flagged as large width, the details block cannot be collapsed by the user:
     * updateExpandableViews() hides the expander and makes the container non-clickable.
     */
    private val isExpandable: Boolean = !context.resources.getBoolean(R.bool.is_large_width)

    private var pressureIcon: ImageView? = null
    private var humidityIcon: ImageView? = null

    /**
     * Set from bind()'s argument and flipped by onExpanderClick() only when the listener does not
     * claim the tap.
     */
    private var isExpanded = false

    /**
     * Keeps at most one fractional digit and drops a trailing zero, so 3.0 prints as "3" and 1.26
     * as "1.3".
     */
    private val formatter = DecimalFormat("#.#")

    init {
        // attachToRoot is true, so the inflated views become children of this layout and bind()
        // can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_current_weather, this, true)
    }



    /**
     * The view lookups are repeated on every call, so bind() must run before any other method here
     * has views to work on.
     */
    fun bind(city: WeatherCityData, current: DetailsCurrentWeather?, expanded: Boolean) {

        this.isExpanded = expanded

        currentWeatherContainer = findViewById<ConstraintLayout>(R.id.currentWeatherContainer)
        cityTitle = findViewById<TextView>(R.id.cityTitle)

        temperature = findViewById<TextView>(R.id.temperature)
        description = findViewById<TextView>(R.id.description)
        feelsLike = findViewById<TextView>(R.id.feelsLike)
        weatherIconWeb = findViewById<ImageView>(R.id.weatherIconWeb)
        tempTrend = findViewById<ImageView>(R.id.tempTrend)
        windTitle = findViewById<TextView>(R.id.windTitle)
        windIcon = findViewById<ImageView>(R.id.windIcon)
        pressureTitle = findViewById<TextView>(R.id.pressureTitle)
        humidityTitle = findViewById<TextView>(R.id.humidityTitle)
        sunriseValue = findViewById<TextView>(R.id.sunriseValue)
        dayLengthValue = findViewById<TextView>(R.id.dayLengthValue)
        precipitationValue = findViewById<TextView>(R.id.precipitationValue)
        uvIndexValue = findViewById<TextView>(R.id.uvIndexValue)
        solarRadiationValue = findViewById<TextView>(R.id.solarRadiationValue)
        radiationValue = findViewById<TextView>(R.id.radiationValue)
        waterTitle = findViewById<TextView>(R.id.waterTitle)
        waterValue = findViewById<TextView>(R.id.waterValue)
        magnetic = findViewById<TextView>(R.id.magnetic)
        updateTime = findViewById<TextView>(R.id.updateTime)
        errorTextView = findViewById<TextView>(R.id.errorTextView)
        uvGroup = findViewById<Group>(R.id.uvGroup)
        radiationGroup = findViewById<Group>(R.id.radiationGroup)
        radGroup = findViewById<Group>(R.id.radGroup)
        humidityIcon = findViewById<ImageView>(R.id.humidityIcon)
        precipitationGroup = findViewById<Group>(R.id.precipitationGroup)
        waterGroup = findViewById<Group>(R.id.waterGroup)
        pressureIcon = findViewById<ImageView>(R.id.pressureIcon)

        expander = findViewById<ImageView>(R.id.expander)
        expandableArea = findViewById<Group>(R.id.expandableArea)

        if (current != null) {
            // This shows expandableArea and the expander unconditionally; updateExpandableViews()
            // at the end of this branch then corrects both for the real expanded and expandable
            // state.
            handleViewsVisibility(true)
            bindMainArea(city, current)
            bindExpandableArea(current)
            currentWeatherContainer?.setOnClickListener {
                // Clickability is turned off before the toggle. updateExpandableViews() turns it
                // back on only if isExpandable is true. If the listener returns true, that method
                // is not called, and the container stays non-clickable until bind() runs again.
                currentWeatherContainer?.isClickable = false
                onExpanderClick()
            }
            updateExpandableViews()
        } else {
            // Without weather data only the city title is filled; the error text replaces
            // everything else, and the container cannot be tapped to expand.
            cityTitle?.text = city.title
            handleViewsVisibility(false)
            currentWeatherContainer?.isClickable = false
        }
    }

    fun setOnExpandClickListener(expandListener: OnExpandClickListener?) {
        this.expandListener = expandListener
    }

    private fun bindMainArea(city: WeatherCityData, current: DetailsCurrentWeather) {

        cityTitle?.text = city.title
        temperature?.text = addSign(context.getString(R.string.temperature, current.temperature))
        description?.text = context.getString(R.string.description, current.cloud, current.precipitation)
        feelsLike?.text = context.getString(R.string.feel_temperature, addSign(context.getString(R.string.temperature, current.feelTemperature)))
        weatherIconWeb?.setImageResource(getWeatherIcon(current.iconKey, LightWeatherIcons()))
        tempTrend?.setImageResource(getTemperatureTrendIcon(current.temperatureTrend))

        // A wind speed of 0 shows the calm text with a fixed icon. Any other speed uses the
        // lowercased direction both in the text and to pick the rotated wind bitmap.
        if (current.windSpeed == 0) {
            windTitle?.setText(R.string.calm)
            windIcon?.setImageResource(R.drawable.ic_wind_24dp)
        } else {
            val windTitleText = context.getString(R.string.wind_speed_dir, current.windSpeed, current.windDir.lowercase(Locale.ROOT))
            windTitle?.text = windTitleText
            windIcon?.setImageBitmap(getWindIcon(context, current.windDir.lowercase(Locale.ROOT)))
        }

        pressureTitle?.text = context.getString(R.string.pressure, current.pressure)
        // A humidity of 0 is treated as missing data, not as 0%.
        humidityTitle?.text =
                if (current.humidity == 0) {
                    context.getString(R.string.no_data)
                } else {
                    context.getString(R.string.percent, current.humidity)
                }
    }

    private fun handleViewsVisibility(isDataShown: Boolean) {
        // Showing data leaves the five optional detail groups untouched, because
        // updateExpandableViews() decides them. Hiding data forces them GONE, since Group
        // visibility would otherwise override the error layout.
        val state = if (isDataShown) VISIBLE else GONE
        if (isDataShown) {
            errorTextView?.visibility = GONE
        } else {
            errorTextView?.visibility = VISIBLE
            uvGroup?.visibility = GONE
            radiationGroup?.visibility = GONE
            radGroup?.visibility = GONE
            precipitationGroup?.visibility = GONE
            waterGroup?.visibility = GONE
        }
        weatherIconWeb?.visibility = state
        temperature?.visibility = state
        tempTrend?.visibility = state
        description?.visibility = state
        feelsLike?.visibility = state
        windIcon?.visibility = state
        windTitle?.visibility = state
        humidityIcon?.visibility = state
        humidityTitle?.visibility = state
        pressureTitle?.visibility = state
        pressureIcon?.visibility = state
        expander?.visibility = state
        expandableArea?.visibility = state
    }

    private fun bindExpandableArea(current: DetailsCurrentWeather) {
        sunriseValue?.text = context.getString(R.string.sunrise, current.sunrise, current.sunset)
        dayLengthValue?.text = current.lengthDayHuman
        // Each optional value is set to an empty string when it is 0 or below.
        // updateExpandableViews() later hides a group exactly when its text is empty, so these
        // strings act as the presence flags.
        precipitationValue?.text =
                if (current.precipValue > 0) {
                    context.getString(R.string.precipitation, formatter.format(current.precipValue))
                } else {
                    ""
                }
        uvIndexValue?.text =
                if (current.uvIndex > 0) {
                    "${current.uvIndex}"
                } else {
                    ""
                }
        solarRadiationValue?.text =
                if (current.solarRadiation > 0) {
                    context.getString(R.string.radiation, current.solarRadiation)
                } else {
                    ""
                }
        radiationValue?.text =
                if (current.radiation > 0) {
                    context.getString(R.string.radiation_value, current.radiation)
                } else {
                    ""
                }
        // The isNotEmpty check is required: setWaterData() trims two characters from its builders
        // and would fail on an empty list.
        if (current.water.isNotEmpty()) {
            setWaterData(current.water)
        } else {
            waterTitle?.text = ""
            waterValue?.text = ""
        }
        magnetic?.text = current.magneticStatus

        updateTime?.text = context.getString(R.string.updated_at, timeTranslate(current.timeLog))
    }

    private fun onExpanderClick() {
        // The != true check also covers a null listener. Only an explicit true from the listener
        // stops the local toggle.
        if (expandListener?.onClick(isExpanded) != true) {
            isExpanded = !isExpanded
            updateExpandableViews()
        }
    }

    /**
     * Builds two parallel multi-line texts, one with titles and one with values, shown side by
     * side. The value builder gets a newline where each body's title line sits, so the values line
     * up with their title rows. Example for one body titled X with only a temperature: titles
     * become "X\n<temp title>\n\n" and values become "\n<temp>\n\n".
     */
    private fun setWaterData(water: List<Water>) {

        val builderT = StringBuilder()
        val builderV = StringBuilder()

        for (w in water) {
            builderT.append(w.title)
            // Each measurement is added only if it is above 0. Wave height also needs max above
            // min, so an equal or inverted range is skipped.
            if (w.temperature > 0) {
                builderT.append("\n")
                builderT.append(context.getString(R.string.water_temperature_title))
                builderV.append("\n")
                builderV.append(context.getString(R.string.temperature, w.temperature))
            }
            if (w.level > 0) {
                builderT.append("\n")
                builderT.append(context.getString(R.string.water_level_title))
                builderV.append("\n")
                builderV.append(context.getString(R.string.water_level, w.level))
            }
            if (w.waveHeightMax > 0 && w.waveHeightMax > w.waveHeightMin) {
                builderT.append("\n")
                builderT.append(context.getString(R.string.wave_height_title))
                builderV.append("\n")
                builderV.append(context.getString(R.string.wave_height, formatter.format(w.waveHeightMin), formatter.format(w.waveHeightMax)))
            }
            // A blank line separates consecutive bodies. The trailing "\n\n" after the last body
            // is cut off below by dropping the final two characters.
            builderT.append("\n\n")
            builderV.append("\n\n")
        }

        waterTitle?.text = builderT.toString().subSequence(0, builderT.length - 2)
        waterValue?.text = builderV.toString().subSequence(0, builderV.length - 2)

    }

    private fun updateExpandableViews() {

        // A group is hidden only when its view exists and its text is empty. If the value view is
        // missing, the group stays visible.
        if (isExpanded) {
            expandableArea?.visibility = VISIBLE
            expander?.setImageResource(R.drawable.ic_expand_less_black_36dp)
            if (precipitationValue != null && precipitationValue?.text != null && precipitationValue?.text?.isEmpty() == true) {
                precipitationGroup?.visibility = GONE
            }else{
                precipitationGroup?.visibility = VISIBLE
            }
            if (uvIndexValue != null && uvIndexValue?.text != null && uvIndexValue?.text?.isEmpty() == true) {
                uvGroup?.visibility = GONE
            }else{
                uvGroup?.visibility = VISIBLE
            }
            if(solarRadiationValue != null && solarRadiationValue?.text != null && solarRadiationValue?.text?.isEmpty() == true){
                radiationGroup?.visibility = GONE
            }else{
                radiationGroup?.visibility = VISIBLE
            }
            if(radiationValue != null && radiationValue?.text != null && radiationValue?.text?.isEmpty() == true){
                radGroup?.visibility = GONE
            }else{
                radGroup?.visibility = VISIBLE
            }
            if(waterTitle != null && waterTitle?.text != null && waterTitle?.text?.isEmpty() == true){
                waterGroup?.visibility = GONE
            }else{
                waterGroup?.visibility = VISIBLE
            }
        } else {
            // Collapsing hides every optional group explicitly, because bind() may earlier have
            // made the parent area VISIBLE.
            expandableArea?.visibility = GONE
            uvGroup?.visibility = GONE
            radiationGroup?.visibility = GONE
            radGroup?.visibility = GONE
            precipitationGroup?.visibility = GONE
            waterGroup?.visibility = GONE
            expander?.setImageResource(R.drawable.ic_expand_more_black_36dp)
        }
        // This runs for both expanded states and re-enables the container tap that the click
        // listener turned off. On large-width layouts, the tap stays off and the expander stays
        // hidden.
        if (isExpandable) {
            expander?.visibility = View.VISIBLE
            currentWeatherContainer?.isClickable = true
        } else {
            expander?.visibility = View.GONE
            currentWeatherContainer?.isClickable = false
        }
    }

}
