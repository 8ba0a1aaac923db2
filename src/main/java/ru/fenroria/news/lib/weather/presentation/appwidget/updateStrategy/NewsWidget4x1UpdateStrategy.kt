/*
 * Fills the 4x1 news widget in two forms: an ordinary ViewGroup preview, and RemoteViews for the
 * home-screen widget instance with this widgetID. updateWidgetPreview and updateWidgetUI each run
 * a fixed chain of setters over the same view ids (image, title, time, comments, views), so both
 * forms stay in step. The RemoteViews chain also wires the click and update icon against
 * NewsWidgetProvider4x1. Images load asynchronously through Glide, sized to the screen width. The
 * size and layout getters give the host the preview box and new_widget_4x1.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget

import java.util.Date

import kotlin.math.min

import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.timeTranslate
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x1

/**
 * Holds no state besides the inherited widgetID, which AppWidgetTarget uses to address the right
 * widget instance.
 */
class NewsWidget4x1UpdateStrategy(widgetID : Int) : NewsWidgetUpdateStrategy(widgetID){

    /**
     * Does nothing. This strategy shows a single item, so there is no collection data to refresh.
     */
    override fun notifyAppWidgetViewDataChanged(appWidgetIds: Int,appWidgetManager : AppWidgetManager) {

    }

    /**
     * Returns the layout both update paths expect. Every id looked up below must exist in it.
     */
    @LayoutRes
    override fun getLayoutRes(): Int = layoutRes


    /**
     * Width is the smaller of the screen minus a standard margin on each side and the fixed 4x1
     * preview width. For example, a 1080 px screen with 16 px margins gives 1048, and a 960 px cap
     * then wins.
     */
    @Dimension
    override fun getWidgetWidth(context : Context) : Int =
        min(getScreenWidth(context)
                - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width))

    /**
     * Height is a fixed dimension and does not depend on the screen.
     */
    @Dimension
    override fun getWidgetHeight(context: Context) : Int =
        context.resources.getDimensionPixelSize(R.dimen.widget_preview_height)


    /**
     * The ViewGroup must be inflated from new_widget_4x1. Otherwise findViewById finds nothing and
     * the setters fail.
     */
    override fun updateWidgetPreview(widgetData: NewsDetailsWidget, widgetConfig: NewsWidgetConfig,viewGroup: ViewGroup) {
        setImage(widgetData, viewGroup)
        setTitle(widgetData, viewGroup)
        setTime(widgetConfig,viewGroup)
        setIconUpdate(viewGroup)
        setComments(widgetData,viewGroup)
        setViews(widgetData,viewGroup)
    }

    override fun updateListWidgetPreview(widgetData: List<NewsDetailsWidget>, widgetConfig: NewsWidgetConfig, viewGroup: ViewGroup) {

    }

    /**
     * Each call only records changes on remoteViews. The image arrives later, when Glide's
     * AppWidgetTarget pushes the loaded bitmap to widgetID.
     */
    override fun updateWidgetUI(widgetData: NewsDetailsWidget,widgetConfig: NewsWidgetConfig,remoteViews: RemoteViews,context: Context) {
        setRemoveViewImage(widgetData,remoteViews,context)
        setRemoteViewTitle(widgetData,remoteViews)
        setRemoteViewTime(widgetConfig,remoteViews)
        setRemoteViewComments(widgetData,remoteViews)
        setRemoteViewViews(widgetData,remoteViews)
        setRemoteViewWidgetClick(widgetData,remoteViews,context)
        setRemoteViewUpdateIcon(remoteViews, NewsWidgetProvider4x1::class.java, context)
    }

    override fun updateListWidgetUI(list: List<NewsDetailsWidget>, widgetConfig: NewsWidgetConfig, views: RemoteViews, requireContext: Context) {

    }


    override fun resizeWidgetUI(
        widgetScale: Double,
        width: Int,
        remoteViews: RemoteViews,
        context: Context
    ) {

    }


    /**
     * Uses the application context so the load is not bound to a short-lived component's
     * lifecycle. The image is made visible at once, before the bitmap has arrived.
     */
    private fun setRemoveViewImage(newsDetails: NewsDetailsWidget,views : RemoteViews,context: Context){
        val target = AppWidgetTarget(context, R.id.appwidgetImage, views,widgetID)
        val imageUrl = parseImageUrl(
            UrlContainer(newsDetails.imageUrl, requiredWidth = getScreenWidth(context))
        )
        Glide.with(context.applicationContext).asBitmap().load(imageUrl).into(target)
        views.setViewVisibility(R.id.appwidgetImage, View.VISIBLE)
    }

    private fun setRemoteViewTime(
        widgetConfig: NewsWidgetConfig,
        remoteViews: RemoteViews) {
        // Shows the current moment of rendering, not a time taken from the news item.
        if (widgetConfig.isUpdateTimeVisible) {
            remoteViews.setTextViewText(
                R.id.appwidgetTime,
                timeTranslate(Date().time)
            )
            remoteViews.setViewVisibility(R.id.appwidgetTime, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.appwidgetTime, View.GONE)
        }
    }

    private fun setRemoteViewComments(
        widgetData: NewsDetailsWidget,
        remoteViews: RemoteViews) {
        val commentCount = widgetData.commentsCount.toString()
        // A zero count hides both the icon and the number, so the row does not show a bare "0".
        if (commentCount.isEmpty() || commentCount == "0") {
            remoteViews.setViewVisibility(R.id.appwidgetImageComments, View.GONE)
            remoteViews.setViewVisibility(R.id.appwidgetComments, View.GONE)
        } else {
            remoteViews.setTextViewText(R.id.appwidgetComments, commentCount)
        }
    }

    private fun setRemoteViewViews(
        widgetData: NewsDetailsWidget,
        remoteViews: RemoteViews) {
        val viewsCount = widgetData.viewsCount.toString()
        if (viewsCount.isEmpty() || viewsCount == "0") {
            remoteViews.setViewVisibility(R.id.appwidgetImageViews, View.GONE)
            remoteViews.setViewVisibility(R.id.appwidgetViews, View.GONE)
        } else {
            remoteViews.setTextViewText(R.id.appwidgetViews, viewsCount)
        }
    }

    private fun setIconUpdate(viewGroup: ViewGroup) {
        viewGroup.findViewById<ImageView>(R.id.appwidgetUpdateIcon).setImageDrawable(
            ContextCompat.getDrawable(
                viewGroup.context,
                R.drawable.ic_update_dark
            )
        )
    }


    /**
     * Mirrors setRemoteViewComments on live views, but it also sets the text visible again when
     * the count is non-zero.
     */
    private fun setComments(
        widgetData: NewsDetailsWidget,
        viewGroup: ViewGroup) {
        val tv = viewGroup.findViewById<TextView>(R.id.appwidgetComments)
        val ic = viewGroup.findViewById<ImageView>(R.id.appwidgetImageComments)
        val comments = widgetData.commentsCount.toString()
        if (comments.isEmpty() || comments == "0") {
            tv.visibility = View.GONE
            ic.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = comments
        }
    }

    private fun setViews(
        widgetData: NewsDetailsWidget,
        viewGroup: ViewGroup) {
        val tv = viewGroup.findViewById<TextView>(R.id.appwidgetViews)
        val ic = viewGroup.findViewById<ImageView>(R.id.appwidgetImageViews)
        val views = widgetData.viewsCount.toString()
        if (views.isEmpty() || views == "0") {
            tv.visibility = View.GONE
            ic.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = views
        }
    }


    private fun setTitle(
        widgetData: NewsDetailsWidget,
        viewGroup: ViewGroup) {
        viewGroup.findViewById<TextView>(R.id.appwidgetTitle).text = widgetData.title
    }

    private fun setTime(
        widgetConfig: NewsWidgetConfig,
        viewGroup: ViewGroup) {
        val tv = viewGroup.findViewById<TextView>(R.id.appwidgetTime)
        if (widgetConfig.isUpdateTimeVisible) {
            tv.text = timeTranslate(Date().time)
            tv.showView()
        } else {
            tv.hideView()
        }
    }

    /**
     * Glide is bound to the view's context, so the request follows that screen's lifecycle rather
     * than the application's.
     */
    private fun setImage(
        widgetData: NewsDetailsWidget,
        viewGroup: ViewGroup,
    ) {
        val imageView = viewGroup.findViewById<ImageView>(R.id.appwidgetImage)
        val url = widgetData.imageUrl

        Glide.with(imageView.context)
            .load(
                parseImageUrl(
                    UrlContainer(url, requiredWidth = getScreenWidth(imageView.context))
                )
            ).into(imageView)

    }

    /**
     * Resolved once per instance. getLayoutRes returns it.
     */
    private val layoutRes = R.layout.new_widget_4x1
}
