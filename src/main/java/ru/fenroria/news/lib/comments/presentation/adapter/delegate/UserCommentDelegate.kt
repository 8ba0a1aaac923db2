/*
 * Renders one UserComment per RecyclerView row, showing its formatted date, its HTML comment text,
 * the title of its record and its vote counts. A tap on the row passes the comment id, record id
 * and record URL to the lambda supplied to the constructor.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.userCommentDateFormat
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML

class UserCommentDelegate(
    private val onCommentItemClickListener: (commentId: Long, recordId: Long, recordUrl: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is UserComment
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return UserCommentViewHolder(
            parent.inflate(
                R.layout.view_user_comment
            )
        )
    }

    /**
     * Payloads are ignored, so each bind sets every view again. The casts rely on isForViewType
     * having matched a UserComment.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as UserCommentViewHolder).bind(items[position] as UserComment)
    }

    /**
     * The five text views are looked up once per holder and reused whenever the holder is
     * recycled.
     */
    private inner class UserCommentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val commentTextView: TextView = itemView.findViewById(R.id.commentText)
        private val newsTitleView: TextView = itemView.findViewById(R.id.newsTitle)
        private val positiveVotesView: TextView = itemView.findViewById(R.id.positiveVotes)
        private val negativeVotesView: TextView = itemView.findViewById(R.id.negativeVotes)

        private fun onCommentClick(commentItem: UserComment, v: View) {
            onCommentItemClickListener(
                commentItem.id, commentItem.recordId, commentItem.recordUrl
            )
        }

        /**
         * Zero is shown without a sign. Example: votesPlus 5 and votesMinus 3 give "+5" and "-3",
         * while votesPlus 0 gives "0".
         */
        private fun bindVotes(commentItem: UserComment) {
            positiveVotesView.text = if (commentItem.votesPlus != 0) "+${commentItem.votesPlus}" else "0"
            negativeVotesView.text = if (commentItem.votesMinus != 0) "-${commentItem.votesMinus}" else "0"
        }

        /**
         * The date is formatted with userCommentDateFormat. Both the comment text and the record
         * title go through setTextViewHTML rather than being assigned as plain text.
         */
        fun bind(commentItem: UserComment) {
            dateView.text = formatDate(
                commentItem.date,
                userCommentDateFormat,
                true
            )

            setTextViewHTML(commentTextView, commentItem.text, null)
            setTextViewHTML(newsTitleView, commentItem.recordTitle, null)
            bindVotes(commentItem)
            // The listener is replaced on every bind, so a recycled row reports the comment it
            // currently shows.
            itemView.setOnClickListener { onCommentClick(commentItem, it) }
        }
    }


}
