/*
 * Shows poll answers in a RecyclerView with one view type: each row inflates
 * view_poll_answer_item, and its holder is bound with the answer item and the click callback,
 * which takes a String.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem

class PollAnswerAdapter(private val onAnswerClicked: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PollAnswerViewItem>()

    fun setItems(model: List<PollAnswerViewItem>) {
        items.clear()
        items.addAll(model)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only PollAnswerViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PollAnswerViewHolder).bind(items[position], onAnswerClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PollAnswerViewHolder(parent.inflate(R.layout.view_poll_answer_item))
    }
}
