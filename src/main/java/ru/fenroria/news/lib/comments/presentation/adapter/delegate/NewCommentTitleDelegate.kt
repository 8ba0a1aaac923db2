/*
 * Renders a header row for each CommentTitle in the list. On every bind the text view gets a fixed
 * Russian label, so each such row reads the same whatever the item holds.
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

class NewCommentTitleDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is CommentTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_comments_title, false))
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Both casts rely on isForViewType having matched this position; any other holder or item
        // type would throw ClassCastException here.
        val componentHolder = holder as ViewHolder
        val commentItem = items.get(position) as CommentTitle

        componentHolder.bind(commentItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.commentTitle)
        val titleFrame: ConstraintLayout = itemView.findViewById(R.id.titleFrame)

        fun bind(commentTitle: CommentTitle) {
            // Setting the text on every bind means a recycled holder never keeps older text.
            title.text = "Новые ответы"
        }
    }
}
