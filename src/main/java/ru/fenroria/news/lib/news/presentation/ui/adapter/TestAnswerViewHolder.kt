/*
 * Binds one test answer row. Both the question content and the answer text are rendered as HTML.
 * The icon and the visibility and colour of the answer text are then chosen from the answer's
 * status and correctness. The row responds to clicks only while the status is SHOWED, and a click
 * reports the answer id and whether it is correct.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AnswerStatus
import ru.fenroria.news.lib.news.domain.entities.details.TestAnswer

internal class TestAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val answerLayout = itemView.findViewById<View>(R.id.answerLayout)
    private val contentText = itemView.findViewById<TextView>(R.id.content)
    private val answerText = itemView.findViewById<TextView>(R.id.answer)
    private val iconImage = itemView.findViewById<ImageView>(R.id.icon)

    private fun notifyAnswerClicked(
        onAnswerClicked: (id: Int, isCorrect: Boolean) -> Unit,
        answerItem: TestAnswer,
        view: View
    ) {
        onAnswerClicked(answerItem.answerId, answerItem.isCorrect)
    }

    fun bind(answerItem: TestAnswer, onAnswerClicked: (id: Int, isCorrect: Boolean) -> Unit) {
        with(answerItem) {
            setTextViewHTML(contentText, content, null)
            setTextViewHTML(answerText, answer, null)
            // Branches are tested top to bottom, so the UNANSWERED with isCorrect case must stay
            // above plain UNANSWERED. Example: UNANSWERED with isCorrect true shows the correct
            // icon, while UNANSWERED with isCorrect false hides both the icon and the answer text.
            when {
                // SHOWED displays a radio-button icon with the answer text hidden. It is also the
                // only status that installs a working click listener below.
                answerStatus == AnswerStatus.SHOWED -> {
                    iconImage.visibility = View.VISIBLE
                    iconImage.setImageResource(R.drawable.ic_radio_button)
                    answerText.visibility = View.GONE
                }
                answerStatus == AnswerStatus.UNANSWERED && isCorrect -> {
                    iconImage.visibility = View.VISIBLE
                    iconImage.setImageResource(R.drawable.ic_correct)
                    answerText.visibility = View.GONE
                }
                answerStatus == AnswerStatus.UNANSWERED -> {
                    iconImage.visibility = View.GONE
                    answerText.visibility = View.GONE
                }
                answerStatus == AnswerStatus.ANSWERED && isCorrect -> {
                    iconImage.visibility = View.VISIBLE
                    iconImage.setImageResource(R.drawable.ic_correct)
                    // The answer text is shown only when it is non-empty, and its colour is set
                    // only then, so the view otherwise keeps whatever colour it already had.
                    answerText.visible(this.answer.isNotEmpty())
                    if (this.answer.isNotEmpty()) {
                        answerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    }
                }
                answerStatus == AnswerStatus.ANSWERED && !isCorrect -> {
                    iconImage.visibility = View.VISIBLE
                    iconImage.setImageResource(R.drawable.ic_wrong)
                    answerText.visible(this.answer.isNotEmpty())
                    if (this.answer.isNotEmpty()) {
                        answerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.negative_color))
                    }
                }
            }


            // Holders are recycled, so the else branch installs an empty listener. This replaces
            // any listener left from an earlier SHOWED bind; without it, a reused row could still
            // report clicks.
            if (answerStatus == AnswerStatus.SHOWED) {
                answerLayout.setOnClickListener {
                    notifyAnswerClicked(
                        onAnswerClicked,
                        this,
                        it
                    )
                }
            } else {
                answerLayout.setOnClickListener {}
            }
        }
    }
}
