/*
 * Renders a small article card in the digest list as one AdapterDelegate. It accepts either a bare
 * SmallArticleItem or one wrapped in a LayoutNewsItem; for a wrapped item, the section layout
 * params are applied to the card root before the card is bound. Binding rebuilds the label row,
 * sets the title, counters and date, and loads the main photo through Glide. Clicks are forwarded
 * to OnSectionClickListener and turn the title to the read colour. When the holder is recycled,
 * its image view is cleared.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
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
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.invisibleView
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.SmallArticleItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

internal class SmallArticleDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    private val currentRegionId: Int
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SmallArticleViewHolder(
            parent.inflate(
                R.layout.list_small_article
            )
        )
    }

    /**
     * Matches a bare SmallArticleItem or a LayoutNewsItem whose inner item is one. A
     * LayoutNewsItem wrapping anything else falls through to the second check and returns false.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        if (items[position] is LayoutNewsItem) {
            val ldi = items[position] as LayoutNewsItem
            if (ldi.item is SmallArticleItem) {
                return true
            }
        }
        if (items[position] !is SmallArticleItem) return false
        return true
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as SmallArticleViewHolder).run {
            // Only the wrapped branch calls applyParamsTo. A bare item leaves itemView with
            // whatever layout params it already carries.
            val item = if (items[position] is LayoutNewsItem) {
                val i = (items[position] as LayoutNewsItem)
                val item = i.item as SmallArticleItem
                i.sectionLayoutParams.applyParamsTo(holder.itemView)
                item
            } else {
                items[position] as SmallArticleItem
            }
            holder.bindNews(item.articleData)
        }
    }

    private inner class SmallArticleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), Recycleable {

        private val mainPhoto: ImageView = itemView.findViewById(R.id.mainPhoto)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val labelsLayout: FlexboxLayout = itemView.findViewById(R.id.labelsLayout)
        private val viewsView: TextView = itemView.findViewById(R.id.views)
        private val commentsView: TextView = itemView.findViewById(R.id.comments)
        private val discussView: TextView = itemView.findViewById(R.id.discuss)
        private val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        private val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)
        private val commentsLayout: LinearLayout = itemView.findViewById(R.id.comments_layout)
        /**
         * Both colours are resolved once per holder and handed to setTitleColor on every bind, so
         * binding does no resource lookups for them.
         */
        private val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val readMarkTextColor =
            ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)

        // Placeholder drawable chosen by the current night mode
        private val placeholderRes: Int = try {
            // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES selects the night
            // placeholder. Any exception while reading the configuration yields 0.
            if (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) R.drawable.ic_acticle_place_holder_night else R.drawable.ic_acticle_place_holder
        } catch (e: Exception) {
            0
        }

        /**
         * Recolours the title at click time, so the card looks read at once. The next bind
         * recomputes the colour through setTitleColor.
         */
        private fun markAsRead() {
            titleView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.read_mark_text_color
                )
            )
        }

        /**
         * The builder returned by apply is consumed by into, so no result is dropped.
         */
        @SuppressLint("CheckResult")
        private fun loadImage(mainImageUrl: String) {
            // CenterCrop runs first, then GranularRoundedCorners rounds only the top-left and
            // top-right corners by 15.px and leaves the bottom corners square. With dontAnimate,
            // the photo replaces the placeholder without a transition.
            glide.load(Uri.parse(mainImageUrl))
                .apply(
                    RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderRes)
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(15.px, 15.px, 0f, 0f)
                        )
                )
                .into(mainPhoto)
        }

        fun bindNews(newsData: NewsDetails) {
            // Labels are appended, never replaced. Without this clear, a recycled holder would
            // keep the labels of every article it showed before.
            labelsLayout.removeAllViews()
            // The label order is themes, then rubrics, then formats. Theme and rubric labels
            // report their id and name on click.
            if (newsData.themes.isNotEmpty()) {
                newsData.themes.forEach { theme ->
                    val labelView = labelsLayout.inflate(
                        R.layout.view_format_label_digest
                    )
                    labelView.findViewById<TextView>(R.id.formatLabel).text = theme.name
                    labelView.setOnClickListener {
                        onSectionClickListener.onThemeClicked(theme.id, theme.name)
                    }
                    labelsLayout.addView(labelView)
                }
            }
            if (newsData.rubrics.isNotEmpty()) {
                newsData.rubrics.forEach { rubric ->
                    val labelView =
                        labelsLayout.inflate(
                            R.layout.view_rubric_label_digest
                        )
                    labelView.findViewById<TextView>(R.id.rubricLabel).text = rubric.name
                    labelView.setOnClickListener {
                        onSectionClickListener.onRubricClicked(rubric.id, rubric.name)
                    }
                    labelsLayout.addView(labelView)
                }
            }
            if (newsData.formats.isNotEmpty()) {
                // Formats reuse the theme label layout but get no click listener, so they are
                // display only.
                newsData.formats.forEach {
                    val labelView = labelsLayout.inflate(
                        R.layout.view_format_label_digest
                    )
                    labelView.findViewById<TextView>(R.id.formatLabel).text = it.name
                    labelsLayout.addView(labelView)
                }
            }

            setTextViewHTML(titleView, newsData.title, null)
            titleView.setTitleColor(newsData, textColor, readMarkTextColor)
            // The false argument and the comments-allowed flag are passed straight through;
            // handleComments decides how the counter, the icon and the discuss view appear.
            handleComments(
                commentsView,
                commentsIcon,
                newsData.commentsCount,
                itemView.context,
                discussView,
                false,
                newsData.isCommentsAllowed
            )
            viewsView.text = newsData.viewsCount.toString()
            dateView.text = formatDate(newsData.publishAt, detailsDateFormat, false)
            val photoItem = newsData.mainPhoto
            // The photo is requested at the screen width from getScreenWidth; an article with no
            // mainPhoto passes an empty URL string.
            val mainImageUrl =
                parseImageUrl(UrlContainer(
                    photoItem?.imageUrl ?: "",
                    0,
                    0,
                    getScreenWidth(itemView.context),
                    false
                ))
            loadImage(mainImageUrl)
            // Both listeners are set on every bind, so they capture the id of the article
            // currently shown rather than one bound earlier.
            itemView.setOnClickListener {
                logCustomEvent(TransitionToDetailsEvent(From.Digest))
                onSectionClickListener.onListItemClicked(newsData.id)
                markAsRead()
            }
            commentsLayout.setOnClickListener {
                onSectionClickListener.onCommentsIconClicked(newsData.id)
                markAsRead()
            }
            // currentRegionId is fixed when the delegate is built, so every holder gets the same
            // treatment. The views counter and icon are removed with hideView, while the comments
            // counter and icon use invisibleView and keep their space.
            if (currentRegionId == FONTANKA) {
                viewsView.hideView()
                viewsIcon.hideView()
                commentsView.invisibleView()
                commentsIcon.invisibleView()
            }
        }

        /**
         * Releases the photo so a recycled card does not keep showing or loading the previous
         * article's image.
         */
        override fun onRecycled() {
            clearImageView(mainPhoto)
        }
    }

}
