/*
 * Renders the popular-comments section header for each PopularCommentsBlockTitleItem and sends
 * taps on the whole row to OnCommentItemClickListener.scrollToHeader. The item itself is not read:
 * bind only fills the title from a string resource. The click handler is attached again on every
 * bind and captures the position from that bind.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.PopularCommentsBlockTitleItem
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.utils.inflate

class PopularCommentsBlockTitleDelegate(private val onCommentItemClickListener: OnCommentItemClickListener) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is PopularCommentsBlockTitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PopularBlockTitleHolder(
            parent.inflate(
                R.layout.popular_comments_block_title,
                false
            )
        )
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val titleHolder = holder as PopularBlockTitleHolder

        // The whole row is clickable, not just the title. The captured position is the one from
        // this bind, so the row must be bound again after it moves to keep the scroll target
        // right.
        titleHolder.itemView.setOnClickListener { onCommentItemClickListener.scrollToHeader(position) }

        titleHolder.bind()
    }

    private inner class PopularBlockTitleHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup is nullable, so a layout without this id still binds without a crash; the
         * title simply stays unset.
         */
        private val popularTitle: TextView? = itemView.findViewById(R.id.popularTitle)

        fun bind() {
            // The string comes through the view's context on each bind, so the text follows the
            // resources that apply when the row is bound.
            popularTitle?.text = itemView.context.getString(R.string.top_comments)
        }
    }
}
