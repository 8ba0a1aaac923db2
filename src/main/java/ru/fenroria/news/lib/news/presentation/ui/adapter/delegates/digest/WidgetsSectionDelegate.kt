/*
 * Renders the digest's widgets section, a row holding weather, traffic and currency widgets. An
 * entry matches either as a bare WidgetsSectionItem or wrapped in a LayoutNewsItem. For the
 * wrapped form, the section layout params are applied to the row before binding. The view holder
 * shows only the widgets whose data is present and sends their taps to the OnSectionClickListener
 * given to the delegate.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.widget.DigestCurrencyView
import ru.fenroria.news.lib.news.presentation.ui.widget.DigestTrafficView
import ru.fenroria.news.lib.news.presentation.ui.widget.DigestWeatherView

class WidgetsSectionDelegate(
    private val clickListener: OnSectionClickListener
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetsSectionViewHolder(parent.inflate(R.layout.section_widgets))
    }

    /**
     * Both forms are accepted, so one delegate serves lists that wrap sections with layout data
     * and lists that hold them bare. Any other entry returns false.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        if (items[position] is LayoutNewsItem) {
            return (items[position] as LayoutNewsItem).item is WidgetsSectionItem
        }
        return items[position] is WidgetsSectionItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as WidgetsSectionViewHolder).run {
            // The unwrapped item is taken from either form. Only the wrapped form touches the
            // row's layout params, and it does so before bind.
            val item = if (items[position] is LayoutNewsItem) {
                val data = items[position] as LayoutNewsItem
                val layoutParams = data.sectionLayoutParams
                val item = data.item as WidgetsSectionItem
                layoutParams.applyParamsTo(itemView)
                item
            } else {
                items[position] as WidgetsSectionItem
            }
            bind(item)
        }
    }

    /**
     * Inner, so the widget click callbacks can reach the delegate's clickListener.
     */
    private inner class WidgetsSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val weatherView: DigestWeatherView = itemView.findViewById(R.id.weatherDigest)
        private val currencyView: DigestCurrencyView = itemView.findViewById(R.id.currencyDigest)
        private val trafficView: DigestTrafficView = itemView.findViewById(R.id.trafficDigest)

        fun bind(widgetsSectionItem: WidgetsSectionItem) {
            // Visibility is set on every bind because a recycled holder may have shown a widget
            // whose data is now null. For example, a null weatherData hides weatherView and skips
            // its bind below.
            weatherView.visible(widgetsSectionItem.weatherData != null)
            trafficView.visible(widgetsSectionItem.trafficData != null)
            currencyView.visible(widgetsSectionItem.currencyData != null)

            widgetsSectionItem.weatherData?.let { data ->
                weatherView.bind(data) {
                    clickListener.onWeatherWidgetClicked()
                }
            }
            widgetsSectionItem.trafficData?.let { data ->
                trafficView.bind(data) {
                    // A traffic tap with an empty link is dropped instead of being passed to the
                    // listener.
                    if (data.link.isNotEmpty()) {
                        clickListener.onTrafficWidgetClicked(data.link)
                    }
                }
            }
            widgetsSectionItem.currencyData?.let { data ->
                currencyView.bind(data) {
                    clickListener.onExchangeWidgetClicked()
                }
            }
        }
    }
}
