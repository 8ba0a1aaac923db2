/*
 * Supplies the rows of a home-screen app widget list through RemoteViewsService. The service
 * creates a ListRemoteViewsFactory from the application context, the launching intent and that
 * intent's "widgetConfig" string. The factory keeps one mutable item list that all its callbacks
 * share. onCreate seeds it from a serialized list in the intent, onDataSetChanged replaces it with
 * data fetched through the weather component's interactor for the config, and getCount and
 * getViewAt read it. Each row is built as RemoteViews, with the photo loaded synchronously through
 * Glide and a fill-in intent that carries the item id for clicks.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.view

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent

class NewsListWidgetService4x3 : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // A missing extra becomes an empty string, which is still passed to the interactor in
        // onDataSetChanged.
        val widgetConfig = intent.getStringExtra("widgetConfig").orEmpty()
        return ListRemoteViewsFactory(applicationContext,
            intent, widgetConfig)
    }

    class ListRemoteViewsFactory(
        val context: Context,
        val intent: Intent,
        val config: String
    ) : RemoteViewsService.RemoteViewsFactory {
        /**
         * onCreate fills this list, onDataSetChanged replaces its contents and onDestroy empties
         * it.
         */
        private val mWidgetItems = mutableListOf<NewsDetailsWidget>()
        val layout = R.layout.item_app_widget

        private val mAppWidgetId: Int = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        override fun getCount(): Int {
            // The count is read from mWidgetItems, so after onDataSetChanged it matches the loaded
            // items. getViewAt still uses getOrNull and falls back to empty or zero values.
            val list: List<NewsDetailsWidget> = intent.getBundleExtra("bundle_item")
                    ?.getSerializable("list_news_widget") as List<NewsDetailsWidget>
            return mWidgetItems.size
        }

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getLoadingView(): RemoteViews? = null

        /**
         * Every field is read through getOrNull. A position past the end of the list therefore
         * yields an empty title, no photo, zero counts and id 0 instead of throwing.
         */
        override fun getViewAt(position: Int): RemoteViews {

            val views = RemoteViews(
                context.packageName,
                layout
            )

            views.setTextViewText(R.id.appwidgetTitle, mWidgetItems.getOrNull(position)?.title?.trim() ?: "")
            try {
                if (mWidgetItems.getOrNull(position)?.imageUrl?.isNotEmpty() == true) {

                    val link = mWidgetItems.getOrNull(position)?.imageUrl ?: ""

                    // A fixed requested width of 200 is passed here, whereas NewsListAdapter asks
                    // for the screen width.
                    val urlImage = parseImageUrl(urlContainer = UrlContainer(
                            link, requiredWidth = 200
                    ))
                    // The load blocks until the bitmap is set on this RemoteViews or the load fails.
                    setRemoveViewImage(context, views, urlImage)
                    views.setViewVisibility(R.id.appwidgetPhoto, View.VISIBLE)

                } else views.setViewVisibility(R.id.appwidgetPhoto, View.GONE)
            } catch (e: Exception) {
                views.setViewVisibility(R.id.appwidgetPhoto, View.GONE)
            }


            val viewsCount = mWidgetItems.getOrNull(position)?.viewsCount ?: 0L
            val commentsCount = mWidgetItems.getOrNull(position)?.commentsCount ?: 0L

            // A count of 0 hides the icon and the number. A count of 7 shows both.
            if (viewsCount.toString().isEmpty() || viewsCount.toString() == "0") {
                views.setViewVisibility(R.id.appwidgetImageViews, View.GONE)
                views.setViewVisibility(R.id.appwidgetViews, View.GONE)
            } else {
                views.setViewVisibility(R.id.appwidgetImageViews, View.VISIBLE)
                views.setViewVisibility(R.id.appwidgetViews, View.VISIBLE)
            }

            if (commentsCount.toString().isEmpty() || commentsCount.toString() == "0") {
                views.setViewVisibility(R.id.appwidgetImageComments, View.GONE)
                views.setViewVisibility(R.id.appwidgetComments, View.GONE)
            } else {
                views.setViewVisibility(R.id.appwidgetImageComments, View.VISIBLE)
                views.setViewVisibility(R.id.appwidgetComments, View.VISIBLE)
            }

            // The text is set even when the view is hidden, so the hidden view still holds the
            // count.
            views.setTextViewText(R.id.appwidgetViews, viewsCount.toString())
            views.setTextViewText(R.id.appwidgetComments, commentsCount.toString())

            val extras = Bundle().apply {
                // A missing item gives id 0L. When the row is clicked, the platform merges this
                // fill-in intent into the collection's pending intent template.
                putLong(EXTRA_NEWS_ITEM_ID, mWidgetItems.getOrNull(position)?.id ?: 0L)
            }

            val fillInIntent = Intent().apply { this.putExtras(extras) }
            views.setOnClickFillInIntent(R.id.widgetItem, fillInIntent)

            try {
                // Pauses the binder thread for 500 ms per row before the views are returned.
                Thread.sleep(500)
            }catch (e:Exception){
                e.printStackTrace()
            }

            return views
        }

        override fun getViewTypeCount() = 1

        override fun hasStableIds() = true

        override fun onCreate() {
            // If the bundle or its list is absent, the non-null cast throws. The launching intent
            // must therefore carry a serialized list under these keys.
            val list: List<NewsDetailsWidget> = intent.getBundleExtra("bundle_item")
                    ?.getSerializable("list_news_widget") as List<NewsDetailsWidget>
            mWidgetItems.addAll(list)
        }

        override fun onDataSetChanged() {

            try {
                // The list is cleared only after getData returns. If the call throws, the
                // exception is swallowed and the previously loaded items stay in place.
                val new = ((context.applicationContext as CoreApp).weatherFeatureComponent() as WeatherComponent)
                        .getNewsWidgetsInteractor().getData(config)
                mWidgetItems.clear()
                mWidgetItems.addAll(new)
            }catch (e:Exception){
                e.localizedMessage
            }
        }

        override fun onDestroy() {
            // Dropping the items after destruction means a late getCount reports 0.
            mWidgetItems.clear()
        }

        private fun setRemoveViewImage(context: Context, views: RemoteViews, imageLink: String) {

            // submit().get() blocks the calling thread until Glide finishes. If the load fails,
            // get() throws, and the catch in getViewAt hides the photo.
            Glide.with(context).asBitmap().load(imageLink)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false passes the failure on to the request's own target, which
                        // is what makes the pending get() throw instead of waiting.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap, model: Any, target: Target<Bitmap>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // The bitmap is written into the caller's RemoteViews before getViewAt
                        // returns it, because get() does not return until this callback has run.
                        views.setImageViewBitmap(R.id.appwidgetPhoto, resource)
                        // Returning false lets Glide also deliver the bitmap to its own target,
                        // which completes the blocking wait below.
                        return false
                    }

                }).submit().get()
        }

        companion object {
            /**
             * The key under which each row's fill-in intent stores the clicked item's id.
             */
            const val EXTRA_NEWS_ITEM_ID = "extra widget news id"
            const val TAG = "NewsListWidgetService4x3"
        }
    }
}
