/*
 * Renders the 2x1 weather widget in two ways. For the home-screen widget it fills RemoteViews
 * through the shared setRemoteView* helpers. For the preview it fills a ViewGroup through private
 * extensions that mirror those helpers. Both paths read the same WidgetData and WidgetConfig and
 * draw the background, the current temperature bitmap, the title, the update icon and the main
 * weather icon. resizeWidgetUI draws nothing; it only switches visibility between a compact 1x1
 * arrangement and the full 2x1 one.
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
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider2x1

/**
 * Supplies only the 2x1 layout, the preview size and the visibility rules; the colour, text and
 * bitmap helpers it calls are shared with the 4x1 strategy.
 */
internal class Widget2x1UpdateStrategy(widgetID: Int) : WidgetUpdateStrategy(widgetID) {

    override val layoutRes = R.layout.weather_widget_2x1

    override fun getWidgetWidth(context: Context): Int {
        // Width is the smaller of two values: the screen width less one standard margin on each
        // side, and the fixed 2x1 preview width. For example, a 720px screen with 32px margins
        // gives 656, so a 600px preview width wins.
        return min(
            getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_2x1_preview_width)
        )
    }

    override fun getWidgetHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.widget_preview_height)
    }

    // Chooses the layout variant that fits the current widget size
    override fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context) {
        when {
            // Both tests must pass: scale 2.0 at width 120 shows 2x1, while scale 2.0 at width 90,
            // or scale 1.2 at any width, falls back to 1x1.
            widgetScale >= 1.5 && width >= 100 -> {
                remoteViews.show2x1()
            }
            else -> {
                remoteViews.show1x1()
            }
        }
    }

    override fun updateWidgetPreview(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        // The preview never calls resizeWidgetUI, so the 1x1 and 2x1 views keep the visibility the
        // layout gives them.
        viewGroup.setBackground(widgetConfig)
        viewGroup.setCurrentTemperature(widgetData, widgetConfig)
        viewGroup.setTitle(widgetData, widgetConfig)
        viewGroup.setUpdateIcon(widgetConfig)
        viewGroup.setMainIcon(widgetData, widgetConfig)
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
        // The provider class is the only size-specific argument in this sequence; the 4x1 strategy
        // passes its own provider here.
        setRemoteViewUpdateIcon(widgetConfig, remoteViews, WeatherWidgetProvider2x1::class.java, context)
        setRemoteViewMainIcon(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewWidgetClick(widgetConfig, remoteViews, context)
    }

    /**
     * Each show method sets all four toggled views, so either can be applied after the other
     * without leaving views from the previous variant.
     */
    private fun RemoteViews.show1x1() {
        setViewVisibility(R.id.horizontalCurrentBlock, View.GONE)
        setViewVisibility(R.id.title, View.GONE)
        setViewVisibility(R.id.smallCurrentTemperature, View.VISIBLE)
        setViewVisibility(R.id.smallIcon, View.VISIBLE)
    }

    private fun RemoteViews.show2x1() {
        setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        setViewVisibility(R.id.title, View.VISIBLE)
        setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        setViewVisibility(R.id.smallIcon, View.GONE)
    }

    private fun ViewGroup.setBackground(widgetConfig: WidgetConfig) {
        val widgetContainer = findViewById<FrameLayout>(R.id.widgetContainer)
        widgetContainer.setBackgroundColor(ContextCompat.getColor(context, getBackgroundColor(widgetConfig)))
        // Alpha is set after the colour because setting a ColorDrawable's colour overwrites an
        // earlier alpha. Opacity is inverted: opacity 0 gives alpha OPACITY_MAX.
        widgetContainer.background.alpha = OPACITY_MAX - widgetConfig.opacity
    }

    private fun ViewGroup.setCurrentTemperature(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val bitmap = createCurrentTemperatureBitmap(widgetConfig, widgetData, context)
        val imageView = findViewById<ImageView>(R.id.currentTemperature)
        imageView.setImageBitmap(bitmap)
    }

    private fun ViewGroup.setTitle(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val title = findViewById<TextView>(R.id.title)
        title.setTextColor(ContextCompat.getColor(context, getTextColor(widgetConfig)))
        title.text = getTitleText(widgetConfig, widgetData, context)
    }

    private fun ViewGroup.setUpdateIcon(widgetConfig: WidgetConfig) {
        val updateIcon = findViewById<ImageView>(R.id.updateIcon)
        updateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_update_dark))
        // The drawable is always the dark variant; SRC_IN keeps its shape but paints it in the
        // config's update-icon colour.
        updateIcon.setColorFilter(ContextCompat.getColor(context, getUpdateIconColor(widgetConfig)), PorterDuff.Mode.SRC_IN)
    }

    private fun ViewGroup.setMainIcon(widgetData: WidgetData, widgetConfig: WidgetConfig) {
        val icon = getIconsPack(widgetConfig)
        findViewById<ImageView>(R.id.icon).apply {
            setImageDrawable(ContextCompat.getDrawable(this@setMainIcon.context, getWeatherIcon(widgetData.icon, icon)))
            // Only a monochromatic light config tints the icon dark; otherwise the filter is
            // cleared so an earlier tint on this view does not linger.
            if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
                setColorFilter(ContextCompat.getColor(this@setMainIcon.context, R.color.widget_text_color_dark), PorterDuff.Mode.SRC_IN)
            } else {
                colorFilter = null
            }
        }
    }
}
