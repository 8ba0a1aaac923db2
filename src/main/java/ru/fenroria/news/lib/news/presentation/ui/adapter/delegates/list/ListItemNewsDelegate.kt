/*
 * Binds list rows whose item is a ListNewsItem into a text news card with an HTML title, clickable
 * labels, date, counters and a photo. onCreateViewHolder inflates the card layout, isForViewType
 * picks the positions this delegate owns, and onBindViewHolder passes the cast item to
 * NewsViewHolder.bindItem. Titles go through Html.fromHtml with SearchSelectionHandler:
 * setHtmlText first rewrites <b> to the custom <bb> tag, so bold text is drawn with accent and
 * white colours instead of a bold style. Clicks are forwarded to OnListItemClickListener and
 * recolour the title through ListItemStyle, and currentRegionId decides how the photo and counters
 * are shown.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.list

import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import org.xml.sax.XMLReader

import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.invisibleView
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.presentation.model.newslist.ListItemStyle
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.handleComments

/**
 * The constructor values are shared by every holder this delegate creates. When listParams is
 * null, no theme label is filtered out in bindItem.
 */
class ListItemNewsDelegate(
    private val listener: OnListItemClickListener,
    private val listItemStyle: ListItemStyle,
    private val listParams: NewsListParams?,
    private val glide: RequestManager,
    private val currentRegionId: Int
) :
    AdapterDelegate<List<NewsItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsViewHolder(
            parent.inflate(
                R.layout.list_item_news_text
            )
        )
    }

    /**
     * Claims a position only when its item is a ListNewsItem, and the cast in onBindViewHolder
     * depends on this check.
     */
    override fun isForViewType(items: List<NewsItem>, position: Int): Boolean {
        val item = items[position]
        return item is ListNewsItem
    }

    override fun onBindViewHolder(
        items: List<NewsItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, including a partial update, redraws the whole card.
        val newsHolder = holder as NewsViewHolder
        val item = items[position]
        newsHolder.bindItem(item as ListNewsItem, currentRegionId, position)
    }

    /**
     * Replaces the paint's background and text colour over the spanned range, and UpdateAppearance
     * marks it as a change of look only, not of text size.
     */
    class SearchSelectionSpan(
        val backgroundColor: Int,
        val textColor: Int
    ) : CharacterStyle(),
        UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            tp.bgColor = backgroundColor
            tp.color = textColor
        }
    }

    class SearchSelectionHandler(
        val backgroundColor: Int,
        val textColor: Int
    ) : Html.TagHandler {
        override fun handleTag(
            opening: Boolean,
            tag: String?,
            output: Editable?,
            xmlReader: XMLReader?
        ) {
            // Only <bb> tags are handled, in any letter case, and other unknown tags are left
            // alone. The casts assume Html.fromHtml passes a SpannableStringBuilder.
            if ("bb".equals(tag, ignoreCase = true)) {
                if (opening) {
                    start(output as SpannableStringBuilder, SearchMark())
                } else {
                    end(
                        output as SpannableStringBuilder,
                        SearchMark::class.java,
                        SearchSelectionSpan(backgroundColor, textColor)
                    )
                }
            }
        }

        /**
         * Puts a zero-length SPAN_MARK_MARK marker at the current end of the output, so the marker
         * stays where the opening tag was while more text is appended.
         */
        private fun start(text: SpannableStringBuilder, mark: Any) {
            val length = text.length
            text.setSpan(mark, length, length, Spanned.SPAN_MARK_MARK)
        }

        /**
         * Finds the latest marker, removes it and spans from its position to the current end. For
         * "a<bb>xy</bb>" the marker sits at 1 and the length at the closing tag is 3, so "xy"
         * (1..3) is highlighted. An empty <bb></bb> adds no span.
         */
        private fun <T> end(text: SpannableStringBuilder, kind: Class<T>, span: Any) {
            val len = text.length
            val obj = getLast(text, kind)
            val where: Int = text.getSpanStart(obj)
            text.removeSpan(obj)
            if (where != len) {
                text.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Returns the last object getSpans gives for the marker class, or null when there is none.
         */
        private fun <T> getLast(text: Spanned, kind: Class<T>): Any? {
            val objs: Array<T> = text.getSpans(0, text.length, kind)
            if (objs.isNullOrEmpty()) {
                return null
            } else {
                return objs[objs.size - 1]
            }
        }

        /**
         * A private type used only as the class key for finding open-tag positions.
         */
        private class SearchMark
    }

    /**
     * An inner class, so it reads the outer listener, listItemStyle, listParams and glide
     * directly.
     */
    private inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: LinkTextView = itemView.findViewById(R.id.header)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val viewsView: TextView = itemView.findViewById(R.id.views)
        private val labelsLayout: FlexboxLayout = itemView.findViewById(R.id.labelsLayout)
        private val viewsIcon: ImageView = itemView.findViewById(R.id.viewsIcon)
        private val commentsIcon: ImageView = itemView.findViewById(R.id.commentsIcon)
        private val photoView: ImageView = itemView.findViewById(R.id.photo)
        private val commercialLabelView: ImageView = itemView.findViewById(R.id.commercial_label)
        private val commentsView: TextView = itemView.findViewById(R.id.comments)
        private val discussView: TextView = itemView.findViewById(R.id.discuss)


        /**
         * centerCrop fills photoView, dontAnimate turns off the fade-in, and the placeholder
         * colour shows until loading ends. Loading into the same view replaces any earlier Glide
         * request for it when the holder is recycled.
         */
        private fun loadImage(mainImageUrl: String) {
            val options = RequestOptions()
                .dontAnimate()
                .placeholder(R.color.background_middle)
                .centerCrop()
            glide.load(Uri.parse(mainImageUrl))
                .apply(options)
                .into(photoView)
        }

        private fun setHtmlText(text: String, textView: TextView) {
            var finalText = ""
            if (text.contains("<nobr class=\"_\">")) {
                try {
                    val processedText = text
                        .replace("&amp;", "&")
                        .replace("<nobr class=\"_\">", "á")
                        .replace("</nobr>", "é")
                        .replace("<b>", "<bb>")
                        .replace("</b>", "</bb>")
                    // True between an opening and a closing marker, so that only spaces inside the
                    // block are replaced.
                    var startNobbr = false
                    processedText.forEach {
                        if (it == 'á') {
                            startNobbr = true
                        } else if (startNobbr && it == ' ') {
                            finalText += "\u00a0"
                        } else if (it == 'é') {
                            startNobbr = false
                            finalText += "\u00a0"
                        } else {
                            finalText += it
                        }
                    }
                } catch (e: Exception) {
                    // If the rewrite throws, only the <b> to <bb> swap is applied, so the
                    // highlight still works.
                    finalText = text.replace("<b>", "<bb>").replace("</b>", "</bb>")
                }
            } else {
                finalText = text.replace("<b>", "<bb>").replace("</b>", "</bb>")
            }
            // No image getter is passed, and selectionHandler receives every <bb> tag.
            // FROM_HTML_MODE_LEGACY needs API 24 or higher.
            textView.setText(
                Html.fromHtml(
                    finalText,
                    Html.FROM_HTML_MODE_LEGACY,
                    null,
                    selectionHandler
                ),
                TextView.BufferType.SPANNABLE
            )
        }

        /**
         * Colours are resolved once per holder, giving an accent background with white text. It is
         * set when the holder is built, before bindItem can call setHtmlText.
         */
        private val selectionHandler = SearchSelectionHandler(
            ContextCompat.getColor(itemView.context, R.color.colorAccent),
            ContextCompat.getColor(itemView.context, R.color.white)
        )

        /**
         * Holders are recycled, so every bind resets labels, listeners, visibility and image for
         * the new item.
         */
        fun bindItem(listNewsItem: ListNewsItem, currentRegionId: Int, position: Int) {
            val newsData = listNewsItem.newsData
            // The &zwj; entity puts an invisible zero-width joiner as the first character of the
            // title.
            setHtmlText("&zwj;${newsData.title}", titleView)
            listItemStyle.applyColorToVisited(titleView, newsData.lastVisitedTimeStamp)
            // Removes the labels left over from the item this holder showed before.
            labelsLayout.removeAllViews()
            if (newsData.themes.isNotEmpty()) {
                // Skips the theme whose id, as a string, equals listParams.themeName. Theme labels
                // reuse the format label layout.
                newsData.themes.forEach { item ->
                    if (item.id.toString() != listParams?.themeName) {
                        val label =
                            labelsLayout.inflate(R.layout.view_format_label) as TextView
                        label.text = item.name
                        labelsLayout.addView(label)
                        label.setOnClickListener {
                            listener.onThemeClicked(item.id, item.name)
                        }
                    }
                }
            }
            if (newsData.rubrics.isNotEmpty()) {
                newsData.rubrics.forEach { item ->
                    val label =
                        labelsLayout.inflate(R.layout.view_rubric_label) as TextView
                    label.text = item.name
                    labelsLayout.addView(label)
                    label.setOnClickListener {
                        listener.onRubricClicked(item.id, item.name)
                    }
                }
            }
            // Format labels have no click listener, unlike theme and rubric labels.
            if (newsData.formats.isNotEmpty()) {
                newsData.formats.forEach { item ->
                    val label =
                        labelsLayout.inflate(R.layout.view_format_label) as TextView
                    label.text = item.name
                    labelsLayout.addView(label)
                }
            }
            dateView.text = formatDate(newsData.publishAt, detailsDateFormat, false)

            // Each handler recolours the title at once with the current time, so the card looks
            // visited without a rebind. absoluteAdapterPosition is read at click time, not taken
            // from the bind.
            itemView.setOnClickListener {
                listItemStyle.applyColorToVisited(titleView, System.currentTimeMillis())
                listener.onListItemClicked(newsData.id, absoluteAdapterPosition)
            }
            commentsIcon.setOnClickListener {
                listItemStyle.applyColorToVisited(titleView, System.currentTimeMillis())
                listener.onCommentsIconClicked(newsData.id)
            }
            commentsView.setOnClickListener {
                listItemStyle.applyColorToVisited(titleView, System.currentTimeMillis())
                listener.onCommentsIconClicked(newsData.id)
            }
            discussView.setOnClickListener {
                listItemStyle.applyColorToVisited(titleView, System.currentTimeMillis())
                listener.onCommentsIconClicked(newsData.id)
            }

            // The view count and its icon are shown only for a non-zero count, and the text is set
            // only then.
            val viewsVisible: Boolean
            viewsVisible = newsData.viewsCount != 0L
            viewsView.visible(viewsVisible)
            viewsIcon.visible(viewsVisible)
            if (viewsVisible) {
                viewsView.text = newsData.viewsCount.toString()
            }
            // Comment views are set up from the count and isCommentsAllowed.
            handleComments(
                commentsView,
                commentsIcon,
                newsData.commentsCount,
                itemView.context,
                discussView,
                isCommentsAllowed = newsData.isCommentsAllowed
            )
            commercialLabelView.visible(newsData.hasMainPhotoCommercialLabel)
            // For the FONTANKA region, the photo is shown only when its URL is non-empty, the view
            // counter is hidden and commentsView is made invisible. Other regions always request
            // an image, with an empty URL when there is no main photo.
            if (currentRegionId == FONTANKA) {
                if (!newsData.mainPhoto?.imageUrl.isNullOrEmpty()) {
                    photoView.showView()
                    // The view's layout width is passed to parseImageUrl together with the source
                    // URL.
                    loadImage(parseImageUrl(UrlContainer(newsData.mainPhoto?.imageUrl.orEmpty(), width = photoView.layoutParams.width)))
                } else {
                    photoView.hideView()
                }
                viewsView.hideView()
                viewsIcon.hideView()
                commentsView.invisibleView()
            } else {
                loadImage(parseImageUrl(UrlContainer(newsData.mainPhoto?.imageUrl.orEmpty(), width = photoView.layoutParams.width)))

            }
        }
    }
}
