/*
 * Renders the header of a news details page: the title and subheader, a date, labels for themes,
 * rubrics and formats, the comment count and a live views count. The delegate claims
 * DetailsHeaderItem positions and binds them through a private inner holder, which reads the
 * delegate's listener, shared ViewsCounter and region id. On bind the holder shows the counter's
 * current value and registers itself as a listener, so onViewsUpdated can refresh the number
 * later. onRecycled removes that registration. Font changes rescale each text from the size it had
 * at construction.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsHeaderItem
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounterListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction
import ru.fenroria.news.lib.news.presentation.utils.handleComments

/**
 * viewsCounter is a single object shared by every header holder this delegate creates.
 */
class HeaderDelegate(
    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController, private val viewsCounter: ViewsCounter,
    private val currentRegionId: Int
) : AdapterDelegate<List<Any>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            parent.inflate(R.layout.details_item_header),
            fontController,
            parent.width
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return (items[position]) is DetailsHeaderItem
    }

    override fun onBindViewHolder(
        items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts depend on isForViewType sending only DetailsHeaderItem positions here;
        // payloads are ignored.
        val header = holder as HeaderViewHolder
        val headerItem = items[position] as DetailsHeaderItem
        header.bind(headerItem)
    }

    private inner class HeaderViewHolder( itemView: View, fontController: FontController, private val itemWidth: Int) :
        FontSizeChangeableVewHolder(itemView, fontController), Recycleable,
        ViewsCounterListener {
        private val headerContainer: ConstraintLayout = itemView.findViewById(R.id.headerContainer)
        private val titleView: LinkTextView = itemView.findViewById(R.id.title)
        private val subHeaderView: LinkTextView = itemView.findViewById(R.id.subHeader)
        private val labelsContainer: LinearLayout = itemView.findViewById(R.id.labelsLayout)
        private val commentsView: TextView = itemView.findViewById(R.id.comments)
        private val commentsIconView: ImageView = itemView.findViewById(R.id.commentsIcon)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val viewsView: TextView = itemView.findViewById(R.id.views)
        private val viewsIconView: ImageView = itemView.findViewById(R.id.viewsIcon)
        private val topLineView: View = itemView.findViewById(R.id.topLine)

        /**
         * These sizes are read once from the inflated layout and serve as fixed bases for
         * changeFontSize.
         */
        private val titleTextSize = titleView.getTextSize()
        private val subHeaderTextSize = subHeaderView.getTextSize()
        private val subHeaderBaseTextSize = subHeaderView.getTextSize()
        private val dateTextSize = dateView.getTextSize()


        private fun addLabels(
            headerItem: DetailsHeaderItem,
            listener: OnDetailsItemClickListener
        ) {
            // Holders are reused, so the previous item's labels are cleared before new ones are
            // added.
            labelsContainer.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)

            if (headerItem.date.isNotEmpty()) {
                dateView.text = formatDate(
                    headerItem.date,
                    detailsDateFormat,
                    false
                )
            }

            // Theme labels come first and are clickable; each forwards its id and name to
            // onThemeClicked.
            if (headerItem.themes.isNotEmpty()) {
                for (theme in headerItem.themes) {
                    // The view is inflated with attachToRoot false, so it takes the container's
                    // layout params without being attached; addView attaches it afterwards.
                    val view = inflater.inflate(
                        R.layout.view_format_label_details, labelsContainer, false
                    ).apply {
                        // If the inflated layout has no formatLabel view, "?." skips the text and
                        // the empty label is still added.
                        findViewById<TextView>(R.id.formatLabel)?.text = theme.name
                        setOnClickListener { v -> onThemeClick(listener, theme, v) }
                    }
                    labelsContainer.addView(view)
                }
            }

            // Rubric labels come after themes, use their own layout and forward clicks to
            // onRubricClicked.
            if (headerItem.rubrics.isNotEmpty()) {
                for (rubric in headerItem.rubrics) {
                    val view = inflater.inflate(
                        R.layout.view_rubric_label_details, labelsContainer, false
                    ).apply {
                        findViewById<TextView>(R.id.rubricLabel)?.text = rubric.name
                        setOnClickListener { v -> onRubricClick(listener, rubric, v) }
                    }
                    labelsContainer.addView(view)
                }
            }

            // Format labels come last, reuse the theme label layout and have no click handler.
            if (headerItem.formats.isNotEmpty()) {
                for (format in headerItem.formats) {
                    val view = inflater.inflate(
                        R.layout.view_format_label_details, labelsContainer, false
                    ).apply {
                        findViewById<TextView>(R.id.formatLabel)?.text = format.name
                    }
                    labelsContainer.addView(view)
                }
            }
        }

        private fun onThemeClick(listener: OnDetailsItemClickListener, theme: CategoryItem, v: View?) {
            listener.onThemeClicked(theme.id, theme.name)
        }

        private fun onRubricClick(listener: OnDetailsItemClickListener, rubric: CategoryItem, v: View?) {
            listener.onRubricClicked(rubric.id, rubric.name)
        }

        override fun changeFontSize(fontRatio: Float) {
            // Example: a 24px base and a ratio of 1.15 give 27.6, which roundToInt turns into
            // 28px.
            val titleSize = (titleTextSize * fontRatio).roundToInt()
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            val subHeaderSize = (subHeaderTextSize * fontRatio).roundToInt()
            subHeaderView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subHeaderSize.toFloat())
            val subHeaderBaseSize = (subHeaderBaseTextSize * fontRatio).roundToInt()
            subHeaderView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subHeaderBaseSize.toFloat())
            val dateSize = (dateTextSize * fontRatio).roundToInt()
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateSize.toFloat())
        }

        fun bind(headerItem: DetailsHeaderItem) {
            startListeningFontChanges()
            // Tags are stripped before the HTML is set, and no link listener is passed for the
            // title.
            setTextViewHTML(titleView, removeTags(headerItem.title), null)
            titleView.addSendMistakeAction(listener)
            if (headerItem.subheader.isNotEmpty()) {
                subHeaderView.visibility = View.VISIBLE
                setTextViewHTML(subHeaderView, removeTags(headerItem.subheader), null)
                subHeaderView.addSendMistakeAction(listener)
            } else {
                subHeaderView.visibility = View.GONE
            }

            // The counter is made visible on every bind and hidden again at the end only when the
            // region check matches, so its final state depends on currentRegionId alone.
            viewsView.visibility = View.VISIBLE
            viewsIconView.visibility = View.VISIBLE
            // This is the count at bind time; later changes arrive through onViewsUpdated once the
            // listener below is registered.
            viewsView.text = viewsCounter.viewsCount.toString()
            addLabels(headerItem, listener)


            itemView.context.resources
            // Registration happens on every bind and is undone only in onRecycled.
            viewsCounter.setListener(this)
            handleComments(
                commentsView, commentsIconView, headerItem.comments, itemView.context
            )
            // The views counter is hidden for region 478
            if (currentRegionId == FONTANKA) {
                // The counter and listener are already set, so updates still change the text of
                // the hidden view.
                viewsView.hideView()
                viewsIconView.hideView()
            }
        }

        override fun onRecycled() {
            // After this the shared counter no longer calls back into this holder.
            viewsCounter.removeListener(this)
        }

        /**
         * Called by ViewsCounter while this holder is registered.
         */
        override fun onViewsUpdated(viewsCount: Long) {
            viewsView.text = viewsCount.toString()
            // A new layout pass is requested so the view can resize when the count gains digits.
            viewsView.requestLayout()
        }

    }
}
