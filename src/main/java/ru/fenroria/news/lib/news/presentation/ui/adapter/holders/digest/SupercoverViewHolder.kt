/*
 * Fills a digest "supercover" card from a SupercoverDetails item. The card has a main image
 * rounded only at the top, the record header as its title, a flow of link labels, an optional
 * format badge, and up to three records from the item's theme. bind first empties both dynamic
 * containers, then inflates one child view per link and per shown record, and each child sends its
 * clicks to the OnSectionClickListener. A click on the whole card logs analytics, passes on the
 * record id and, on tablets, recolours the title. onRecycled clears the main image, and the
 * placeholder drawable is fixed once, when the holder is built.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout

import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.simpleDateFormat
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class SupercoverViewHolder(
    private val onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    itemView: View,
    private val context: Context
) : RecyclerView.ViewHolder(itemView), Recycleable {

   /**
    * The placeholder is picked from the night-mode flag of the configuration when the holder is
    * created, so a theme change takes effect only in holders created afterwards; if reading the
    * configuration throws, 0 is used instead.
    */
   val holder: Int =
        try {
            // Masking uiMode keeps only the night bits, so the comparison below ignores the other
            // mode flags packed into the same value.
            val currentNightMode = itemView.context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                R.drawable.ic_acticle_place_holder_night
            } else {
                R.drawable.ic_acticle_place_holder
            }
        } catch (e: Exception) {
            0
        }

    val mainPhoto: ImageView = itemView.findViewById(R.id.mainPhoto)
    val title: LinkTextView = itemView.findViewById(R.id.title)

    val linksLayout: FlexboxLayout = itemView.findViewById(R.id.scroll)
    val button: TextView = itemView.findViewById(R.id.buttonShowAll)
    val newsLabel: TextView = itemView.findViewById(R.id.newsLabel)
    val newsLayout: LinearLayout = itemView.findViewById(R.id.newsLayout)
    val newsContainerLayout: LinearLayout = itemView.findViewById(R.id.newsContainerLayout)
    val formatText: TextView = itemView.findViewById(R.id.textFormat)

    /**
     * Center-crop runs before rounding, so the 16.px radius is applied to the cropped bitmap; only
     * the top-left and top-right corners are rounded and the bottom corners stay square.
     */
    private fun loadImage(mainImageUrl: String) {
        val options = RequestOptions()
            .placeholder(holder)
            .dontAnimate()
            .transform(
                CenterCrop(),
                GranularRoundedCorners(
                    16.px, 16.px, 0f, 0f
                )
            )

            glide.load(Uri.parse(mainImageUrl))
            .apply(options)
                .into(mainPhoto)
    }

    private fun logClickEvents(itemNumberOfArticleItem: Int) {
        // The block name carries the position number, so itemNumberOfArticleItem 2 gives
        // "Showcase2".
        logCustomEvent(InteractionEvent(action = Action.Click, blockName = "Showcase$itemNumberOfArticleItem"))
    }

    private fun logEvents() {
        // absoluteAdapterPosition is read when the click happens, not when the item is bound.
        logCustomEvent(DepthClickEvent(from = From.Digest, absoluteAdapterPosition))
        logCustomEvent(TransitionToDetailsEvent(from = From.Digest))
    }

    override fun onRecycled() {
        clearImageView(mainPhoto)
    }

    /**
     * Only tablets recolour the title to the read-mark colour after a click; on phones the title
     * colour stays unchanged.
     */
    private fun setTextMarkColor() {
        val context = itemView.context
        if (context.isTablet()) {
            title.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)
            )
        }
    }

    fun bind(newsData: SupercoverDetails, itemNumberOfArticleItem: Int) {

        // Both containers are rebuilt on every bind; without clearing them, a recycled holder
        // would add new labels and rows after those of the previous item.
        linksLayout.removeAllViews()
        newsLayout.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)

        if (newsData.links.isNotEmpty()) {
            for (item: LinkedNewsItem in newsData.links) {
                // The view is inflated with attachToRoot false and added by hand below, so the
                // Flexbox parent's layout params apply without attaching it twice.
                val view = inflater.inflate(
                    R.layout.view_link_label_digest_supercover, linksLayout, false
                )

                val name = view.findViewById<TextView>(R.id.linkLabel)
                name.text = item.title

                // Each label captures its own item, so a click sends that link's url and title.
                view.setOnClickListener {
                    onSectionClickListener.onSectionLinkClicked(item.url, item.title)
                }

                linksLayout.addView(view)
            }
        }

        // Only the first format is checked: the badge shows when its name matches the one fixed
        // name and stays hidden for any other format or for none.
        val formats = newsData.recordDetails?.formats
        if (formats.isNullOrEmpty()) {
            formatText.hideView()
        } else {
            val format = formats.first().name
            if (format == "Онлайн-трансляция") {
                formatText.text = format
                formatText.showView()
            } else {
                formatText.hideView()
            }
        }

        val themeTitle = newsData.themeDetails?.title.orEmpty()

        if (themeTitle.isNotEmpty()){
            newsLabel.text = themeTitle
            newsLabel.showView()
        } else {
            newsLabel.hideView()
        }

        // At most three records are listed; the show-all button is shown only when there are more,
        // so five records give three rows plus the button.
        val records = newsData.themeDetails?.records
        if (records.isNullOrEmpty()) {
            newsContainerLayout.hideView()
        } else{
            newsContainerLayout.showView()
            if (records.size > 3) {
                button.showView()
            }
            for (item in newsData.themeDetails?.records?.take(3)!!) {
                val view = inflater.inflate(
                    R.layout.view_news_digest_supercover, newsLayout, false
                )

                val newsLabel = view.findViewById<TextView>(R.id.newsLabel)
                val date = view.findViewById<TextView>(R.id.textDate)

                if (item.type == "videos") {
                    // For videos, the "*" at index 0 is covered by an icon span over [0, 1),
                    // followed by two spaces and the stripped header.
                    val image = ImageSpan(context, R.drawable.ic_video)
                    val spannableString = SpannableString("*  ${removeTags(item.header)}")
                    spannableString.setSpan(image, 0, 1, 0)
                    newsLabel.setText(spannableString, TextView.BufferType.SPANNABLE)
                } else {
                    newsLabel.text = removeTags(item.header)
                }

                // Every row's date goes through the shared simpleDateFormat.
                date.text = formatDate(item.publishAt, simpleDateFormat, true)

                view.setOnClickListener {
                    onSectionClickListener.onSectionLinkClicked(item.url, item.header)
                }

                newsLayout.addView(view)
            }

            button.setOnClickListener {
                // A missing theme is passed on as id 0 with an empty title.
                onSectionClickListener.onThemeClicked(newsData.themeDetails?.id ?: 0, newsData.themeDetails?.title.orEmpty())
            }
        }

        val recordTitle = newsData.recordDetails?.header.orEmpty()
        title.text = removeTags(recordTitle)

        // The image URL is wrapped together with the current screen width before parseImageUrl; if
        // there is no image, an empty url is passed.
        loadImage(
            parseImageUrl(
                UrlContainer(
                    url = newsData.image?.imageUrl ?: "",
                    width = getScreenWidth(itemView.context),
                )
            )
        )

        // The analytics events are logged before the item is opened, and the title is recoloured
        // last.
        itemView.setOnClickListener {

            logEvents()

            logClickEvents(itemNumberOfArticleItem)

            // The record id is passed on only when present, so a supercover without record details
            // does not open an item on click.
            newsData.recordDetails?.id?.let { onSectionClickListener.onListItemClicked(it) }
            setTextMarkColor()
        }
    }
}
