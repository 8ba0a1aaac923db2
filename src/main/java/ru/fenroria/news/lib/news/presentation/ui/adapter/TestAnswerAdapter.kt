/*
 * Shows a list of TestAnswer rows, each bound by TestAnswerViewHolder. A click on a row becomes a
 * call to onAnswerClicked with the answer id, its correctness and this adapter's whole answer
 * list.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.TestAnswer

class TestAnswerAdapter(private val onAnswerClicked: (id: Int, answers: List<TestAnswer>, isCorrect: Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TestAnswer> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TestAnswerViewHolder. The callback
     * receives the adapter's own mutable items list, so it sees the contents as they are at click
     * time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestAnswerViewHolder).bind(items[position]) { id, isCorrect ->
            onAnswerClicked(id, items, isCorrect)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TestAnswerViewHolder(
            parent.inflate(
                R.layout.view_test_answer_item
            )
        )
    }

    /**
     * Refills the same list object that click callbacks receive, replacing any previous answers.
     */
    fun setItems(model: List<TestAnswer>) {
        items.clear()
        items.addAll(model)
    }
}
