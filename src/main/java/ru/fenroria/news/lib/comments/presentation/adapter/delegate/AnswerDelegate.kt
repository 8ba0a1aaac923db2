/*
 * Renders list entries that are AnswersObject as answer rows, as one delegate of a RecyclerView
 * adapter whose items are a List<Any>. isForViewType claims positions holding an AnswersObject,
 * and onCreateViewHolder inflates the row layout and hands the click listener to a ViewHolder.
 * onBindViewHolder casts the item and holder and calls bind. bind fills in the author, date and
 * HTML text, an optional one-line quote of the parent answer, and the vote counts. It routes taps
 * on the text and on the vote and answer buttons back to OnAnswersClickListener, with missing ids
 * sent as 0, and ends by reporting the holder's adapter position through wach.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.authorization.presentation.utils.loadUserAvatar
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.data.response.AnswersObject
import ru.fenroria.news.lib.comments.data.response.newsId
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.showView

class AnswerDelegate(private val answerClickListener: OnAnswersClickListener) : AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = parent.inflate(R.layout.view_comments_title_answers)
        return ViewHolder(binding, answerClickListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AnswersObject
    }

    /**
     * The cast of holder holds only because the adapter pairs this delegate's holders with
     * positions accepted by isForViewType. Payloads are ignored, so every bind redraws the whole
     * row.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder
        val item = items[position] as AnswersObject
        viewHolder.bind(item)
    }

    /**
     * Views are looked up once per holder, but holders are recycled, so bind must set every view
     * and listener again or a row would keep values from an earlier answer.
     */
    inner class ViewHolder(itemView: View, private val answerClickListener: OnAnswersClickListener) : RecyclerView.ViewHolder(itemView) {
        val groupCommentParent: Group = itemView.findViewById(R.id.groupCommentParent)
        val nickTextParent: TextView = itemView.findViewById(R.id.nickTextParent)
        val dateParent: TextView = itemView.findViewById(R.id.dateParent)
        val commentTextParent: TextView = itemView.findViewById(R.id.commentTextParent)

        var commentId = 0L

        val avatar: ImageView = itemView.findViewById(R.id.avatar)
        val nickText: TextView = itemView.findViewById(R.id.nickText)
        val date: TextView = itemView.findViewById(R.id.date)
        val commentText: TextView = itemView.findViewById(R.id.commentText)
        val answerButton: Button = itemView.findViewById(R.id.answerButton)
        val positiveVoteButton: Button = itemView.findViewById(R.id.positiveVoteButton)
        val negativeVoteButton: Button = itemView.findViewById(R.id.negativeVoteButton)

        /**
         * Both colors are resolved once per holder from resources and reused on every bind.
         */
        val colorBack = ContextCompat.getColor(itemView.context, R.color.text_color)
        val colorBlue = ContextCompat.getColor(itemView.context, R.color.colorAccent)

        private fun initContainerAppearance(commentItem: CommentItem) {

        }

        /**
         * When a parent answer exists, its author, date and text are shown as a single-line quote
         * cut with an ellipsis at the end. Otherwise the whole group is hidden, which also removes
         * a quote left over from a recycled row.
         */
        private fun initParentComment(commentItem: AnswersObject) {
            if (commentItem.parentAnswersObject != null) {
                nickTextParent.text = commentItem.parentAnswersObject?.user?.nick ?: ""
                dateParent.text = formatDate(
                    commentItem.parentAnswersObject?.date ?: "",
                    detailsDateFormat,
                    true
                )
                setTextViewHTML(commentTextParent, commentItem.parentAnswersObject?.text ?: "", null)
                commentTextParent.setSingleLine(true)
                commentTextParent.ellipsize = TextUtils.TruncateAt.END
                groupCommentParent.showView()
            } else {
                groupCommentParent.hideView()
            }
        }

        private fun initShowChildrenButton(commentItem: AnswersObject) {

        }

        private fun initVoteButtons(
            newsId: Long,
            id: Long,
            votesPlus: Int,
            votesMinus: Int
        ) {
            // A nonzero count gets a plus sign, so 5 shows "+5", while 0 shows "0".
            positiveVoteButton.text = if (votesPlus != 0) "+$votesPlus" else "0"
            // The lambda captures this bind's ids, so a recycled holder reports the answer it
            // currently shows; true marks a positive vote.
            positiveVoteButton.setOnClickListener {
                answerClickListener.onVoteClicked(newsId, id, true)
            }

            // No sign is added here, so the value is printed as stored, for example 3 shows "3";
            // zero shows "0".
            negativeVoteButton.text = if (votesMinus != 0) "$votesMinus" else "0"
            // Same ids as the positive button, with false marking a negative vote.
            negativeVoteButton.setOnClickListener {
                answerClickListener.onVoteClicked(newsId, id, false)
            }
        }


        fun bind(commentItem: AnswersObject) {
            // A missing id is sent as 0L, and the thread link is passed as is, possibly null.
            commentText.setOnClickListener { answerClickListener.onAnswerClicked(commentItem.id ?: 0L,commentItem.links?.thread) }
            loadUserAvatar(commentItem.user?.avatar, commentItem.user?.sex ?: "", avatar)
            nickText.text = commentItem.user?.nick
            showVerifiedProfile(commentItem.user?.trusted ?: false, nickText)
            // Authors without a nick get the plain text color and the others get the accent color.
            // Setting the color in both branches keeps a recycled row from showing the previous
            // author's color.
            if (commentItem.user?.nick.isNullOrEmpty()) {
                nickText.setTextColor(colorBack)
            } else {
                nickText.setTextColor(colorBlue)

                nickText.setOnClickListener {

                }
            }

            date.text = formatDate(
                commentItem.date ?: "",
                detailsDateFormat,
                true
            )

            setTextViewHTML(commentText, commentItem.text ?: "", null)
            initParentComment(commentItem)
            initShowChildrenButton(commentItem)
            // Missing id and vote counts fall back to 0, so initVoteButtons always receives
            // non-null numbers.
            initVoteButtons(commentItem.newsId(),commentItem.id ?: 0L,commentItem.votesPlus ?: 0,commentItem.votesMinus ?: 0)
            answerButton.setOnClickListener {
                // A missing comment link is sent as an empty string rather than null.
                answerClickListener.onAnswersButtonClicked(commentItem.id ?: 0L, commentItem.links?.comment ?: "")
            }
            // adapterPosition is read during binding, so the listener receives the position of the
            // row being bound.
            answerClickListener.wach(adapterPosition)
        }
    }
}
