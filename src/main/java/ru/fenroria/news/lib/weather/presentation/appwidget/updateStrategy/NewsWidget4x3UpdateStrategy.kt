/*
 * Renders the scrolling-list news widget. On the home screen it hands the list to
 * NewsListWidgetService4x3 through a RemoteViews adapter intent. It uses the base class's launch
 * intent for the row-tap template and the title tap, and points the update icon at
 * NewsWidgetProvider4x3. In the configuration preview it fills a real ListView through
 * NewsListAdapter instead.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Date
import kotlin.math.min
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.timeTranslate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x3
import ru.fenroria.news.lib.weather.presentation.appwidget.view.NewsListAdapter
import ru.fenroria.news.lib.weather.presentation.appwidget.view.NewsListWidgetService4x3

/**
 * Strategy for the list news widget (4x3 and the region-478 variants): a scrolling list of news
 * filled by NewsListWidgetService4x3 on the home screen, and by NewsListAdapter in the preview.
 */
class NewsWidget4x3UpdateStrategy(widgetID: Int) : NewsWidgetUpdateStrategy(widgetID) {

    /**
     * The parameter is a single widget id; the call makes the host ask the list's factory for its
     * rows again.
     */
    override fun notifyAppWidgetViewDataChanged(appWidgetIds: Int, appWidgetManager: AppWidgetManager) {
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.appwidgetListView)
    }

    override fun getLayoutRes(): Int = R.layout.news_widget_4x3

    /**
     * The preview width in pixels is the smaller of two values: the screen minus two standard
     * margins, and the 4x1 preview width. Example: a 1080 screen with a 32 margin gives 1016, and
     * a preview width of 960 then yields 960.
     */
    override fun getWidgetWidth(context: Context): Int =
        min(getScreenWidth(context)
                - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width))

    override fun getWidgetHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.widget_preview_4x3_height)

    override fun updateWidgetPreview(data: NewsDetailsWidget, config: NewsWidgetConfig, view: ViewGroup) {
    }

    override fun updateListWidgetPreview(list: List<NewsDetailsWidget>, config: NewsWidgetConfig, view: ViewGroup) {
        val time = view.findViewById<TextView>(R.id.appwidgetTimeList)
        if (config.isUpdateTimeVisible) {
            // The preview shows the time of drawing, just as the home-screen widget does below.
            time.text = timeTranslate(Date().time)
            time.showView()
        } else {
            time.hideView()
        }
        view.findViewById<ImageView>(R.id.appwidgetUpdateIcon).setImageDrawable(
            ContextCompat.getDrawable(view.context, R.drawable.ic_update_dark)
        )
        val listView = view.findViewById<ListView>(R.id.appwidgetListView)
        // The empty view is shown while the adapter has no rows.
        listView.emptyView = view.findViewById(R.id.appwidgetEmptyView)
        listView.adapter = NewsListAdapter(list)
    }

    override fun updateWidgetUI(data: NewsDetailsWidget, config: NewsWidgetConfig, remoteViews: RemoteViews, context: Context) {
    }

    /**
     * The list rows come from NewsListWidgetService4x3: it gets this widget's id, its type name
     * (what GetNewsWidgetsInteractor.getData reads) and the items to show first. A row tap fills
     * the news id into the launch intent template.
     */
    override fun updateListWidgetUI(list: List<NewsDetailsWidget>, config: NewsWidgetConfig, views: RemoteViews, context: Context) {
        // ArrayList(list) is a Serializable snapshot, so later changes to list do not reach the
        // service's intent.
        val serviceIntent = Intent(context, NewsListWidgetService4x3::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID)
            putExtra("widgetConfig", config.widgetType.name)
            putExtra("bundle_item", Bundle().apply { putSerializable("list_news_widget", ArrayList(list)) })
        }
        // The extras are part of the data URI, so the host keeps one factory per widget and list.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        // The host binds the list to the service's factory, and appwidgetEmptyView is shown when
        // that factory returns no rows.
        views.setRemoteAdapter(R.id.appwidgetListView, serviceIntent)
        views.setEmptyView(R.id.appwidgetListView, R.id.appwidgetEmptyView)

        // Without a launcher intent, neither the rows nor the title respond to taps. Request codes
        // 0 and 1 keep the two PendingIntents apart, because their intents are otherwise equal and
        // would resolve to one.
        createLaunchIntent(context)?.let { launchIntent ->
            // FLAG_MUTABLE | FLAG_UPDATE_CURRENT: the row's fill-in intent adds the news id.
            views.setPendingIntentTemplate(
                R.id.appwidgetListView,
                PendingIntent.getActivity(context, 0, launchIntent, 167772160)
            )
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT: the title opens the app.
            views.setOnClickPendingIntent(
                R.id.appwidgetTitleNewsClick,
                PendingIntent.getActivity(context, 1, Intent(launchIntent), 201326592)
            )
        }

        if (config.isUpdateTimeVisible) {
            // The time shown is when this update ran, not when the news was published.
            views.setTextViewText(R.id.appwidgetTimeList, timeTranslate(Date().time))
            views.setViewVisibility(R.id.appwidgetTimeList, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.appwidgetTimeList, View.GONE)
        }
        // Taps on the update icon are delivered to NewsWidgetProvider4x3 with this widget's id.
        setRemoteViewUpdateIcon(views, NewsWidgetProvider4x3::class.java, context)
    }

    override fun resizeWidgetUI(widgetScale: Double, width: Int, remoteViews: RemoteViews, context: Context) {
    }
}
