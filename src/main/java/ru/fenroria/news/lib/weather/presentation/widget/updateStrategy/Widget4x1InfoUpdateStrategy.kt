/*
 * Fills the 4x1 info weather widget in two ways. updateWidgetPreview draws into an ordinary
 * ViewGroup through the private set* helpers. updateWidgetUI writes the same content into
 * RemoteViews through the inherited setRemoteView* helpers and also adds a click action that the
 * preview lacks. The temperature and the info block are drawn as bitmaps by inherited create*
 * methods and shown in ImageViews. resizeWidgetUI picks one of three layouts from the widget scale
 * and width, and each layout toggles the same five views.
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

import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetInfo
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x1Info

class Widget4x1InfoUpdateStrategy(
    widgetID: Int
) : WidgetUpdateStrategy(widgetID) {

    override val layoutRes: Int = R.layout.weather_widget_4x1_info

    /**
     * Paints the container with the config's background color, then lowers its alpha. The alpha
     * step must come after setBackgroundColor, because it acts on the background drawable that
     * call leaves in place.
     */
    private fun setBackground(widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        val widgetContainer = viewGroup.findViewById<FrameLayout>(R.id.widgetContainer)
            .apply {
                setBackgroundColor(
                    ContextCompat.getColor(viewGroup.context, getBackgroundColor(widgetConfig))
                )
            }
        // The configured opacity is subtracted from OPACITY_MAX, so a larger widgetConfig.opacity
        // gives a lower alpha. With opacity 0 the alpha equals OPACITY_MAX, and each step up in
        // opacity takes one step off it.
        widgetContainer.background.alpha = OPACITY_MAX - widgetConfig.opacity
    }

    private fun setCurrentTemperature(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        viewGroup: ViewGroup
    ) {
        // The temperature reaches the view as a bitmap from createCurrentTemperatureBitmap, not as
        // text.
        val temperatureBitmap =
            createCurrentTemperatureBitmap(widgetConfig, widgetData, viewGroup.context)
        viewGroup.findViewById<ImageView>(R.id.currentTemperature)
            .setImageBitmap(temperatureBitmap)
    }

    private fun setInfoData(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        // The cast needs widgetData to be a WidgetInfo; any other WidgetData subtype throws
        // ClassCastException here.
        val infoBitmap = createInfoBitmap(widgetConfig, widgetData as WidgetInfo, viewGroup.context)

        viewGroup.findViewById<ImageView>(R.id.weatherInfoBlock).setImageBitmap(infoBitmap)
    }

    private fun setMainIcon(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        // getWeatherIcon picks the drawable from the data's icon value within the icon pack chosen
        // by the config.
        val iconsPack = getIconsPack(widgetConfig)

        viewGroup.findViewById<ImageView>(R.id.icon)
            .apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        viewGroup.context,
                        getWeatherIcon(widgetData.icon, iconsPack)
                    )
                )
                // Only a config that is both monochromatic and light tints the icon with the dark
                // text color. SRC_IN keeps the icon's shape and replaces its colors.
                if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
                    setColorFilter(
                        ContextCompat.getColor(viewGroup.context, R.color.widget_text_color_dark),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    // Clearing the filter matters when this ImageView was tinted by an earlier
                    // monochromatic light config; without this line the old tint would stay.
                    colorFilter = null
                }
            }

    }

    private fun setTitle(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        val titleView = viewGroup.findViewById<TextView>(R.id.title)
            .apply {
                setTextColor(
                    ContextCompat.getColor(viewGroup.context, getTextColor(widgetConfig))
                )
            }
        titleView.text = getTitleText(widgetConfig, widgetData, viewGroup.context)
    }

    private fun setUpdateIcon(widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        viewGroup.findViewById<ImageView>(R.id.updateIcon)
            .apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        viewGroup.context,
                        R.drawable.ic_update_dark
                    )
                )
                // The drawable is always ic_update_dark, but this SRC_IN filter replaces its
                // colors, so getUpdateIconColor decides the shown color.
                setColorFilter(
                    ContextCompat.getColor(
                        viewGroup.context,
                        getUpdateIconColor(widgetConfig)
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
    }

    /**
     * The width is the screen width less one standard margin on each side, capped at the preview
     * width. With a 1080 px screen and 48 px margins that gives 984 px, or the preview width if
     * that is smaller.
     */
    override fun getWidgetWidth(context: Context): Int =
        (getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2)
            .coerceAtMost(context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width))

    override fun getWidgetHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.widget_preview_height)

    override fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context) {
        // Both the scale and the width must pass for a wider layout. Scale 3.0 with width 150
        // fails the first test on width and gets show2x1, as does scale 2.0 with width 250, which
        // fails it on scale. Anything under 1.5 or 100 gets show1x1.
        when {
            widgetScale >= 2.5 && width >= 200 -> show3x1(remoteViews)
            widgetScale >= 1.5 && width >= 100 -> show2x1(remoteViews)
            else -> show1x1(remoteViews)
        }
    }

    /**
     * Each helper touches its own view ids, so their order does not change the result.
     */
    override fun updateWidgetPreview(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        setBackground(widgetConfig, viewGroup)
        setCurrentTemperature(widgetData, widgetConfig, viewGroup)
        setTitle(widgetData, widgetConfig, viewGroup)
        setUpdateIcon(widgetConfig, viewGroup)
        setMainIcon(widgetData, widgetConfig, viewGroup)
        setInfoData(widgetData, widgetConfig, viewGroup)
    }

    override fun updateWidgetUI(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        // Writes the same content as the preview, but into RemoteViews; setRemoteViewWidgetClick
        // has no preview counterpart.
        setRemoteViewBackground(widgetConfig, remoteViews, context)
        setRemoteViewCurrentTemperature(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewTitle(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewUpdateIcon(
            widgetConfig,
            remoteViews,
            WeatherWidgetProvider4x1Info::class.java,
            context
        )
        setRemoteViewMainIcon(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewWidgetClick(widgetConfig, remoteViews, context)
        setRemoteViewInfo(widgetConfig, widgetData as WidgetInfo, remoteViews, context)
    }

    /**
     * The smallest layout hides the horizontal block, the title and the info block and shows the
     * compact temperature and icon instead. Every mode sets all five views, so the outcome for
     * them does not depend on which mode ran before.
     */
    private fun show1x1(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.GONE)
        remoteViews.setViewVisibility(R.id.title, View.GONE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.GONE)
    }

    /**
     * Swaps the compact pair for the horizontal block and title, but keeps the info block hidden.
     */
    private fun show2x1(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.title, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.GONE)
    }

    /**
     * Same as show2x1 except that weatherInfoBlock is shown; it is the only view that differs
     * between the two.
     */
    private fun show3x1(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.title, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.VISIBLE)
    }
}
