/*
 * Shows CommentTitle header rows in the same mixed List<Any>: isForViewType claims CommentTitle
 * positions, onCreateViewHolder inflates view_comments_title, and bind picks the heading text
 * based on isAnswers.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentTitle
import ru.fenroria.news.lib.core.utils.inflate

class CommentTitleDelegate : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CommentTitle
    }

    /**
     * Payloads are ignored; the cast holds because this delegate created the holder.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as CommentTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_comments_title))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title = itemView.findViewById<TextView>(R.id.commentTitle)
        val titleFrame = itemView.findViewById<ConstraintLayout>(R.id.titleFrame)

        fun bind(commentTitle: CommentTitle) {
            if (commentTitle.isAnswers) {
                title.text = "Новые ответы 2ЭЭЭ"
            } else {
                // For a comments header, the count is substituted into the comment_title string
                // resource as its format argument.
                title.text = itemView.resources.getString(R.string.comment_title, commentTitle.count)
            }
        }
    }
}
