/*
 * Shows each CommentItem in a mixed List<Any> of a RecyclerView through the adapter-delegates
 * library. isForViewType claims the CommentItem positions, onCreateViewHolder inflates
 * view_comment, and onBindViewHolder casts the item and hands it to ViewHolder.bind. bind fills in
 * the author, date, HTML body, quoted parent, replies button, vote counts, indent and top icon,
 * and sends every click to OnCommentItemClickListener with the comment id or the whole item. bind
 * also registers a CommentListController listener keyed by the comment id, so vote increments
 * redraw the counts without a rebind; unsubscribe removes that listener using the last bound id.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.min
import kotlin.math.roundToInt
import ru.fenroria.news.lib.authorization.presentation.utils.loadUserAvatar
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.CommentListControllerListener
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible

/**
 * Indent levels are capped: a comment nested deeper than this gets the same left padding as a
 * comment at this level.
 */
const val MAX_DEPTH_PHONE = 2
const val MAX_DEPTH_TABLET = 4

class CommentDelegate(
    private val onCommentItemClickListener: OnCommentItemClickListener,
    private val listController: CommentListController,
    private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    /**
     * Only CommentItem positions are claimed here, so other item types in the same list fall to
     * other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CommentItem
    }

    /**
     * Payloads are ignored, so every bind is a full bind; the cast holds because this delegate's
     * onCreateViewHolder created the holder.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as CommentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_comment), fontController)
    }

    /**
     * An inner class, so it can reach the delegate's click listener and list controller; as
     * Recycleable it clears the avatar in onRecycled.
     */
    inner class ViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController),
        Recycleable {

        private val commentGroup = itemView.findViewById<Group>(R.id.groupCommentParent)
        private val parentNick = itemView.findViewById<TextView>(R.id.nickTextParent)
        private val parentDate = itemView.findViewById<TextView>(R.id.dateParent)
        private val parentText = itemView.findViewById<TextView>(R.id.commentTextParent)

        private val avatar = itemView.findViewById<ImageView>(R.id.avatar)
        private val menuMore = itemView.findViewById<ImageView>(R.id.menuMore)

        private val nickText = itemView.findViewById<TextView>(R.id.nickText)
        private val date = itemView.findViewById<TextView>(R.id.date)
        private val commentText = itemView.findViewById<TextView>(R.id.commentText)

        private val answerButton = itemView.findViewById<TextView>(R.id.answerButton)
        private val childrenButton = itemView.findViewById<TextView>(R.id.childrenCommentButton)

        private val positiveButton = itemView.findViewById<TextView>(R.id.positiveButton)
        private val negativeButton = itemView.findViewById<TextView>(R.id.negativeButton)

        private val topIcon = itemView.findViewById<ImageView>(R.id.topIcon)

        /**
         * Id of the most recently bound comment; unsubscribe uses it, and it stays 0 until the
         * first bind.
         */
        private var commentId: Long = 0

        /**
         * Read once at construction, before any scaling, so changeFontSize always scales from the
         * inflated size and repeated ratios don't compound.
         */
        private val originalTextSize = commentText.textSize
        private val textColor = ContextCompat.getColor(itemView.context, R.color.text_color)
        private val accentColor = ContextCompat.getColor(itemView.context, R.color.colorAccent)

        private val middleLightBackgroundColor = ContextCompat.getColor(itemView.context, R.color.background_middle_light)
        private val lightBackgroundColor = ContextCompat.getColor(itemView.context, R.color.background_light)

        private fun initContainerAppearance(commentItem: CommentItem) {

            val padding = itemView.resources.getDimensionPixelSize(R.dimen.standard_margin_adaptive)
            val maxDepth =
                if (itemView.context.isTablet()) MAX_DEPTH_TABLET else MAX_DEPTH_PHONE

            // Example: with 16px padding on a phone, level 3 gives min(3, 2) = 2, so 32px on the
            // left; the top, right and bottom padding are reset to 0.
            itemView.setPadding(padding * min(commentItem.level, maxDepth), 0, 0, 0)
        }

        /**
         * The parent is shown as a one-line quote cut off with an ellipsis; when there is no
         * parent, the whole group is hidden so a reused holder shows no stale quote.
         */
        private fun bindParentComment(commentItem: CommentItem) {
            commentItem.parentComment?.let {
                parentNick.text = it.nick
                parentDate.text = formatDate(it.date, detailsDateFormat, true)
                setTextViewHTML(parentText, it.text, null)
                parentText.isSingleLine = true
                parentText.ellipsize = TextUtils.TruncateAt.END
                commentGroup.showView()
            } ?: run {
                commentGroup.hideView()
            }
        }

        private fun bindChildrenButton(commentItem: CommentItem) {
            // Zero or negative counts hide the button. Otherwise the count serves as both the
            // plural quantity and the format argument, and the click listener is set again so it
            // refers to this item.
            if (commentItem.childrenSize > 0) {
                childrenButton.visible(true)
                childrenButton.text = itemView.resources.getQuantityString(
                    R.plurals.answers,
                    commentItem.childrenSize,
                    commentItem.childrenSize
                )
                childrenButton.setOnClickListener { onShowChildrenClick(commentItem) }
            } else {
                childrenButton.visible(false)
            }
        }

        private fun onShowChildrenClick(commentItem: CommentItem) {
            onCommentItemClickListener.onShowChildrenClicked(commentItem.id)
        }

        /**
         * Example: votesPlus 3 and votesMinus 2 show "+3" and "-2", while a zero shows a bare "0";
         * the listeners are replaced on each call so they carry the current id.
         */
        private fun bindVotes(id: Long, votesPlus: Int, votesMinus: Int) {
            positiveButton.text =
                if (votesPlus != 0) "+$votesPlus" else "0"
            positiveButton.setOnClickListener { onVotePlusClick(id) }

            negativeButton.text =
                if (votesMinus != 0) "-$votesMinus" else "0"
            negativeButton.setOnClickListener { onVoteMinusClick(id) }
        }

        private fun onVotePlusClick(id: Long) {
            onCommentItemClickListener.onVoteClicked(id, true)
        }

        private fun onVoteMinusClick(id: Long) {
            onCommentItemClickListener.onVoteClicked(id, false)
        }

        private fun onUserClick(commentItem: CommentItem) {
            onCommentItemClickListener.onUserClicked(commentItem.user.id)
        }

        private fun onAnswerClick(commentItem: CommentItem) {
            onCommentItemClickListener.onAnswerClicked(commentItem.id)
        }

        private fun onMenuClick(commentItem: CommentItem) {
            onCommentItemClickListener.onMenuClicked(commentItem)
        }

        override fun changeFontSize(fontRatio: Float) {
            // Example: a 42px original at ratio 1.25 gives 52.5, which roundToInt makes 53; it is
            // set in pixel units so the value is not scaled by density again.
            val fontSize = (originalTextSize * fontRatio).roundToInt()
            commentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        }

        /**
         * Removes only the listener registered under the id from the latest bind.
         */
        fun unsubscribe() {
            listController.removeListener(commentId)
        }

        fun bind(commentItem: CommentItem) {
            startListeningFontChanges()

            commentId = commentItem.id

            // A null sex is passed as an empty string, and a null trusted flag below counts as not
            // verified.
            loadUserAvatar(commentItem.user.avatar, commentItem.user.sex ?: "", avatar)

            nickText.text = commentItem.user.nick

            showVerifiedProfile(commentItem.user.trusted ?: false, nickText)

            // For an author with no profile the nick is plain text, and its click listener is
            // cleared so a recycled holder's earlier handler cannot fire.
            if (commentItem.user.isEmpty) {
                nickText.setTextColor(textColor)
                nickText.setOnClickListener(null)
            } else {
                nickText.setTextColor(accentColor)
                nickText.setOnClickListener { onUserClick(commentItem) }
            }

            date.text = formatDate(commentItem.date, detailsDateFormat, true)

            setTextViewHTML(commentText, commentItem.text, null)

            bindParentComment(commentItem)
            bindChildrenButton(commentItem)
            bindVotes(commentItem.id, commentItem.votesPlus, commentItem.votesMinus)

            initContainerAppearance(commentItem)

            answerButton.setOnClickListener { onAnswerClick(commentItem) }
            menuMore.setOnClickListener { onMenuClick(commentItem) }

            // The tint is applied only when the icon is visible; when hidden, any earlier tint
            // cannot be seen.
            topIcon.visible(commentItem.inTop)

            if (commentItem.inTop) {
                topIcon.setColorFilter(
                    accentColor,
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Each call adds one to the counts captured in commentItem at this bind, not to the
            // values on screen; requestLayout is needed because the new button text may change
            // width.
            listController.addListener(commentItem.id, object : CommentListControllerListener {
                override fun incrementVotes(commentId: Long, isUpvote: Boolean) {
                    val votesPlus = if (isUpvote) commentItem.votesPlus + 1 else commentItem.votesPlus
                    val votesMinus = if (isUpvote) commentItem.votesMinus else commentItem.votesMinus + 1
                    bindVotes(commentItem.id, votesPlus, votesMinus)
                    itemView.requestLayout()
                }
            })
        }

        /**
         * Only the avatar is cleared here; every other view is overwritten by the next bind.
         */
        override fun onRecycled() {
            clearImageView(avatar)
        }
    }

}
