/*
 * Turns hourly or daily forecast entries into bitmaps for a home-screen widget and places them
 * into RemoteViews slots. setRemoteViewForecasts calls createForecastBitmaps, which picks the day
 * or hour list based on the config. For each entry it inflates a small view, fills in the date,
 * icon and temperature, and colours it for the theme. It then lays the view out offscreen and
 * captures its drawing cache. The bitmaps come back in forecast order and go into the view IDs of
 * forecastViewList, matched by index.
 */
package ru.fenroria.news.lib.weather.presentation.widget.updateStrategy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Collections

import kotlin.math.min

import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DayTime
import ru.fenroria.news.lib.weather.presentation.common.formatTemperature
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetDataForecast
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetForecast

/**
 * forecastViewList holds the widget layout's image view IDs, one per forecast slot, in display
 * order.
 */
abstract class WidgetForecastUpdateStrategy(widgetID: Int, protected val forecastViewList: List<Int>) :
        WidgetUpdateStrategy(widgetID) {

    /**
     * Compares the title with the DayTime names. MORNING, NOON and EVENING get their own strings,
     * and any other title falls through to R.string.night.
     */
    private fun getDayTimeTitle(title: String): Int {
        return when (title) {
            DayTime.MORNING.toString() -> R.string.morning
            DayTime.NOON.toString() -> R.string.day
            DayTime.EVENING.toString() -> R.string.evening
            else -> R.string.night
        }
    }

    @SuppressLint("InflateParams")
    protected fun createForecastBitmaps(widgetConfig: WidgetConfig, widgetData: WidgetData,
                                        context: Context): List<Bitmap> {
        val forecastBitmapList = ArrayList<Bitmap>()
        val forecastList: List<WidgetForecast>
        // The cast requires widgetData to be a WidgetDataForecast; any other subtype throws
        // ClassCastException here.
        forecastList = if (widgetConfig.isWeekForecast) {
            (widgetData as WidgetDataForecast).forecastsDays
        } else {
            (widgetData as WidgetDataForecast).forecastsHours
        }

        // With no entries this returns an empty list, so setRemoteViewForecasts sets no bitmaps at
        // all.
        if (forecastList.isEmpty()) {
            return Collections.emptyList()
        }

        val iconsPack = getIconsPack(widgetConfig)

        // Extra entries are dropped or slots are left unused. For example, 7 days and 4 slots give
        // 4 bitmaps, and 2 hours and 4 slots give 2.
        val size = min(forecastList.size, forecastViewList.size)
        for (index in 0 until size) {
            val forecastItem = forecastList[index]

            val forecastView = LayoutInflater.from(context).inflate(R.layout.view_widget_forecast, null, false)

            val dateTextView = forecastView.findViewById<TextView>(R.id.date)
            val temperatureTextView = forecastView.findViewById<TextView>(R.id.forecastTemperature)
            val iconImageView = forecastView.findViewById<ImageView>(R.id.weatherIcon)

            // A light widget background gets the dark text colour, and a dark background gets the
            // light one.
            if (widgetConfig.isLight) {
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_color_dark))
                temperatureTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_color_dark))
            } else {
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_color_light))
                temperatureTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_text_color_light))
            }

            // Week titles are shown as they are. Hour titles are DayTime names that must be turned
            // into localized strings.
            dateTextView.text = if (widgetConfig.isWeekForecast) {
                forecastItem.title
            } else {
                context.resources.getString(getDayTimeTitle(forecastItem.title))
            }

            val drawable = ContextCompat.getDrawable(context,
                    getWeatherIcon(forecastItem.icon, iconsPack))
            iconImageView.setImageDrawable(drawable)

            // Icons are tinted only when the config is both monochromatic and light. Otherwise
            // they keep the drawable's own colours.
            if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
                iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.widget_text_color_dark),
                        PorterDuff.Mode.SRC_IN)
            }

            temperatureTextView.text = formatTemperature(forecastItem.temperature.toString())

            // Render the inflated view offscreen so it can be passed to RemoteViews as a bitmap
            forecastView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // UNSPECIFIED specs let the view take its natural content size. The layout then gives
            // it those bounds, so the drawing cache has a non-zero size.
            forecastView.layout(0, 0, forecastView.measuredWidth, forecastView.measuredHeight)
            forecastView.isDrawingCacheEnabled = true
            forecastBitmapList.add(forecastView.drawingCache)
        }

        return forecastBitmapList

    }

    protected fun setRemoteViewForecasts(widgetData: WidgetData, widgetConfig: WidgetConfig, remoteViews: RemoteViews, context: Context) {
        val bitmapList = createForecastBitmaps(widgetConfig, widgetData, context)
        // Indexing forecastViewList is in range because createForecastBitmaps never returns more
        // bitmaps than there are view IDs.
        for (index in bitmapList.indices) {
            remoteViews.setImageViewBitmap(forecastViewList[index], bitmapList[index])
        }
    }
}
