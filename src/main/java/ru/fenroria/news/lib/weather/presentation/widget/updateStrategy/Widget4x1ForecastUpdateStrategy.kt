/*
 * Renders the 4x1 weather widget with up to three forecast slots next to the current conditions.
 * updateWidgetUI fills RemoteViews for the home-screen widget through the shared setRemoteView*
 * helpers, including the forecasts. updateWidgetPreview fills a ViewGroup through private
 * extensions that mirror those helpers. resizeWidgetUI picks one of four visibility arrangements
 * from the scale and the width in the callback. In the 1x1 arrangement only the small temperature
 * and icon are visible. Each wider arrangement shows the title and the main block, plus zero, two
 * or three forecast slots.
 */
package ru.fenroria.news.lib.weather.presentation.widget.updateStrategy

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.math.min
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x1

/**
 * The three forecast view ids are handed to the base class in display order; setForecasts reads
 * them back through forecastViewList by the same index.
 */
internal class Widget4x1ForecastUpdateStrategy(widgetID: Int) :
        WidgetForecastUpdateStrategy(
                widgetID,
                listOf(R.id.forecastFirst, R.id.forecastSecond, R.id.forecastThird)
        ) {

    override val layoutRes = R.layout.weather_widget_4x1

    override fun getWidgetWidth(context: Context): Int {
        // Capped like the 2x1 strategy, but against the 4x1 preview width: the result is the
        // narrower of that width and the screen minus a standard margin on each side.
        return min(
                getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
                context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width)
        )
    }

    override fun getWidgetHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.widget_preview_height)
    }

    // Chooses the layout variant that fits the current widget size
    override fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context) {
        when {
            // Cases run from largest to smallest, and the first match wins. For example, scale 4.0
            // at width 200 fails the width test here and shows 3x1, and scale 3.0 at width 300
            // also lands on 3x1.
            widgetScale >= 3.5 && width >= 250 -> {
                remoteViews.show4x1()
            }
            widgetScale >= 2.5 && width >= 180 -> {
                remoteViews.show3x1()
            }
            widgetScale >= 1.5 && width >= 100 -> {
                remoteViews.show2x1()
            }
            else -> {
                // Reached when scale is below 1.5 or width is under 100; this compact arrangement
                // has no title and no forecasts.
                remoteViews.show1x1()
            }
        }
    }

    /**
     * Unlike updateWidgetUI, the preview applies no size variant, so all three forecast slots keep
     * the layout's own visibility while being filled.
     */
    override fun updateWidgetPreview(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        viewGroup.setBackground(widgetConfig)
        viewGroup.setCurrentTemperature(widgetData, widgetConfig)
        viewGroup.setTitle(widgetData, widgetConfig)
        viewGroup.setUpdateIcon(widgetConfig)
        viewGroup.setMainIcon(widgetData, widgetConfig)
        viewGroup.setForecasts(widgetData, widgetConfig)
    }

    override fun updateWidgetUI(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        setRemoteViewBackground(widgetConfig, remoteViews, context)
        setRemoteViewCurrentTemperature(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewTitle(widgetData, widgetConfig, remoteViews, context)
        // The provider class is the only size-specific argument in this sequence, matching the 2x1
        // strategy's use of its own provider.
        setRemoteViewUpdateIcon(widgetConfig, remoteViews, WeatherWidgetProvider4x1::class.java, context)
        setRemoteViewMainIcon(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewForecasts(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewWidgetClick(widgetConfig, remoteViews, context)
    }

    /**
     * Every show method sets all seven toggled views, so switching between any two variants leaves
     * nothing from the previous one visible.
     */
    private fun RemoteViews.show1x1() {
        setViewVisibility(R.id.forecastFirst, View.GONE)
        setViewVisibility(R.id.forecastSecond, View.GONE)
        setViewVisibility(R.id.forecastThird, View.GONE)
        setViewVisibility(R.id.horizontalCurrentBlock, View.GONE)
        setViewVisibility(R.id.title, View.GONE)
        setViewVisibility(R.id.smallCurrentTemperature, View.VISIBLE)
        setViewVisibility(R.id.smallIcon, View.VISIBLE)
    }

    private fun RemoteViews.show2x1() {
        setViewVisibility(R.id.forecastFirst, View.GONE)
        setViewVisibility(R.id.forecastSecond, View.GONE)
        setViewVisibility(R.id.forecastThird, View.GONE)
        setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        setViewVisibility(R.id.title, View.VISIBLE)
        setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        setViewVisibility(R.id.smallIcon, View.GONE)
    }

    /**
     * The 3x1 variant shows only the first two forecast slots; the third appears only in 4x1.
     */
    private fun RemoteViews.show3x1() {
        setViewVisibility(R.id.forecastFirst, View.VISIBLE)
        setViewVisibility(R.id.forecastSecond, View.VISIBLE)
        setViewVisibility(R.id.forecastThird, View.GONE)
        setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        setViewVisibility(R.id.title, View.VISIBLE)
        setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        setViewVisibility(R.id.smallIcon, View.GONE)
    }

    private fun RemoteViews.show4x1() {
        setViewVisibility(R.id.forecastFirst, View.VISIBLE)
        setViewVisibility(R.id.forecastSecond, View.VISIBLE)
        setViewVisibility(R.id.forecastThird, View.VISIBLE)
        setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        setViewVisibility(R.id.title, View.VISIBLE)
        setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        setViewVisibility(R.id.smallIcon, View.GONE)
    }

    private fun ViewGroup.setBackground(widgetConfig: WidgetConfig) {
        val widgetContainer = findViewById<FrameLayout>(R.id.widgetContainer)
        widgetContainer.setBackgroundColor(ContextCompat.getColor(context, getBackgroundColor(widgetConfig)))
        // Colour is applied before alpha because setting a ColorDrawable's colour resets its
        // alpha. A higher config opacity gives a more transparent background, reaching alpha 0 at
        // OPACITY_MAX.
        widgetContainer.background.alpha = OPACITY_MAX - widgetConfig.opacity
    }

    private fun ViewGroup.setCurrentTemperature(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val bitmap = createCurrentTemperatureBitmap(widgetConfig, widgetData, context)
        val imageView = findViewById<ImageView>(R.id.currentTemperature)
        imageView.setImageBitmap(bitmap)
    }

    private fun ViewGroup.setForecasts(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val forecastBitmaps = createForecastBitmaps(widgetConfig, widgetData, context)

        // Bitmaps map to views by index, so there must be no more bitmaps than the three ids in
        // forecastViewList. If fewer come back, the remaining slots keep whatever image they had.
        for (i in forecastBitmaps.indices) {
            val view = findViewById<ImageView>(forecastViewList[i])
            view.setImageBitmap(forecastBitmaps[i])
        }
    }

    private fun ViewGroup.setTitle(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val title = findViewById<TextView>(R.id.title)
        title.setTextColor(ContextCompat.getColor(context, getTextColor(widgetConfig)))
        title.text = getTitleText(widgetConfig, widgetData, context)
    }

    private fun ViewGroup.setUpdateIcon(widgetConfig: WidgetConfig) {
        val updateIcon = findViewById<ImageView>(R.id.updateIcon)
        updateIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_update_dark
                )
        )
        // SRC_IN recolours the always-dark update drawable to the config's update-icon colour
        // while keeping its shape.
        updateIcon.setColorFilter(
                ContextCompat.getColor(
                        context,
                        getUpdateIconColor(widgetConfig)
                ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun ViewGroup.setMainIcon(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val icon = getIconsPack(widgetConfig)
        findViewById<ImageView>(R.id.icon).apply {
            setImageDrawable(
                    ContextCompat.getDrawable(
                            this@setMainIcon.context,
                            getWeatherIcon(widgetData.icon, icon)
                    )
            )
            // Only a monochromatic light config gets the dark tint. Every other config clears the
            // filter, which removes a tint left on this view by an earlier call.
            if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
                setColorFilter(
                        ContextCompat.getColor(this@setMainIcon.context, R.color.widget_text_color_dark),
                        PorterDuff.Mode.SRC_IN
                )
            } else {
                colorFilter = null
            }
        }
    }
}
