/*
 * Turns a list of NewsDetailsWidget items into rows of item_app_widget for an ordinary
 * AdapterView. getView inflates a row only when no recycled view is passed in and sets the title.
 * It then hands the same row to three helpers, which fill in the view count, the comment count and
 * the photo. Each helper finds its views by id through safe calls, so a layout that lacks one of
 * these ids still renders the rest.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget

class NewsListAdapter(
        val items: List<NewsDetailsWidget>
) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Row ids are plain positions, so an item's id shifts whenever items are inserted or removed
     * ahead of it.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        // A recycled row keeps its previous state, so every helper below sets visibility in both
        // branches rather than only when hiding.
        val row = convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.item_app_widget, parent, false)

        val item = getItem(position)

        row.findViewById<TextView>(R.id.appwidgetTitle)?.apply {
            text = item.title
        }

        setViews(item, row)
        setComments(item, row)
        setImage(item, row)

        return row
    }

    private fun setViews(widgetData: NewsDetailsWidget, viewGroup: View?) {
        val textViews = viewGroup?.findViewById<TextView>(R.id.appwidgetViews)
        val imageViews = viewGroup?.findViewById<ImageView>(R.id.appwidgetImageViews)

        val views = widgetData.viewsCount.toString()

        // A count of 0 hides both the number and its icon. A count of 42 shows both, with the text
        // "42".
        if (views.isEmpty() || views == "0") {
            textViews?.visibility = View.GONE
            imageViews?.visibility = View.GONE
        } else {
            textViews?.visibility = View.VISIBLE
            imageViews?.visibility = View.VISIBLE
            textViews?.text = views
        }
    }

    private fun setComments(widgetData: NewsDetailsWidget, viewGroup: View?) {
        val textViews = viewGroup?.findViewById<TextView>(R.id.appwidgetComments)
        val imageViews = viewGroup?.findViewById<ImageView>(R.id.appwidgetImageComments)

        val comments = widgetData.commentsCount.toString()
        if (comments.isEmpty() || comments == "0") {
            textViews?.visibility = View.GONE
            imageViews?.visibility = View.GONE
        } else {
            textViews?.visibility = View.VISIBLE
            imageViews?.visibility = View.VISIBLE
            textViews?.text = comments
        }
    }

    private fun setImage(currentItem: NewsDetailsWidget, convertView: View?) {
        // With no image URL the photo is hidden, so a reused row never shows the previous item's
        // picture.
        convertView?.findViewById<ImageView>(R.id.appwidgetPhoto)?.let {
            if (currentItem.imageUrl.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                val link = currentItem.imageUrl ?: ""
                // The requested width is the device screen width, so parseImageUrl is asked for an
                // image sized to the full screen width.
                val urlImage = parseImageUrl(urlContainer = UrlContainer(link, requiredWidth = getScreenWidth(it.context)))
                it.visibility = View.VISIBLE
                Glide.with(it.context)
                        .load(urlImage)
                        .into(it)
            }
        }
    }

}
