/*
 * Turns CommentsBlockTitleItem entries of a mixed list into header rows that show the comment
 * count and current sort, and forwards taps to the shared OnCommentItemClickListener. The delegate
 * inflates the layout once per holder. On each bind it sets the title's click handler again and
 * passes the item's count and sort to CommentBlockTitleViewHolder. That holder gets lambdas,
 * created in the init block, that call back into the same listener.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.presentation.adapter.holder.CommentBlockTitleViewHolder
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.utils.inflate

class CommentsBlockTitleDelegate(private val onCommentItemClickListener: OnCommentItemClickListener) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is CommentsBlockTitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BlockTitleHolder(parent.inflate(R.layout.details_comments_block_title, false))
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val titleHolder = holder as BlockTitleHolder
        val blockTitleItem = items.get(position) as CommentsBlockTitleItem

        // The handler captures the bind-time position, so a scroll targets a stale index if the
        // row moves without being bound again.
        titleHolder.title.setOnClickListener { onCommentItemClickListener.scrollToHeader(position) }

        titleHolder.bind(blockTitleItem)
    }

    inner class BlockTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView

        private val blockHolder: CommentBlockTitleViewHolder

        init {
            title = itemView.findViewById(R.id.newsTitle)
            // The sort callback calls onSortingChange before scrollToHeader, and it reads
            // adapterPosition only when it fires, so it uses the row's current index.
            blockHolder = CommentBlockTitleViewHolder(
                itemView,
                { onCommentItemClickListener.onSortingChange(); onCommentItemClickListener.scrollToHeader(adapterPosition) },
                { onCommentItemClickListener.getActualSort() },
                { onCommentItemClickListener.refreshComments() },
                onCommentItemClickListener
            )
        }

        fun bind(commentsBlockTitleItem: CommentsBlockTitleItem) {
            blockHolder.bind(commentsBlockTitleItem.commentsCount, commentsBlockTitleItem.sort)
        }
    }

}
