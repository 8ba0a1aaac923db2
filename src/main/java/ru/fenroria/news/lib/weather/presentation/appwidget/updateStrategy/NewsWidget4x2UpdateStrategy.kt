/*
 * Fills the 4x2 news widget in two ways: live views in a ViewGroup preview, and RemoteViews for
 * the placed widget identified by widgetID. The preview chain and the RemoteViews chain each walk
 * image, title, time, comments and views in the same order over shared view ids. The RemoteViews
 * chain then adds the click action and the update icon bound to NewsWidgetProvider4x2. Glide
 * fetches images asynchronously at screen width. The getters report new_widget_4x2 and a preview
 * size that is taller than the 4x1 one.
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
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x2

/**
 * The only state is the widgetID handed to the base class. AppWidgetTarget needs it to deliver
 * bitmaps to this widget.
 */
class NewsWidget4x2UpdateStrategy(widgetID : Int): NewsWidgetUpdateStrategy(widgetID) {

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Capped by the same 4x1 preview width, so a 4x2 preview is as wide as a 4x1 one. For example,
     * a 720 px screen with 24 px margins gives 672, which falls below a larger cap and is used.
     */
    override fun getWidgetWidth(context : Context) : Int =
        min(getScreenWidth(context)
                - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 2,
            context.resources.getDimensionPixelSize(R.dimen.widget_4x1_preview_width))

    /**
     * Only the height differs from the 4x1 strategy: it uses widget_preview_4x2_height.
     */
    @Dimension
    override fun getWidgetHeight(context: Context) : Int =
        context.resources.getDimensionPixelSize(R.dimen.widget_preview_4x2_height)


    /**
     * Left as a no-op because this layout holds one news item and has no collection adapter.
     */
    override fun notifyAppWidgetViewDataChanged(appWidgetIds: Int,appWidgetManager : AppWidgetManager) {

    }

    /**
     * The ViewGroup has to come from new_widget_4x2, since every setter looks up views by id and
     * expects them to be present.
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
     * Only records view changes. The image appears on the widget only after Glide's target
     * receives the bitmap and updates widgetID.
     */
    override fun updateWidgetUI(widgetData: NewsDetailsWidget,widgetConfig: NewsWidgetConfig,remoteViews: RemoteViews,context: Context) {
        setRemoveViewImage(widgetData,remoteViews,context)
        setRemoteViewTitle(widgetData,remoteViews)
        setRemoteViewTime(widgetConfig,remoteViews)
        setRemoteViewComments(widgetData,remoteViews)
        setRemoteViewViews(widgetData,remoteViews)
        setRemoteViewWidgetClick(widgetData,remoteViews,context)
        setRemoteViewUpdateIcon(remoteViews, NewsWidgetProvider4x2::class.java, context)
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
     * Loads through the application context and sets the image visible straight away, so it is
     * visible before the bitmap lands.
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
        // The text is the time of this render, formatted by timeTranslate, and not a timestamp
        // from the article.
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

    /**
     * Public, unlike the other setters. A count of "0" hides the number and its icon together. Any
     * other value only sets the text.
     */
    fun setRemoteViewComments(
        widgetData: NewsDetailsWidget,
        remoteViews: RemoteViews) {
        val commentCount = widgetData.commentsCount.toString()
        if (commentCount.isEmpty() || commentCount == "0") {
            remoteViews.setViewVisibility(R.id.appwidgetImageComments, View.GONE)
            remoteViews.setViewVisibility(R.id.appwidgetComments, View.GONE)
        } else {
            remoteViews.setTextViewText(R.id.appwidgetComments, commentCount)
        }
    }

    /**
     * Same rule as the comments setter, applied to the views count and its icon.
     */
    fun setRemoteViewViews(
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
     * Live-view twin of setRemoteViewComments. The text is made visible again here when there is a
     * count to show.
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
     * Because the request is tied to the ImageView's context, Glide follows the lifecycle of the
     * screen hosting the preview.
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
     * Resolved once per instance and returned by getLayoutRes.
     */
    private val layoutRes = R.layout.new_widget_4x2
}
