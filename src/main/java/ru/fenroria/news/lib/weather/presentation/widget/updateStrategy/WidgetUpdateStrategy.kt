/*
 * Fills the RemoteViews of a weather home-screen widget and builds a matching in-app preview.
 * Concrete widget types implement the abstract resize, update and preview hooks and the layout and
 * size members. They build on the final helpers here, which set the background, icons, title,
 * click actions and loading state. The temperature and info blocks are rendered by inflating an
 * ordinary view off-screen, measuring and laying it out, then passing its drawing-cache bitmap to
 * the RemoteViews. Every color and icon choice derives from two WidgetConfig flags, isLight and
 * isMonochromatic, and the only per-instance state is widgetID, which goes into the intents that
 * widget clicks send.
 */
package ru.fenroria.news.lib.weather.presentation.widget.updateStrategy

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import ru.fenroria.news.lib.core.utils.timeTranslate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.common.DarkWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.LightWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.MonoWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.WeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.formatTemperature
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.common.getWidgetWindIcon
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetInfo
import java.util.Locale

/**
 * widgetID is fixed at construction and goes into every update broadcast and launch intent this
 * instance builds, so one instance serves exactly one widget.
 */
abstract class WidgetUpdateStrategy(
    val widgetID: Int
) {

    /**
     * Subclass hook for size changes; nothing in this class calls it, so the caller decides when
     * it runs relative to updateWidgetUI.
     */
    abstract fun resizeWidgetUI(
        widgetScale: Double,
        width: Int,
        remoteViews: RemoteViews,
        context: Context
    )

    /**
     * Subclass hook for a full refresh; the protected final set* helpers below are the pieces it
     * can combine on the same remoteViews.
     */
    abstract fun updateWidgetUI(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    )

    /**
     * Works on a plain ViewGroup rather than RemoteViews, so the RemoteViews-based set* helpers
     * cannot be reused here directly.
     */
    abstract fun updateWidgetPreview(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        viewGroup: ViewGroup
    )

    /**
     * Becomes the preview's layout width in attachWidgetPreview, which Android reads as pixels.
     */
    protected abstract fun getWidgetWidth(context: Context): Int

    /**
     * Becomes the preview's layout height in attachWidgetPreview, in pixels.
     */
    protected abstract fun getWidgetHeight(context: Context): Int

    /**
     * Layout inflated by attachWidgetPreview for the in-app preview.
     */
    @get:LayoutRes
    protected abstract val layoutRes: Int

    /**
     * Creates the preview view and sizes it to the subclass's reported widget dimensions, centred
     * in its container.
     */
    fun attachWidgetPreview(
        viewGroup: ViewGroup
    ) {
        // The widgetPreview container is passed only so the inflater produces its kind of layout
        // params; attachToRoot is false, so nothing is added yet.
        val previewView =
            LayoutInflater.from(viewGroup.context).inflate(this.layoutRes, viewGroup.findViewById<ViewGroup>(R.id.widgetPreview), false)
        // Requires viewGroup to contain an R.id.widgetPreview that is a FrameLayout; otherwise the
        // params are missing or of another type and this cast throws.
        val layoutParams = previewView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = this.getWidgetHeight(viewGroup.context)
        layoutParams.width = this.getWidgetWidth(viewGroup.context)
        // The view is added to viewGroup itself, not to the widgetPreview container whose layout
        // params it borrowed.
        viewGroup.addView(previewView)
    }

    /**
     * Worked example: opacity 0 gives alpha 255 (opaque) and opacity 55 gives alpha 200; opacity
     * must stay within 0..255, because ColorUtils rejects alpha outside that range.
     */
    protected final fun setRemoteViewBackground(
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        // Configured opacity is inverted into the alpha component
        val bgColor = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, this.getBackgroundColor(widgetConfig)),
            OPACITY_MAX - widgetConfig.opacity
        )
        // RemoteViews cannot hold a color directly, so it records a call to the container's
        // setBackgroundColor with this value, which is replayed when the views are applied.
        remoteViews.setInt(R.id.widgetContainer, "setBackgroundColor", bgColor)
    }

    /**
     * Gives icon and smallIcon the same pack image, so whichever of the two the layout shows
     * matches.
     */
    protected final fun setRemoteViewMainIcon(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        val pack = this.getIconsPack(widgetConfig)
        remoteViews.setImageViewResource(
            R.id.icon,
            getWeatherIcon(widgetData.icon, pack)
        )
        remoteViews.setImageViewResource(
            R.id.smallIcon,
            getWeatherIcon(widgetData.icon, pack)
        )
        // Only the monochrome light combination gets a dark tint; the monochrome dark combination
        // keeps the pack's own colors.
        if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
            remoteViews.setInt(
                R.id.icon,
                "setColorFilter",
                ContextCompat.getColor(
                    context,
                    R.color.widget_text_color_dark
                )
            )
            remoteViews.setInt(
                R.id.smallIcon,
                "setColorFilter",
                ContextCompat.getColor(
                    context,
                    R.color.widget_text_color_dark
                )
            )
        } else {
            // Color 0 replaces any dark tint left by an earlier monochrome light update, because
            // later updates may be applied over the existing views.
            remoteViews.setInt(R.id.icon, "setColorFilter", 0)
            remoteViews.setInt(R.id.smallIcon, "setColorFilter", 0)
        }
    }

    /**
     * Formats the morning and evening temperatures through the subTemperature string and colors
     * them by character offsets. This requires the resource to start with the morning value and to
     * have exactly one character before the evening value. Example: "+5°" and "-2°" (length 3
     * each) produce spans 0..3 and 4..7; any other format puts the spans on the wrong characters
     * or past the end.
     */
    private fun getSubtemperatureString(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        context: Context
    ): SpannableString {
        val morningTemperature =
            formatTemperature(widgetData.temperatureMorning.toString())
        val eveningTemperature =
            formatTemperature(widgetData.temperatureEvening.toString())
        val subTemperatureString = context.resources.getString(
            R.string.subTemperature,
            morningTemperature,
            eveningTemperature
        ) as CharSequence
        val spannableText = SpannableString(subTemperatureString)
        // The morning value always follows the main text color: dark on light themes, light on
        // dark ones.
        val morningColor = if (widgetConfig.isLight)
            ContextCompat.getColor(context, R.color.widget_text_color_dark) else
            ContextCompat.getColor(context, R.color.widget_text_color_light)
        // The evening value is grey unless the widget is monochrome, in which case it matches the
        // main text color.
        val eveningColor = if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
            ContextCompat.getColor(context, R.color.widget_text_color_dark)
        } else if (widgetConfig.isMonochromatic && !widgetConfig.isLight) {
            ContextCompat.getColor(context, R.color.widget_text_color_light)
        } else {
            ContextCompat.getColor(context, R.color.widget_grey)
        }
        spannableText.setSpan(
            ForegroundColorSpan(morningColor),
            0,
            morningTemperature.length,
            33
        )
        spannableText.setSpan(
            ForegroundColorSpan(eveningColor),
            morningTemperature.length + 1,
            morningTemperature.length + eveningTemperature.length + 1,
            33
        )
        return spannableText
    }

    /**
     * Both slots are always filled. When fullSmallTemperature is true, the small slot gets a
     * second full rendering, including the morning and evening line, instead of the
     * temperature-only one.
     */
    protected final fun setRemoteViewCurrentTemperature(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context,
        fullSmallTemperature: Boolean = false
    ) {
        val currentTemperatureBitmap =
            this.createCurrentTemperatureBitmap(widgetConfig, widgetData, context)
        val currentTemperatureSmallBitmap = if (fullSmallTemperature)
            this.createCurrentTemperatureBitmap(widgetConfig, widgetData, context) else
            this.createCurrentTemperatureSmallBitmap(widgetConfig, widgetData, context)
        remoteViews.setImageViewBitmap(
            R.id.currentTemperature,
            currentTemperatureBitmap
        )
        remoteViews.setImageViewBitmap(
            R.id.smallCurrentTemperature,
            currentTemperatureSmallBitmap
        )
    }

    /**
     * Renders the big temperature and the morning/evening line into a bitmap. The view is inflated
     * with no parent, so its root layout params are dropped and its size comes only from measuring
     * its content.
     */
    @SuppressLint("InflateParams")
    protected final fun createCurrentTemperatureBitmap(
        widgetConfig: WidgetConfig,
        widgetData: WidgetData,
        context: Context
    ): Bitmap {
        val currentTemperatureView =
            LayoutInflater.from(context).inflate(R.layout.view_widget_current_temperature, null, false)
        val temperatureTextView = currentTemperatureView.findViewById<TextView>(R.id.temperature)
        val subTemperatureTextView =
            currentTemperatureView.findViewById<TextView>(R.id.subTemperature)
        temperatureTextView.text = formatTemperature(widgetData.temperature.toString())
        temperatureTextView.setTextColor(
            ContextCompat.getColor(
                context,
                this.getTextColor(widgetConfig)
            )
        )
        subTemperatureTextView.text =
            this.getSubtemperatureString(widgetData, widgetConfig, context)
        // Without measure and layout the view keeps a zero size and the drawing cache would hold
        // nothing to draw.
        currentTemperatureView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                0
            ), View.MeasureSpec.makeMeasureSpec(0, 0)
        )
        currentTemperatureView.layout(
            0, 0,
            currentTemperatureView.measuredWidth,
            currentTemperatureView.measuredHeight
        )
        // Enabling the cache makes drawingCache render the laid-out view into the Bitmap that is
        // returned.
        currentTemperatureView.isDrawingCacheEnabled = true
        return currentTemperatureView.drawingCache
    }

    /**
     * Same off-screen rendering as createCurrentTemperatureBitmap, but its layout carries only the
     * current temperature, with no morning/evening line.
     */
    @SuppressLint("InflateParams")
    protected final fun createCurrentTemperatureSmallBitmap(
        widgetConfig: WidgetConfig,
        widgetData: WidgetData,
        context: Context
    ): Bitmap {
        val currentTemperatureView =
            LayoutInflater.from(context).inflate(
                R.layout.view_widget_small_current_temperature,
                null,
                false
            )
        val temperatureTextView = currentTemperatureView.findViewById<TextView>(R.id.temperature)
        temperatureTextView.text = formatTemperature(widgetData.temperature.toString())
        temperatureTextView.setTextColor(
            ContextCompat.getColor(
                context,
                this.getTextColor(widgetConfig)
            )
        )
        currentTemperatureView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                0
            ), View.MeasureSpec.makeMeasureSpec(0, 0)
        )
        currentTemperatureView.layout(
            0, 0,
            currentTemperatureView.measuredWidth,
            currentTemperatureView.measuredHeight
        )
        currentTemperatureView.isDrawingCacheEnabled = true
        return currentTemperatureView.drawingCache
    }

    /**
     * The info block is sent as one image, so its text and icons cannot be changed separately
     * through RemoteViews.
     */
    protected final fun setRemoteViewInfo(
        widgetConfig: WidgetConfig,
        infoWidgetData: WidgetInfo,
        remoteViews: RemoteViews,
        context: Context
    ) {
        val infoBitmap = this.createInfoBitmap(widgetConfig, infoWidgetData, context)
        remoteViews.setImageViewBitmap(R.id.weatherInfoBlock, infoBitmap)
    }

    /**
     * Builds feels-like, wind and pressure lines plus wind and pressure icons on an ordinary view,
     * tints them for the config, then renders it like the temperature bitmaps.
     */
    @SuppressLint("InflateParams")
    protected final fun createInfoBitmap(
        widgetConfig: WidgetConfig,
        infoWidgetData: WidgetInfo,
        context: Context
    ): Bitmap {
        val infoView = LayoutInflater.from(context).inflate(R.layout.view_widget_info_block, null, false)
        val infoColor = ContextCompat.getColor(context, this.getTextColor(widgetConfig))
        val resources = context.resources
        val weatherDescription = infoView.findViewById<TextView>(R.id.weatherDescription)
        val windText = infoView.findViewById<TextView>(R.id.windText)
        val pressureText = infoView.findViewById<TextView>(R.id.pressureText)
        val windIcon = infoView.findViewById<ImageView>(R.id.windIcon)
        val pressureIcon = infoView.findViewById<ImageView>(R.id.pressureIcon)
        weatherDescription.setTextColor(infoColor)
        weatherDescription.text = resources.getString(R.string.feel_temperature, infoWidgetData.feelTemperature)
        windText.setTextColor(infoColor)
        // The test is an exact string match: only "0" shows the calm text, so a value such as
        // "0.0" is still formatted with a direction.
        windText.text = if (infoWidgetData.wind == "0") {
            resources.getString(R.string.calm)
        } else {
            resources.getString(
                R.string.widget_wind,
                infoWidgetData.wind, infoWidgetData.windDirection
            )
        }
        pressureText.setTextColor(infoColor)
        pressureText.text =  resources.getString(
            R.string.pressure,
             infoWidgetData.pressure
        )
        // Calm passes an empty direction to the icon lookup. Otherwise the direction is lowercased
        // with Locale.ROOT, so the result does not depend on the device locale.
        val windDirection = if (infoWidgetData.wind == "0") "" else
            infoWidgetData.windDirection.lowercase(Locale.ROOT)
        val windIconBitmap = getWidgetWindIcon(context, windDirection)
        windIcon.setImageBitmap(windIconBitmap)
        // Info icons are tinted with SRC_IN, which keeps only each icon's shape and paints it
        // entirely in the info color.
        this.setInfoColor(windIcon, widgetConfig)
        pressureIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_pressure
            )
        )
        this.setInfoColor(pressureIcon, widgetConfig)
        infoView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                0
            ), View.MeasureSpec.makeMeasureSpec(0, 0)
        )
        infoView.layout(0, 0, infoView.measuredWidth, infoView.measuredHeight)
        infoView.isDrawingCacheEnabled = true
        return infoView.drawingCache
    }

    /**
     * Precedence: expired data always shows the outdated message. Otherwise, with update time
     * visible, the widget_title string combines the translated update time and the city; if not,
     * the city name alone is shown.
     */
    protected final fun getTitleText(
        widgetConfig: WidgetConfig,
        widgetData: WidgetData,
        context: Context
    ): String {
        return if (widgetData.isExpired)
            context.resources.getString(R.string.data_is_outdated) else
            if (widgetConfig.isUpdateTimeVisible) {
                context.resources.getString(
                    R.string.widget_title,
                    timeTranslate(widgetData.updateTime),
                    widgetConfig.city
                )
            } else {
                widgetConfig.city
            }
    }

    /**
     * The title text and its color come from the same config, so a theme switch updates both in
     * one call.
     */
    protected final fun setRemoteViewTitle(
        widgetData: WidgetData,
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        remoteViews.setTextViewText(
            R.id.title,
            this.getTitleText(widgetConfig, widgetData, context)
        )
        remoteViews.setTextColor(
            R.id.title,
            ContextCompat.getColor(
                context,
                this.getTextColor(widgetConfig)
            )
        )
    }

    /**
     * The mapping is mono+light gives dark text, plain light gives blue, and any dark config gives
     * light text.
     */
    protected final fun getUpdateIconColor(widgetConfig: WidgetConfig): Int {
        return if (widgetConfig.isMonochromatic && widgetConfig.isLight)
            R.color.widget_text_color_dark else
            if (widgetConfig.isLight) R.color.widget_blue else R.color.widget_text_color_light
    }

    /**
     * Clicking the update region sends a broadcast to clazz carrying the update action and this
     * widget's id as an extra.
     */
    protected final fun setRemoteViewUpdateIcon(
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        clazz: Class<*>,
        context: Context
    ) {
        // The dark drawable is always used and recolored by filter, so a single asset serves every
        // theme.
        remoteViews.setImageViewResource(R.id.updateIcon, R.drawable.ic_update_dark)
        remoteViews.setInt(
            R.id.updateIcon,
            "setColorFilter",
            ContextCompat.getColor(context, this.getUpdateIconColor(widgetConfig))
        )
        val updateIntent = Intent(context, clazz).apply {
            this.action = "weather_widget_update_key"
            // Every widget uses request code 0, so this data URI is what keeps each widget's
            // broadcast a separate PendingIntent instead of one whose extras get overwritten.
            this.data = makeWidgetUri(widgetID)
            this.putExtra("widget_id", widgetID)
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        val sendUpdatePendingIntent =
            PendingIntent.getBroadcast(context, 0, updateIntent, 201326592)
        remoteViews.setOnClickPendingIntent(
            R.id.updateClickRegion,
            sendUpdatePendingIntent
        )
    }

    // A per-widget data URI keeps pending intents of different widgets distinct
    private fun makeWidgetUri(widgetID: Int): Uri {
        val widgetUriBuilder = Uri.Builder()
        widgetUriBuilder.appendPath(widgetID.toString())
        return widgetUriBuilder.build()
    }

    /**
     * Tapping anywhere on the container opens the app's launcher activity with the widget's city
     * alias as an extra.
     */
    protected final fun setRemoteViewWidgetClick(
        widgetConfig: WidgetConfig,
        remoteViews: RemoteViews,
        context: Context
    ) {
        // A missing launch intent or package lookup failure leaves launcherIntent null, and the
        // widget then gets no click action at all.
        val launcherIntent = try {
            context.packageManager?.getLaunchIntentForPackage(context.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        launcherIntent?.data = makeWidgetUri(this.widgetID)
        // The clear-task flags make each tap start the app afresh at its launcher activity rather
        // than resuming an existing task.
        launcherIntent?.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        launcherIntent?.putExtra("widget_city", widgetConfig.cityAlias)
        if (launcherIntent != null) {
            val launchAppPendingIntent =
                PendingIntent.getActivity(context, 0, launcherIntent, 201326592)
            remoteViews.setOnClickPendingIntent(
                R.id.widgetContainer,
                launchAppPendingIntent
            )
        }
    }

    /**
     * Exactly one of the update icon and the progress indicator is visible at a time; the hidden
     * one is GONE, so it gives up its space.
     */
    fun showLoading(
        isVisible: Boolean,
        remoteViews: RemoteViews
    ) {
        if (isVisible) {
            remoteViews.setViewVisibility(R.id.updateIcon, View.GONE)
            remoteViews.setViewVisibility(R.id.progress, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.updateIcon, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progress, View.GONE)
        }
    }

    /**
     * Acts on a real ImageView, not on RemoteViews, so it only applies to views that are later
     * rendered into bitmaps, such as the info block.
     */
    protected final fun setInfoColor(
        view: ImageView,
        widgetConfig: WidgetConfig
    ) {
        view.setColorFilter(
            ContextCompat.getColor(view.context, this.getInfoColor(widgetConfig)),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Main text color: dark text on light backgrounds, light text on dark ones, whatever the
     * monochrome setting.
     */
    @ColorRes
    protected final fun getTextColor(widgetConfig: WidgetConfig): Int {
        if (widgetConfig.isLight)
            return R.color.widget_text_color_dark
        return R.color.widget_text_color_light
    }

    /**
     * The softer info_grey appears only on light, non-monochrome widgets; dark widgets always use
     * the light text color.
     */
    @ColorRes
    protected final fun getInfoColor(widgetConfig: WidgetConfig): Int {
        return if (widgetConfig.isMonochromatic && widgetConfig.isLight) {
            R.color.widget_text_color_dark
        } else if (widgetConfig.isLight) {
            R.color.info_grey
        } else {
            R.color.widget_text_color_light
        }
    }

    /**
     * Resolved to a color and given its alpha in setRemoteViewBackground.
     */
    @ColorRes
    protected final fun getBackgroundColor(widgetConfig: WidgetConfig): Int {
        return if (widgetConfig.isLight) R.color.widget_background_light
        else R.color.widget_background_dark
    }

    /**
     * Monochrome is checked first, so it picks the mono pack whatever the theme; light-theme
     * tinting of that pack happens in setRemoteViewMainIcon. A new pack instance is created on
     * every call.
     */
    protected final fun getIconsPack(widgetConfig: WidgetConfig): WeatherIcons =
        when {
            widgetConfig.isMonochromatic -> MonoWeatherIcons()
            widgetConfig.isLight -> LightWeatherIcons()
            else -> DarkWeatherIcons()
        }

    companion object {
        /**
         * Upper bound of the alpha channel, from which configured opacity is subtracted.
         */
        const val OPACITY_MAX = 255
    }
}
