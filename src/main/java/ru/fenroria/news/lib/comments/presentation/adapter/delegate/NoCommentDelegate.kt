/*
 * Shows a placeholder row whenever the list holds a NotAnswersObject, a type from the data
 * response package rather than the domain entities. Each bind writes a fixed Russian message into
 * the row's text view.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.data.response.NotAnswersObject
import ru.fenroria.news.lib.core.utils.inflate

class NoCommentDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items.get(position) is NotAnswersObject
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_not_comments, false))
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The casts are valid only because isForViewType accepted this position; a mismatched
        // holder or item would throw ClassCastException.
        val componentHolder = holder as ViewHolder
        val commentItem = items.get(position) as NotAnswersObject

        componentHolder.bind(commentItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noCommentText: TextView = itemView.findViewById(R.id.noCommentText)

        fun bind(commentItem: NotAnswersObject) {
            // The message is written on each bind, so reuse of a holder always restores it.
            noCommentText.text = "Нет новых ответов"
        }
    }
}
