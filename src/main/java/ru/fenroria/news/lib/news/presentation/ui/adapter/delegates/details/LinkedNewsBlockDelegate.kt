/*
 * Builds a linked-news block inside one LinearLayout: a title row, up to five item rows, a
 * show-more button, then the remaining rows hidden until that button is pressed. bind clears the
 * layout and rebuilds every child on each call. Each title TextView is registered in viewList so
 * changeFontSize can resize them together, and onRecycled empties that list. Taps on a row or its
 * title send the item's url to listener.onNewsLinkClicked.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.removeTags
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsBlock
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class LinkedNewsBlockDelegate(
    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is LinkedNewsBlock

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(
            items[position] as LinkedNewsBlock
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_linked_news_block), fontController)

    inner class ViewHolder(itemView: View, private val fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController), Recycleable {

        // Rows visible before the button; it also fixes the child indices used in addButton and
        // the count threshold passed to addTitle.
        val maxShownElementsCount = 5
        // Base title size in pixels; stays 0 until bind inflates a row, then holds the size read
        // from the last inflated title.
        private var defaultSize: Float = 0.toFloat()

        private var viewList = arrayListOf<TextView>()

        // The holder's root view is cast directly, so details_linked_news_block must have a
        // LinearLayout at its root or the cast throws when the holder is created.
        val list = itemView as LinearLayout

        private fun addButton(inflater: LayoutInflater) {
            val buttonView = inflater.inflate(R.layout.details_linked_news_button, list, false)

            buttonView.setOnClickListener {
                // The button hides itself, so the block can only be expanded once per bind.
                it.visibility = View.GONE
                val childCount = list.childCount
                // Children are the title at index 0, the first five rows at 1 to 5 and the button
                // at 6, so hidden rows start at 5 + 2 = 7; with eight news items, indices 7 to 9
                // become visible.
                for (i in maxShownElementsCount + 2 until childCount) {
                    list.getChildAt(i).visibility = View.VISIBLE
                }

                // Asks for a new layout pass so the row is measured again with the newly visible
                // children.
                itemView.requestLayout()
            }

            list.addView(buttonView)
        }

        private fun addTitle(
            title: String,
            newsCount: Int?,
            maxCount: Int,
            inflater: LayoutInflater
        ) {
            val titleView = inflater.inflate(R.layout.details_linked_news_title, list, false)

            val titleTextView = titleView.findViewById<TextView>(R.id.newsTitle)
            val newsCountTextView = titleView.findViewById<TextView>(R.id.newsCount)

            // An empty title falls back to the linked_list_title string resource.
            when {
                title.isNotEmpty() -> titleTextView.text = title
                else -> titleTextView.text = itemView.context.resources.getString(R.string.linked_list_title)
            }
            // The count badge appears only when there are more items than are shown, e.g. 8
            // against a limit of 5; a null count also hides it.
            if (newsCount != null && newsCount > maxCount) {
                newsCountTextView.text = newsCount.toString()
                newsCountTextView.showView()
            } else {
                newsCountTextView.hideView()
            }
            list.addView(titleView)
        }

        fun bind(linkedNewsBlock: LinkedNewsBlock) {
            startListeningFontChanges()
            val currentFontSizeRatio = fontController.getCurrentFontSizeRatio()
            val layoutInflater = LayoutInflater.from(itemView.context)

            // Removing all children first keeps a rebind from stacking rows left over from a
            // previous item.
            list.removeAllViews()

            // True only for six or more items; with exactly five, every row stays visible and no
            // button is added.
            val shouldShowButton = linkedNewsBlock.newsList.size > maxShownElementsCount
            addTitle(
                linkedNewsBlock.title,
                linkedNewsBlock.newsList.size,
                maxShownElementsCount,
                layoutInflater
            )
            for (i in 0 until linkedNewsBlock.newsList.size) {
                // The button is added just before the sixth row, so it sits between the visible
                // and the hidden rows.
                if (i == maxShownElementsCount && shouldShowButton) {
                    addButton(layoutInflater)
                }

                val feedItem = linkedNewsBlock.newsList[i]
                // This local itemView shadows the holder's itemView, so the click listener and
                // visibility changes below act on this single row.
                val itemView = layoutInflater.inflate(R.layout.details_linked_news_item, list, false)
                val titleTextView = itemView.findViewById<LinkTextView>(R.id.title)
                val textDate = itemView.findViewById<TextView>(R.id.textDate)

                defaultSize = titleTextView.textSize

                viewList.add(titleTextView)

                // Each new row is scaled at once by the ratio read at the top of bind, so it
                // matches the current font setting without waiting for changeFontSize.
                titleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (defaultSize * currentFontSizeRatio).roundToInt().toFloat()
                )
                titleTextView.text = removeTags(feedItem.title)
                // No row in this block shows a date.
                textDate.hideView()
                itemView.setOnClickListener { _ -> listener.onNewsLinkClicked(feedItem.url) }
                // Both the row and its title handle taps, so a tap anywhere on the row opens the
                // item's url.
                titleTextView.setOnClickListener { _ -> listener.onNewsLinkClicked(feedItem.url) }
                list.addView(itemView)
                // Rows from index 5 onward are hidden only when a button exists to reveal them.
                if (i >= maxShownElementsCount && shouldShowButton) {
                    itemView.visibility = View.GONE
                }
            }
        }

        override fun changeFontSize(fontRatio: Float) {
            // Every registered title gets one size computed from defaultSize; e.g. 40 px at ratio
            // 1.5 gives 60 px.
            val textSize = (fontRatio * defaultSize).roundToInt()
            viewList.forEach {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }

        override fun onRecycled() {
            // Drops the references so later font changes no longer touch views from the previous
            // bind.
            viewList.clear()
        }
    }
}
