/*
 * Renders a top-stories section of the digest feed as one row that holds two nested lists: a
 * two-column grid of the section's main items and a single left column. The outer adapter sends
 * both bare TopNewsSectionItem values and ones wrapped in LayoutNewsItem here, and a wrapped item
 * also sets layout params on the row. Binding fills the grid right away. The left column is filled
 * later by a layout listener on the grid, which trims the left list to fit the grid's height. Both
 * nested adapters get the same click listener, ad storage, image loader and shared view pool.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.TopNewsSectionAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

/**
 * Делегат, который знает как связать viewType возвращаемый методом для секции ТопИсторий,
 * и основной список ленты дайджеста.
 *
 */
class TopNewsSectionDelegate(
    private val onSectionClickListener: OnSectionClickListener,
    private val adsStorage: AdsStorage,
    private val glide: RequestManager,
    private val currentRegionId: Int,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val listStateController: HorizontalListStateController? = null,
    private val adBlock: AdBlock,
    private val isTestMode: Boolean
) : AdapterDelegate<List<Any>>() {

    /**
     * Accepts the section on its own or wrapped in a LayoutNewsItem whose inner item is a
     * TopNewsSectionItem; any other entry is left to other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return (items[position] is LayoutNewsItem && (items[position] as LayoutNewsItem).item is TopNewsSectionItem)
                || items[position] is TopNewsSectionItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.section_top_news)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because this delegate only receives holders made by its own
        // onCreateViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        val sectionItem: TopNewsSectionItem
        if (item is LayoutNewsItem) {
            sectionItem = item.item as TopNewsSectionItem
            val layoutParams = item.sectionLayoutParams
            // Only wrapped items carry layout params, so a bare section keeps whatever params the
            // reused view already has.
            layoutParams.applyParamsTo(viewHolder.itemView)
        } else {
            sectionItem = item as TopNewsSectionItem
        }
        viewHolder.bindSection(sectionItem)
    }

    /**
     * Built once per inflated row; both nested lists and their adapters are set up in init and
     * reused across binds, so binding only swaps data.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val articlesRecyclerView = itemView.findViewById<RecyclerView>(R.id.articlesRecyclerView)
        private var articlesAdapter: TopNewsSectionAdapter? = null
        private val leftColumnRecyclerView = itemView.findViewById<RecyclerView>(R.id.leftColumnRecyclerView)
        private var leftColumnAdapter: TopNewsSectionAdapter? = null
        /**
         * Last bound section, used to skip rebinding an equal section and to decide when the
         * layout listener must be replaced.
         */
        private var sectionItem: TopNewsSectionItem? = null
        private var layoutChangeListener: OnSectionLayoutChangeListener? = null

        init {
            initRecycler(itemView)
        }

        private fun initRecycler(itemView: View) {
            articlesAdapter = TopNewsSectionAdapter(
                onSectionClickListener,
                adsStorage,
                glide,
                currentRegionId,
                recycledViewPool,
                listStateController,
                adBlock,
                isTestMode
            )
            // Two spans per row: banners, articles, group subsections and widgets take both spans
            // and every other item takes one, so only those other items sit side by side.
            val listLayoutManager = GridLayoutManager(itemView.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = articlesAdapter?.getItem(position)
                        return when (item) {
                            is BannerSectionItem -> 2
                            is ArticleItem, is GroupSubsectionImlp, is WidgetsSectionItem -> 2
                            else -> 1
                        }
                    }

                }
            }
            articlesRecyclerView.layoutManager = listLayoutManager
            articlesRecyclerView.setHasFixedSize(true)
            articlesRecyclerView.adapter = articlesAdapter

            leftColumnAdapter = TopNewsSectionAdapter(
                onSectionClickListener,
                adsStorage,
                glide,
                currentRegionId,
                recycledViewPool,
                listStateController,
                adBlock,
                isTestMode
            )
            val leftColumnLayoutManager = LinearLayoutManager(itemView.context)
            leftColumnRecyclerView.layoutManager = leftColumnLayoutManager
            leftColumnRecyclerView.setHasFixedSize(true)
            leftColumnRecyclerView.adapter = leftColumnAdapter

            // Neither inner list takes part in nested scrolling, so scroll gestures are left to
            // the enclosing feed.
            articlesRecyclerView.isNestedScrollingEnabled = false
            leftColumnRecyclerView.isNestedScrollingEnabled = false
        }

        fun bindSection(sectionItem: TopNewsSectionItem) {
            // Rebinding an equal section does nothing, so repeated binds of the same data keep the
            // grid as it is and leave the current listener in place.
            if (this.sectionItem == null || this.sectionItem != sectionItem) {
                articlesAdapter?.setItems(sectionItem.sectionList)
                articlesAdapter?.notifyDataSetChanged()

                val listener = OnSectionLayoutChangeListener(
                    sectionItem,
                    this
                )
                // Drops the listener for the previous section first; otherwise every earlier
                // listener would keep firing on each grid layout and setting the left column from
                // its own, older section.
                layoutChangeListener?.let { articlesRecyclerView.removeOnLayoutChangeListener(it) }
                // The listener goes on the grid, not on the left column, so the grid's height
                // decides how many left-column items are shown.
                articlesRecyclerView.addOnLayoutChangeListener(listener)
                layoutChangeListener = listener

                this.sectionItem = sectionItem
            }
        }

        /**
         * Слушатель завершения разметки УменьшенныхНовостей в секции.
         * Считает сколько элементов вместится по высоте в левую колонку, затем
         * последнюю новость прикрепляет к  концу списка.
         */
        inner class OnSectionLayoutChangeListener(
            private val sectionItem: TopNewsSectionItem, private val holder: ViewHolder
        ) : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Height of the grid after this layout pass, in pixels.
                val sectionHeight = bottom - top
                val articleSize = 196
                // Integer division; for example a height of 600 gives 600 / 196 = 3 slots.
                val countToLeftColumn = sectionHeight / articleSize
                // When all items fit, the whole list is shown unchanged; this also covers an empty
                // list.
                if (countToLeftColumn >= sectionItem.leftColumnList.size) {
                    holder.leftColumnAdapter?.setItems(sectionItem.leftColumnList)
                } else if (countToLeftColumn == 0) {
                    // With fewer than one slot the column is left empty.
                    holder.leftColumnAdapter?.setItems(sectionItem.leftColumnList.subList(0, 0))
                } else {
                    // Otherwise the first count - 1 items are kept and the list's last item fills
                    // the final slot; with 3 slots and items A, B, C, D, E the column shows A, B,
                    // E.
                    val sectionItems: MutableList<NewsItem> =
                        sectionItem.leftColumnList.subList(0, countToLeftColumn - 1).toMutableList()
                    sectionItems.add(sectionItem.leftColumnList.get(sectionItem.leftColumnList.size - 1))
                    holder.leftColumnAdapter?.setItems(sectionItems)
                }
                // Runs on every layout of the grid, even when the computed list has not changed.
                holder.leftColumnAdapter?.notifyDataSetChanged()
            }
        }
    }
}
