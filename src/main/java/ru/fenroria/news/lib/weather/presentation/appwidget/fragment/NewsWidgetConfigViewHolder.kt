/*
 * Binds a widget configuration to the refresh-frequency label and the show-update-time switch, and
 * reports each user change as a freshly built config. bind must run first, because it creates the
 * builder that both the switch listener and onFrequencyClicked change. After each change, the
 * builder's result is sent to the Listener.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.ui.fragment.FrequencyDialog

class NewsWidgetConfigViewHolder(
    private val viewGroup: ViewGroup,
    private val listener: Listener,
    private val fm: FragmentManager
) {


    interface Listener {
        fun onConfigStateChanged(newConfig: NewsWidgetConfig)
    }

    /**
     * Seeded from the bound config and shared by both change paths, so a frequency change keeps
     * the current switch value and vice versa. Using it before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configBuilder: NewsWidgetConfig.Builder

    fun bind(widgetConfig: NewsWidgetConfig) {
        configBuilder = NewsWidgetConfig.Builder(
                widgetConfig.id, widgetConfig.widgetType,
                widgetConfig.refreshRate, widgetConfig.isUpdateTimeVisible
        )
        val stringArray = viewGroup.resources.getStringArray(R.array.refresh_frequency)
        // Known refresh rates map to the first three labels, anything else to the fourth
        viewGroup.findViewById<TextView>(R.id.update).text = when (widgetConfig.refreshRate) {
            900 -> stringArray[0]
            1800 -> stringArray[1]
            3600 -> stringArray[2]
            else -> stringArray[3]
        }
        // This only opens the dialog. The label is not updated here, and the builder changes only
        // when onFrequencyClicked is called.
        viewGroup.findViewById<TextView>(R.id.update).setOnClickListener {
            FrequencyDialog()
                    .show(fm, "Frequency Dialog")
        }
        // On the first bind, the switch state is set before the listener is attached, so the
        // initial value is not reported as a user change.
        viewGroup.findViewById<Switch>(R.id.showUpdateTime).isChecked = widgetConfig.isUpdateTimeVisible
        viewGroup.findViewById<Switch>(R.id.showUpdateTime).setOnCheckedChangeListener({ _, isChecked ->
            configBuilder.isUpdateTimeVisible = isChecked
            notifyUpdates()
        })
    }

    /**
     * Changes only the refresh rate, for example to 1800, and notifies at once. The label text set
     * in bind is not refreshed here.
     */
    fun onFrequencyClicked(frequency: Int) {
        configBuilder.refreshRate = frequency
        notifyUpdates()
    }

    /**
     * A new config is built on every change, so the listener always receives the full current
     * state rather than only the field that changed.
     */
    private fun notifyUpdates() {
        listener.onConfigStateChanged(configBuilder.build())
    }
}
