/*
 * Binds a widget settings panel to a WidgetConfig and reports each user edit as a whole new
 * config. bind copies the config into a builder, sets every control from it and attaches
 * listeners. Each listener changes the builder and calls notifyUpdates, which builds a new
 * WidgetConfig and passes it to Listener. Refresh frequency is chosen in FrequencyDialog and
 * applied only through onFrequencyClicked. bind must run before that call or before any listener
 * fires, because the builder is created there.
 */
package ru.fenroria.news.lib.weather.presentation.widget

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.ui.fragment.FrequencyDialog
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

class WidgetConfigViewHolder(private val viewGroup: ViewGroup, private val listener: Listener,
                             private val fm: FragmentManager) {

    /**
     * Reading this before bind throws UninitializedPropertyAccessException, and a new bind
     * replaces the builder that the listeners read.
     */
    private lateinit var configBuilder: WidgetConfig.Builder

    fun bind(widgetConfig: WidgetConfig) {
        // The builder starts from the type alone, and apply then copies the remaining fields from
        // the bound config.
        configBuilder = WidgetConfig.Builder(widgetType = widgetConfig.widgetType)
        configBuilder.apply(widgetConfig)
        // The checked state is set before the listener is attached, so this initial value is not
        // reported through the new listener.
        viewGroup.findViewById<Switch>(R.id.blackWhiteIcons).isChecked = widgetConfig.isMonochromatic
        viewGroup.findViewById<Switch>(R.id.blackWhiteIcons).setOnCheckedChangeListener { _, isChecked ->
            configBuilder.isMonochromatic = isChecked
            notifyUpdates()
        }
        viewGroup.findViewById<Switch>(R.id.lightBackground).isChecked = widgetConfig.isLight
        viewGroup.findViewById<Switch>(R.id.lightBackground).setOnCheckedChangeListener { _, isChecked ->
            configBuilder.isLight = isChecked
            notifyUpdates()
        }
        viewGroup.findViewById<Switch>(R.id.showUpdateTime).isChecked = widgetConfig.isUpdateTimeVisible
        viewGroup.findViewById<Switch>(R.id.showUpdateTime).setOnCheckedChangeListener { _, isChecked ->
            configBuilder.isUpdateTimeVisible = isChecked
            notifyUpdates()
        }

        viewGroup.findViewById<SeekBar>(R.id.opacitySeekBar).progress = widgetConfig.opacity
        viewGroup.findViewById<SeekBar>(R.id.opacitySeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user are reported, which skips the progress set
                // programmatically a few lines above.
                if (fromUser) {
                    configBuilder.opacity = progress
                    notifyUpdates()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //do nothing
            }
        })
        // Only Widget4x2 and Widget4x1Forecast show the week forecast switch and divider. Other
        // types hide them and attach no listener, so their builder keeps the copied isWeekForecast
        // value.
        if (widgetConfig.widgetType == WidgetType.Widget4x2 ||
                widgetConfig.widgetType == WidgetType.Widget4x1Forecast) {
            viewGroup.findViewById<View>(R.id.showWeekForecast).visible(true)
            viewGroup.findViewById<View>(R.id.opacityDivider).visible(true)
            viewGroup.findViewById<Switch>(R.id.showWeekForecast).isChecked = widgetConfig.isWeekForecast
            viewGroup.findViewById<Switch>(R.id.showWeekForecast).setOnCheckedChangeListener { _, isChecked ->
                configBuilder.isWeekForecast = isChecked
                notifyUpdates()
            }
        } else {
            viewGroup.findViewById<View>(R.id.showWeekForecast).visible(false)
            viewGroup.findViewById<View>(R.id.opacityDivider).visible(false)
        }
        viewGroup.findViewById<TextView>(R.id.city).text = widgetConfig.city
        val refreshRateArray = viewGroup
                .resources
                .getStringArray(R.array.refresh_frequency)
        // refresh rate is in seconds
        viewGroup.findViewById<TextView>(R.id.update).text = when (widgetConfig.refreshRate) {
            900 ->
                refreshRateArray[0]
            1800 ->
                refreshRateArray[1]
            3600 ->
                refreshRateArray[2]
            else -> refreshRateArray[3]
        }
        viewGroup.findViewById<TextView>(R.id.update).setOnClickListener {
            // The chosen frequency does not come back through this listener, and the builder
            // changes only when onFrequencyClicked is called.
            FrequencyDialog().show(fm, "Frequency Dialog")
        }
        viewGroup.findViewById<TextView>(R.id.city).setOnClickListener {
            listener.onSearchCityClicked()
        }

    }

    interface Listener {
        fun onConfigStateChanged(newConfig: WidgetConfig)
        fun onSearchCityClicked()
    }

    /**
     * Each call builds a new WidgetConfig from the builder's current state, so the Listener always
     * receives every field and not just the edited one.
     */
    private fun notifyUpdates() = listener.onConfigStateChanged(configBuilder.build())

    /**
     * The value is stored as given. Anything other than 900, 1800 or 3600 shows the fourth label
     * on the next bind.
     */
    fun onFrequencyClicked(frequency: Int) {
        configBuilder.refreshRate = frequency
        notifyUpdates()
    }
}
