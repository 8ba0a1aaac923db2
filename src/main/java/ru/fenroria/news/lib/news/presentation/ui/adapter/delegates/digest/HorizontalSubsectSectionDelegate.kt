package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutNewsItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewNewsAdapter
/**
 * The digest's subsections side by side: one column per subsection. The row's inner list scrolls sideways and keeps its place
 * through listStateController; inner lists share recycledViewPool.
 */
class HorizontalSubsectSectionDelegate(
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val onSectionClickListener: OnSectionClickListener,
    private val listStateController: HorizontalListStateController,
    private val glide: RequestManager,
    private val currentRegionId: Int
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is GroupSubsectionImlp || (items[position] as? LayoutNewsItem)?.item is GroupSubsectionImlp

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.section_horizontal))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        val section = if (item is LayoutNewsItem) {
            item.sectionLayoutParams.applyParamsTo(holder.itemView)
            item.item as GroupSubsectionImlp
        } else item as GroupSubsectionImlp
        (holder as ViewHolder).bind(section)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).saveState()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView? = itemView.findViewById(R.id.title)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        private val adapter = NewNewsAdapter(onSectionClickListener, recycledViewPool)

        init {
            recyclerView.layoutManager = layoutManager
            recyclerView.setRecycledViewPool(recycledViewPool)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
        }

        fun bind(section: GroupSubsectionImlp) {
            val title = ""
            titleView?.text = title
            titleView?.visible(title.isNotEmpty())
            adapter.setItems(section.sectionItems)
            adapter.notifyDataSetChanged()
            layoutManager.scrollToPosition(listStateController.getFirstVisiblePositionFor(bindingAdapterPosition))
        }

        fun saveState() {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listStateController.saveFirstVisiblePosition(bindingAdapterPosition, layoutManager.findFirstVisibleItemPosition())
            }
        }
    }
}
