/*
 * Binds one digest article card in a RecyclerView from a NewsDetails: label chips, title, date,
 * counters, main photo and the commercial badge, plus click handlers that log analytics and then
 * notify the OnSectionClickListener. Because holders are reused, bind must run for every item. It
 * clears the chip layout, resets the accent line and the badge, and replaces the click listeners
 * so they capture the current item. Photos load through Glide with a placeholder chosen by night
 * mode, and onRecycled passes the photo view to clearImageView.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest

import android.content.res.Configuration
import android.net.Uri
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

import ru.fenroria.news.lib.core.FONTANKA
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
import ru.fenroria.news.lib.core.utils.px
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.invisibleView
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments
import ru.fenroria.news.lib.news.presentation.utils.setTitleColor

class ArticleViewHolder(
    private val onSectionClickListener: OnSectionClickListener,
    private val glide: RequestManager,
    itemView: View,
) : RecyclerView.ViewHolder(itemView), Recycleable {

    /**
     * The placeholder is chosen once, at construction, from the night bits of uiMode, so a holder
     * keeps it even if the theme changes later. If reading the configuration throws, the value
     * falls back to 0.
     */
    val holder: Int = try {
        if ((itemView.context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) {
            R.drawable.ic_acticle_place_holder_night
        } else {
            R.drawable.ic_acticle_place_holder
        }
    } catch (e: Exception) {
        0
    }

    val mainPhoto: ImageView = itemView.findViewById(R.id.mainPhoto)
    val title: LinkTextView = itemView.findViewById(R.id.title)
    val date: TextView = itemView.findViewById(R.id.date)
    val labelsLayout: FlexboxLayout = itemView.findViewById(R.id.labelsLayout)
    val views: TextView = itemView.findViewById(R.id.views)
    val comments: TextView = itemView.findViewById(R.id.comments)
    val discuss: TextView = itemView.findViewById(R.id.discuss)
    val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
    val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)
    private val accentLine: View = itemView.findViewById(R.id.accentLine)
    val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
    /**
     * The same read-mark color that setTextMarkColor applies on click; setTitleColor gets it
     * together with textColor at bind time.
     */
    private val textReadColor = ContextCompat.getColor(itemView.context, R.color.read_mark_text_color)


    private val commentsLayout: LinearLayout = itemView.findViewById(R.id.comments_layout)

    private val commercialLabel: ImageView = itemView.findViewById(R.id.photoCommercialLabel)

    /**
     * Transforms run in order: center-crop first, then round only the top corners by 15.px,
     * because the bottom two radii are 0. dontAnimate turns off the placeholder-to-image
     * transition.
     */
    private fun loadImage(mainImageUrl: String) {
        val options = RequestOptions()
            .placeholder(holder)
            .dontAnimate()
            .transform(
                CenterCrop(),
                GranularRoundedCorners(15.px, 15.px, 0f, 0f)
            )
        glide.load(Uri.parse(mainImageUrl)).apply(options).into(mainPhoto)
    }

    /**
     * The block name is "Showcase" plus the number; for example, 3 gives "Showcase3". Card clicks
     * and comment-area clicks both use it.
     */
    private fun logClickEvents(itemNumberOfArticleItem: Int) {
        logCustomEvent(
            InteractionEvent(
                action = Action.Click,
                blockName = "Showcase$itemNumberOfArticleItem"
            )
        )
    }

    /**
     * absoluteAdapterPosition is read when the click happens, not at bind time. If the item has
     * since been removed it can be RecyclerView.NO_POSITION (-1).
     */
    private fun logEvents() {
        logCustomEvent(DepthClickEvent(from = From.Digest, position = absoluteAdapterPosition))
        logCustomEvent(TransitionToDetailsEvent(from = From.Digest))
    }

    /**
     * Only tablets recolor the title at the moment of the click; otherwise nothing changes here.
     */
    private fun setTextMarkColor() {
        if (itemView.context.isTablet()) {
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.read_mark_text_color))
        }
    }

    fun bind(
        newsData: NewsDetails,
        hasAccentLine: Boolean,
        currentRegionId: Int,
        itemNumberOfArticleItem: Int,
    ) {

        // A reused holder still holds the previous item's chips, and without this they would pile
        // up.
        labelsLayout.removeAllViews()

        val inflater = LayoutInflater.from(itemView.context)


        // Chips are added in this order: themes, then rubrics, then formats. Each is inflated with
        // attachToRoot false, so it gets Flexbox layout params and is attached only once, by
        // addView.
        if (newsData.themes.isNotEmpty()) {
            for (theme in newsData.themes) {
                val labelView = inflater.inflate(
                    R.layout.view_format_label_digest,
                    labelsLayout, false
                )
                val label = labelView.findViewById<TextView>(R.id.formatLabel)
                label.setText(theme.name)
                labelsLayout.addView(labelView)
                labelView.setOnClickListener {
                    onSectionClickListener.onThemeClicked(theme.id, theme.name)
                }
            }
        }

        if (newsData.rubrics.isNotEmpty()) {
            for (rubric in newsData.rubrics) {
                val labelView = inflater.inflate(
                    R.layout.view_rubric_label_digest,
                    labelsLayout, false
                )
                val label = labelView.findViewById<TextView>(R.id.rubricLabel)
                label.setText(rubric.name)
                labelsLayout.addView(labelView)
                labelView.setOnClickListener {
                    onSectionClickListener.onRubricClicked(rubric.id, rubric.name)
                }
            }

        }

        // Format chips reuse the theme chip layout but get no click listener, so tapping them does
        // nothing.
        if (newsData.formats.isNotEmpty()) {
            for (format in newsData.formats) {
                val labelView = inflater.inflate(
                    R.layout.view_format_label_digest,
                    labelsLayout, false
                )
                val label = labelView.findViewById<TextView>(R.id.formatLabel)
                label.setText(format.name)
                labelsLayout.addView(labelView)
            }
        }


        // Reset on every bind so a reused holder does not keep a visible line.
        accentLine.visible(false)

        title.setText(removeTags(newsData.title))
        // simplifyToday = false asks formatDate to keep the full detailsDateFormat even for
        // today's articles.
        date.setText(
            formatDate(newsData.publishAt,
            detailsDateFormat,
            simplifyToday = false
        ))

        title.setTitleColor(newsData, textColor, textReadColor)

        handleComments(
            comments, commentsIcon, newsData.commentsCount,
            itemView.context,
            discuss, isCommentsAllowed = newsData.isCommentsAllowed
        )

        // The raw count is shown with no shortening, so 12345 displays as "12345".
        views.setText(newsData.viewsCount.toString())

        // Counters are not shown for this region
        if (currentRegionId == FONTANKA) {
            views.hideView()
            viewsIcon.hideView()
            comments.invisibleView()
            commentsIcon.invisibleView()
            discuss.hideView()
        }

        // The photo URL is built for the full screen width. It is reloaded on every bind, which
        // replaces whatever the reused view showed.
        loadImage(
            parseImageUrl(
                UrlContainer(
                    newsData.mainPhoto?.imageUrl ?: "",
                    width = getScreenWidth(itemView.context)
                )
            )
        )

        if (newsData.hasMainPhotoCommercialLabel) {
            newsData.title
        }
        // Setting visibility both ways clears a badge left over from a previously bound item.
        commercialLabel.visible(newsData.hasMainPhotoCommercialLabel)

        // Listeners are replaced on every bind so they capture this item's newsData and
        // itemNumberOfArticleItem. Analytics are logged before the listener is notified, and the
        // title is recolored last.
        itemView.setOnClickListener {
            logEvents()
            logClickEvents(itemNumberOfArticleItem)
            onSectionClickListener.onListItemClicked(newsData.id)
            setTextMarkColor()
        }
        // Comment-area clicks log only the interaction event, not the depth and transition events
        // that card clicks send.
        commentsLayout.setOnClickListener {
            logClickEvents(itemNumberOfArticleItem)
            onSectionClickListener.onCommentsIconClicked(newsData.id)
            setTextMarkColor()
        }

    }

    /**
     * Called through Recycleable when the holder is recycled; bind loads a new image anyway.
     */
    override fun onRecycled() {
        clearImageView(mainPhoto)
    }

}
