/*
 * Fills the 4x2 weather widget, which adds a row of up to six forecast cells to the current
 * temperature, title, icons and info block. updateWidgetPreview draws into an ordinary ViewGroup
 * through the private set* helpers. updateWidgetUI writes the same content into RemoteViews
 * through inherited setRemoteView* helpers and adds a click action. setForecasts places one bitmap
 * per cell by index through forecastViewList. resizeWidgetUI picks one of four layouts from scale
 * and width; these hide or show the forecast row, the last three forecast cells and the info
 * block.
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
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetInfo
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x2

/**
 * The six forecast ids are passed to the base class in display order, forecast1 first.
 */
class Widget4x2UpdateStrategy(widgetID: Int) :
    WidgetForecastUpdateStrategy(
        widgetID,
        listOf(
            R.id.forecast1,
            R.id.forecast2,
            R.id.forecast3,
            R.id.forecast4,
            R.id.forecast5,
            R.id.forecast6
        )
    ) {

    override val layoutRes: Int = R.layout.weather_widget_4x2

    /**
     * Sets the background color first, then the alpha on the drawable that setBackgroundColor
     * leaves in place.
     */
    private fun setBackground(widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        val widgetContainer = viewGroup.findViewById<FrameLayout>(R.id.widgetContainer)
            .apply {
                setBackgroundColor(
                    ContextCompat.getColor(viewGroup.context, getBackgroundColor(widgetConfig))
                )
            }
        // A larger widgetConfig.opacity gives a lower alpha, since it is subtracted from
        // OPACITY_MAX.
        widgetContainer.background.alpha = OPACITY_MAX - widgetConfig.opacity
    }

    private fun setCurrentTemperature(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        viewGroup: ViewGroup
    ) {
        val temperatureBitmap =
            createCurrentTemperatureBitmap(widgetConfig, widgetData, viewGroup.context)
        viewGroup.findViewById<ImageView>(R.id.currentTemperature)
            .setImageBitmap(temperatureBitmap)
    }

    /**
     * Bitmap i goes to the view at forecastViewList[i]. More bitmaps than ids throws
     * IndexOutOfBoundsException, and fewer leave the remaining cells with their previous image.
     */
    private fun setForecasts(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        val forecastBitmaps =
            createForecastBitmaps(widgetConfig, widgetData, viewGroup.context)

        forecastBitmaps.forEachIndexed { index, b ->
            viewGroup.findViewById<ImageView>(forecastViewList[index]).setImageBitmap(b)
        }
    }

    private fun setInfoData(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        // The cast needs a WidgetInfo; any other WidgetData subtype throws ClassCastException
        // here.
        val infoBitmap = createInfoBitmap(widgetConfig, widgetData as WidgetInfo, viewGroup.context)

        viewGroup.findViewById<ImageView>(R.id.weatherInfoBlock).setImageBitmap(infoBitmap)
    }

    private fun setMainIcon(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        val iconsPack = getIconsPack(widgetConfig)

        viewGroup.findViewById<ImageView>(R.id.icon)
            .apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        viewGroup.context,
                        getWeatherIcon(widgetData.icon, iconsPack)
                    )
                )
                // Only a monochromatic light config tints the icon dark.
                if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
                    setColorFilter(
                        ContextCompat.getColor(viewGroup.context, R.color.widget_text_color_dark),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    // Resetting the filter keeps an earlier tint from staying on this ImageView.
                    colorFilter = null
                }
            }
    }

    private fun setTitle(widgetData: WidgetData, widgetConfig: WidgetConfig, viewGroup: ViewGroup) {
        // apply returns the TextView itself, so the trailing .text assignment lands on the view
        // whose color was just set.
        viewGroup.findViewById<TextView>(R.id.title).apply {
            setTextColor(
                ContextCompat.getColor(viewGroup.context, getTextColor(widgetConfig))
            )
        }.text = getTitleText(widgetConfig, widgetData, viewGroup.context)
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
                // The dark update drawable gets its shown color from this SRC_IN tint, so
                // getUpdateIconColor decides the color.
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
     * Uses the same rule as the 4x1 info strategy, including the widget_4x1_preview_width cap;
     * only the height below differs.
     */
    override fun getWidgetWidth(context: Context): Int =
        min(
            getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width)
        )

    override fun getWidgetHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.widget_preview_4x2_height)

    override fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context) {
        // The checks run from widest down, and each needs both scale and width. Scale 2.0 with
        // width 200 fails the first test on width and takes show3x2. Scale 1.2 with width 300
        // reaches show2x2. Scale 0.9 with any width gets show1x2.
        when {
            widgetScale >= 2.0 && width >= 250 -> show4x2(remoteViews)
            widgetScale >= 1.5 && width >= 180 -> show3x2(remoteViews)
            widgetScale >= 1.0 && width >= 100 -> show2x2(remoteViews)
            else -> show1x2(remoteViews)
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
        setForecasts(widgetData, widgetConfig, viewGroup)
        setInfoData(widgetData, widgetConfig, viewGroup)
    }

    override fun updateWidgetUI(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        // Unlike the 4x1 info strategy, this passes a trailing true to
        // setRemoteViewCurrentTemperature.
        setRemoteViewBackground(widgetConfig, remoteViews, context)
        setRemoteViewCurrentTemperature(
            widgetData,
            widgetConfig,
            remoteViews,
            context,
            true
        )
        setRemoteViewTitle(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewUpdateIcon(
            widgetConfig,
            remoteViews,
            WeatherWidgetProvider4x2::class.java,
            context
        )
        setRemoteViewMainIcon(widgetData, widgetConfig, remoteViews, context)
        // All forecast cells are filled regardless of which ones are visible; visibility is left
        // entirely to resizeWidgetUI.
        setRemoteViewForecasts(widgetData, widgetConfig, remoteViews, context)
        setRemoteViewWidgetClick(widgetConfig, remoteViews, context)
        setRemoteViewInfo(widgetConfig, widgetData as WidgetInfo, remoteViews, context)
    }

    /**
     * The narrowest layout hides the forecast row and the info block and shows only the compact
     * temperature and icon. No mode toggles forecast1 to forecast3, so inside the row their
     * visibility is whatever the layout gives them; the modes vary only forecast4 to forecast6.
     */
    private fun show1x2(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.GONE)
        remoteViews.setViewVisibility(R.id.title, View.GONE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecastBlock, View.GONE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.GONE)
    }

    /**
     * Shows the forecast row but hides forecast4 to forecast6, so three cells remain, and keeps
     * the info block hidden.
     */
    private fun show2x2(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.title, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.forecastBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast4, View.GONE)
        remoteViews.setViewVisibility(R.id.forecast5, View.GONE)
        remoteViews.setViewVisibility(R.id.forecast6, View.GONE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.GONE)
    }

    /**
     * Adds forecast4 and the info block to the 2x2 layout; forecast5 and forecast6 stay hidden.
     */
    private fun show3x2(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.title, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.forecastBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast4, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast5, View.GONE)
        remoteViews.setViewVisibility(R.id.forecast6, View.GONE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.VISIBLE)
    }

    /**
     * The widest layout shows every toggled view except the compact temperature and icon, which
     * gives all six forecast cells.
     */
    private fun show4x2(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.horizontalCurrentBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.title, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.smallCurrentTemperature, View.GONE)
        remoteViews.setViewVisibility(R.id.smallIcon, View.GONE)
        remoteViews.setViewVisibility(R.id.forecastBlock, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast4, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast5, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.forecast6, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.weatherInfoBlock, View.VISIBLE)
    }
}
