/*
 * Draws one answer's result row in an images poll: its header, a progress bar and a vote figure.
 * Every row is bound against the single ImagesPollItem given to the delegate at construction. Each
 * AnswerPoll in the list becomes one row. bind marks the user's own answer with a colored suffix.
 * It then sets the bar against the poll's voted-user count and shows either the raw count or a
 * whole percent, as the poll's settings choose. Font changes scale the two texts from the sizes
 * they had when the holder was created.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AnswerPoll
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem

class PollImageResultDelegate(
    private val fontController: FontController,
    private val imagesPollItemBase: ImagesPollItem):
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AnswerPoll
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImagesPollViewHolder {
        return ImagesPollViewHolder(parent.inflate(R.layout.details_result_poll_image_item), fontController = fontController)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        (holder as ImagesPollViewHolder).bind(items[position] as AnswerPoll, imagesPollItemBase)
    }

    class ImagesPollViewHolder(
        itemView: View,
        fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController) {
        private val textViewName: TextView? = itemView.findViewById(R.id.textViewName)
        private val textViewVotesCount: TextView? = itemView.findViewById(R.id.textViewVotesCount)
        private val progressBarResult: ProgressBar? = itemView.findViewById(R.id.progressBarResult)

        /**
         * Read once at creation, so changeFontSize always scales from the layout's size and never
         * compounds. These non-null assertions make creation fail if the layout lacks either view.
         */
        private val defaultTextViewNameSize = textViewName!!.getTextSize()
        private val defaultTextViewVotesCountSize = textViewVotesCount!!.getTextSize()

        private fun showResultRercent(imagesPollItem: ImagesPollItem, answerPoll: AnswerPoll) {
            try {
                // The percent base is the sum of every answer's votes, not votedUsersCount. For
                // example, 3 votes out of 8 gives 300 / 8 = 37 by integer division, shown as
                // "37%", with any fraction dropped.
                val all = imagesPollItem.answers.sumBy { it.votesCount }
                val percent = answerPoll.votesCount * 100 / all
                textViewVotesCount?.text = "$percent%"
            } catch (ignore: Exception) {
                textViewVotesCount?.text = "${answerPoll.votesCount}%"
            }
        }

        private fun showYourAnswer(answerPoll: AnswerPoll) {
            val textResult = answerPoll.resultHeader + itemView.context?.getString(R.string.your_response)
            val spanText = SpannableString(textResult)
            val color = ContextCompat.getColor(itemView.context, R.color.positive_color)
            // The span covers only the appended suffix. For example, a 4-character header plus a
            // 10-character suffix colors characters 4 to 14.
            spanText.setSpan(ForegroundColorSpan(color), textResult.length - itemView.context.getString(R.string.your_response).length, textResult.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textViewName?.setText(spanText, TextView.BufferType.SPANNABLE)
        }

        /**
         * Adds each selected Int in order; the sum is a plain Int with no overflow check.
         */
        private inline fun <T> Iterable<T>.sumBy(selector: (T) -> Int): Int {
            var sum = 0
            for (element in this) {
                sum += selector(element)
            }
            return sum
        }

        @SuppressLint("SetTextI18n")
        fun bind(answerPoll: AnswerPoll, imagesPollItem: ImagesPollItem) {
            if (answerPoll.isVoted) {
                showYourAnswer(answerPoll)
            } else {
                textViewName?.text = answerPoll.resultHeader
            }

            // The bar's scale is the poll's voted-user count, a different base from the percent
            // text. So the bar and the figure need not agree.
            progressBarResult?.max = imagesPollItem.votedUsersCount
            progressBarResult?.progress = answerPoll.votesCount

            // isNumber picks the raw vote count; otherwise a percent of all answers' votes is
            // shown.
            if (imagesPollItem.settingsPoll.isNumber) {
                textViewVotesCount?.text = "${answerPoll.votesCount}"
            } else {
                showResultRercent(imagesPollItem, answerPoll)
            }
        }

        override fun changeFontSize(fontRatio: Float) {
            // For example, a 42 px default at ratio 1.25 gives 52.5, which roundToInt makes 53 px,
            // set in pixels to avoid another density scaling.
            val newTextViewNameSize = (defaultTextViewNameSize * fontRatio).roundToInt()
            textViewName!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextViewNameSize.toFloat())
            val newTextViewVotesCountSize = (defaultTextViewVotesCountSize * fontRatio).roundToInt()
            textViewVotesCount!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextViewVotesCountSize.toFloat())
        }
    }
}
