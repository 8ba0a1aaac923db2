/*
 * Shows a CommentButtonItem as a single button, as one delegate of a RecyclerView adapter over a
 * List<Any>. isForViewType selects positions holding a CommentButtonItem, onCreateViewHolder
 * inflates the button layout, and onBindViewHolder casts and binds. A tap passes the item's url to
 * the listener's onForumLinkClicked.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentButtonItem
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.utils.inflate

class CommentButtonDelegate(private val listener: OnCommentItemClickListener) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = parent.inflate(R.layout.details_comments_button)
        return CommentButtonViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CommentButtonItem
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val votingViewHolder = holder as CommentButtonViewHolder
        val votingItem = items[position] as CommentButtonItem
        votingViewHolder.bind(votingItem)
    }

    private inner class CommentButtonViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so if the layout has no such view, bind does nothing through the safe calls.
         */
        private var commentButton: Button? = itemView.findViewById(R.id.commentButton)

        fun bind(commentButtonItem: CommentButtonItem) {
            // The label is a fixed string resource and does not depend on the item.
            commentButton?.text = itemView.context.getString(R.string.go_to_discuss)

            // The listener is replaced on every bind, so a recycled holder opens the url of the
            // item it currently shows.
            commentButton?.setOnClickListener {
                listener.onForumLinkClicked(commentButtonItem.url)
            }
        }
    }
}
