/*
 * Binds one poll answer row and switches it between a voting mode and a results mode. bind fills
 * the answer text and shows the checkbox or the radio button from a PollAnswerViewItem. Before
 * results are shown, tapping the row reports the answer id through the callback and flips the
 * control. Once results are shown, the row shows a count or percentage with a progress bar, and
 * the user's own answer gets a colored suffix.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem

internal class PollAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val answerLayout: View = itemView.findViewById(R.id.answerLayout)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
    private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
    private val contentView: TextView = itemView.findViewById(R.id.content)
    private val resultView: TextView = itemView.findViewById(R.id.result)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBarResult)
    /**
     * Resolved once per holder and used only to color the your_response suffix.
     */
    private val positiveColor: Int = ContextCompat.getColor(itemView.context, R.color.positive_color)

    private fun onAnswerClick(
        onAnswerClicked: ((String) -> Unit),
        pollItem: PollAnswerViewItem,
        pollAnswerViewHolder: PollAnswerViewHolder,
        view: View
    ) {
        onAnswerClicked(pollItem.answerId)
        // Both controls are flipped after the callback runs. Only the one made visible in bind is
        // seen, so flipping the hidden one has no visible effect.
        pollAnswerViewHolder.checkBox.isChecked = !pollAnswerViewHolder.checkBox.isChecked
        pollAnswerViewHolder.radioButton.isChecked = !pollAnswerViewHolder.radioButton.isChecked
    }

    private fun showYourResponse(content: String) {
        val s = content + itemView.context?.getString(R.string.your_response)
        val spannable = SpannableString(s)
        spannable.setSpan(
            ForegroundColorSpan(positiveColor),
            s.length - (itemView.context.getString(R.string.your_response)).length,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun bind(
        pollItem: PollAnswerViewItem,
        onAnswerClicked: (String) -> Unit
    ) {
        // Line breaks, both as tags and as newlines, are stripped before the title is rendered as
        // HTML.
        setTextViewHTML(contentView, pollItem.title.replace("<br />", "").replace("\n", "").replace("<br/>", ""), null)
        checkBox.visible(pollItem.button == PollAnswerViewItem.Button.CHECKBOX)
        radioButton.visible(pollItem.button == PollAnswerViewItem.Button.RADIOBUTTON)
        checkBox.isChecked = pollItem.isSelected
        radioButton.isChecked = pollItem.isSelected
        if (!pollItem.isResultShown) {
            resultView.visible(false)
            answerLayout.setOnClickListener { view ->
                onAnswerClick(onAnswerClicked, pollItem, this, view)
            }
            progressBar.hideView()
        } else {
            resultView.visible(true)
            progressBar.showView()
            var text = pollItem.result.toString()
            if (!pollItem.isNumber) text += "%"
            resultView.text = text
            // Reads back the text rendered at the top of bind, so this step must stay after
            // setTextViewHTML.
            if (pollItem.isSelected) showYourResponse(contentView.text.toString())
            // An empty listener replaces any voting listener left from an earlier bind of this
            // reused holder, so taps do nothing once results are shown.
            answerLayout.setOnClickListener { }
            // Both counts pass through their string form, so each must print as a plain Int or
            // toInt throws NumberFormatException.
            progressBar.max = pollItem.totalNumberOfVotes.toString().toInt()
            progressBar.progress = pollItem.votesCurrentItem.toString().toInt()
        }
    }
}
