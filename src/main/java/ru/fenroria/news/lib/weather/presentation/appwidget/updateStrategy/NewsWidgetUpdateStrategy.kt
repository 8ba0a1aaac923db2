/*
 * Holds what every news widget type shares once it is bound to a widget id: building the app's
 * launch intent, wiring taps on the widget and the update icon, swapping the loading indicator,
 * and adding a sized preview to the configure screen. Subclasses supply their sizes and the
 * drawing of data. The provider and worker call showLoading and the update methods on a
 * RemoteViews, then push that to AppWidgetManager. The widget id is written into intent URIs so
 * that intents of different widgets stay distinct.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.ACTION_UPDATE_NEWS_WIDGET
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.EXTRA_WIDGET_ID

/**
 * Draws one news widget type, bound to one widget id: the preview in the configure screen through
 * a ViewGroup and the home-screen widget through RemoteViews. Single-item types fill
 * updateWidgetUI / updateWidgetPreview, list types the list variants.
 */
abstract class NewsWidgetUpdateStrategy(
    val widgetID: Int
) {

    /**
     * Takes one widget id despite the parameter name; list types use it to make the host reload
     * their rows.
     */
    abstract fun notifyAppWidgetViewDataChanged(appWidgetIds: Int, appWidgetManager: AppWidgetManager)

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * Preview size in pixels, used only by attachWidgetPreview.
     */
    protected abstract fun getWidgetWidth(context: Context): Int

    protected abstract fun getWidgetHeight(context: Context): Int

    abstract fun updateWidgetPreview(data: NewsDetailsWidget, config: NewsWidgetConfig, view: ViewGroup)

    abstract fun updateListWidgetPreview(list: List<NewsDetailsWidget>, config: NewsWidgetConfig, view: ViewGroup)

    abstract fun updateWidgetUI(data: NewsDetailsWidget, config: NewsWidgetConfig, remoteViews: RemoteViews, context: Context)

    abstract fun updateListWidgetUI(list: List<NewsDetailsWidget>, config: NewsWidgetConfig, views: RemoteViews, context: Context)

    abstract fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context)

    /**
     * Adds the widget's layout to the preview container, centred, at this type's preview size.
     */
    fun attachWidgetPreview(viewGroup: ViewGroup, widgetType: NewsWidgetType) {
        // Inflating with the parent and attachToRoot false gives the view layout params of the
        // parent's type without adding it. The cast assumes a FrameLayout container and throws
        // otherwise. The layout comes from widgetType.viewRes, not from getLayoutRes.
        val previewView = LayoutInflater.from(viewGroup.context).inflate(widgetType.viewRes, viewGroup, false)
        val layoutParams = previewView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        layoutParams.height = getWidgetHeight(viewGroup.context)
        layoutParams.width = getWidgetWidth(viewGroup.context)
        // Each call adds one more view, because the container is not cleared first.
        viewGroup.addView(previewView)
    }

    protected fun setRemoteViewTitle(widgetData: NewsDetailsWidget, remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.appwidgetTitle, widgetData.title)
    }

    /**
     * A tap on the widget opens the app on the news item ("extra widget news id", read by the
     * launcher activity).
     */
    protected fun setRemoteViewWidgetClick(widgetData: NewsDetailsWidget, remoteViews: RemoteViews, context: Context) {
        // With no launcher intent the widget gets no tap action.
        val launchIntent = createLaunchIntent(context) ?: return
        launchIntent.putExtra(EXTRA_WIDGET_NEWS_ID, widgetData.id)
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, 201326592)
        remoteViews.setOnClickPendingIntent(R.id.rlWidgetContainer, pendingIntent)
    }

    /**
     * The launcher intent of the app, made distinct per widget by a data URI; null when the
     * package has none.
     */
    protected fun createLaunchIntent(context: Context): Intent? {
        // A null package manager or a failed lookup both end with null.
        val launcherIntent = try {
            context.packageManager?.getLaunchIntentForPackage(context.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return null
        // filterEquals compares the data, so widgets 17 and 18 get different PendingIntents
        // instead of sharing one.
        launcherIntent.data = makeWidgetUri(widgetID)
        // CLEAR_TASK together with NEW_TASK clears the app's existing task before the launcher
        // activity starts, so a tap opens a fresh stack.
        launcherIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        return launcherIntent
    }

    /**
     * The update icon sends ACTION_UPDATE_NEWS_WIDGET with this widget's id to the given provider.
     */
    protected fun setRemoteViewUpdateIcon(remoteViews: RemoteViews, clazz: Class<*>, context: Context) {
        remoteViews.setImageViewResource(R.id.appwidgetUpdateIcon, R.drawable.ic_update_dark)
        val updateIntent = Intent(context, clazz).apply {
            action = ACTION_UPDATE_NEWS_WIDGET
            // The per-widget URI keeps broadcast PendingIntents apart despite the shared request
            // code 0; the id also travels as EXTRA_WIDGET_ID for onReceive.
            data = makeWidgetUri(widgetID)
            putExtra(EXTRA_WIDGET_ID, widgetID)
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, 201326592)
        // The tap target is updateClickRegion, not the icon itself.
        remoteViews.setOnClickPendingIntent(R.id.updateClickRegion, pendingIntent)
    }

    /**
     * The update icon and the progress indicator are shown in turn, never together.
     */
    fun showLoading(isVisible: Boolean, remoteViews: RemoteViews) {
        // Example: showLoading(true, views) hides appwidgetUpdateIcon and shows progress, and
        // false does the reverse.
        remoteViews.setViewVisibility(R.id.appwidgetUpdateIcon, if (isVisible) View.GONE else View.VISIBLE)
        remoteViews.setViewVisibility(R.id.progress, if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Builds a URI whose only path segment is the id; the callers pass this strategy's widgetID.
     */
    protected fun makeWidgetUri(widgetID: Int): Uri = Uri.Builder().appendPath(widgetID.toString()).build()

    companion object {
        const val EXTRA_WIDGET_NEWS_ID = "extra widget news id"
    }
}
