/*
 * Renders the closing block of an article's detail list: authors, an advertising label, tag chips,
 * and a row of five reaction buttons with counters. The delegate claims list positions holding a
 * FooterItem and passes them to its inner ViewHolder, which reads every field of the item on each
 * bind. Voting runs both ways: taps go to the shared ArticleVotesController, and the holder
 * registers itself as that controller's listener at the end of bind. Through it the holder
 * receives new counts, progress state and failures until onRecycled unregisters it. Text sizes
 * follow the FontController and are scaled from the sizes the views had when inflated.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer
import ru.fenroria.news.lib.news.domain.entities.details.CommercialLabel
import ru.fenroria.news.lib.news.domain.entities.details.FooterItem
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

/**
 * Делегат для элемента футера деталей статьи
 *
 * @property onDetailsItemClickListener слушатель клика по тегам
 */
class FooterDelegate(
    private val onDetailsItemClickListener: OnDetailsItemClickListener,
    private val fontController: FontController,
    private val articleVotesController: ArticleVotesController
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_footer), fontController)

    /**
     * Matches by runtime type only, so any FooterItem in the list, at any position, is drawn by
     * this delegate.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is FooterItem

    /**
     * Payloads are ignored, so every bind, partial or not, redraws the whole footer.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as FooterItem)
    }

    /**
     * Declared inner so its click handlers and listener methods can reach the delegate's tag
     * listener and votes controller.
     */
    inner class ViewHolder(itemView: View, fontController: FontController) :
        FontSizeChangeableVewHolder(itemView, fontController), ArticleVotesController.Listener,
        Recycleable {
        private val authors: TextView = itemView.findViewById(R.id.authors)
        private val authorsTitle: TextView = itemView.findViewById(R.id.text)
        private val adsLabel: TextView = itemView.findViewById(R.id.adsLabel)
        private val divider: View = itemView.findViewById(R.id.divider)
        private val adsContainer: FrameLayout = itemView.findViewById(R.id.adsContainer)

        private val tagsTitle: TextView = itemView.findViewById(R.id.tagsTitle)
        private val labelsLayout: FlexboxLayout = itemView.findViewById(R.id.labelsLayout)

        /**
         * The voting views are nullable and every use goes through a safe call, so a layout
         * without any of these ids still binds, just without that part of the voting row.
         */
        private val votesTitle: TextView? = itemView.findViewById(R.id.votesTitle)
        private val likeButton: RelativeLayout? = itemView.findViewById(R.id.likeButton)
        private val happyButton: RelativeLayout? = itemView.findViewById(R.id.happyButton)
        private val surprisedButton: RelativeLayout? = itemView.findViewById(R.id.surprisedButton)
        private val angryButton: RelativeLayout? = itemView.findViewById(R.id.angryButton)
        private val sadButton: RelativeLayout? = itemView.findViewById(R.id.sadButton)
        private val votingProgress: ProgressBar? = itemView.findViewById(R.id.votingProgress)

        private val likeCounter: TextView? = itemView.findViewById(R.id.likeCounter)
        private val happyCounter: TextView? = itemView.findViewById(R.id.happyCounter)
        private val surprisedCounter: TextView? = itemView.findViewById(R.id.surprisedCounter)
        private val angryCounter: TextView? = itemView.findViewById(R.id.angryCounter)
        private val sadCounter: TextView? = itemView.findViewById(R.id.sadCounter)

        /**
         * Captured once at construction, in pixels, as the base for changeFontSize; scaling from
         * these rather than the current size keeps repeated ratio changes from compounding.
         */
        private val titleDefaultSize = authorsTitle.textSize
        private val authorsDefaultSize = authors.textSize

        fun bind(footerItem: FooterItem) {
            startListeningFontChanges()
            // An article with a commercial label never shows its authors, even when the authors
            // string is non-empty.
            val showAuthors = footerItem.authors.isNotEmpty() &&
                    footerItem.commercialLabel == null
            authors.visible(showAuthors)
            authorsTitle.visible(showAuthors)
            // Text is only written when shown, so a hidden authors view may still hold the
            // previous item's text.
            if (showAuthors) {
                authors.text = footerItem.authors
            }

            bindCommercialLabel(footerItem.commercialLabel)

            val showTags = footerItem.tags.isNotEmpty()
            tagsTitle.visible(showTags)
            labelsLayout.visible(showTags)
            bindTagsLayout(footerItem.tags, onDetailsItemClickListener)

            // The divider appears when either authors or tags are shown; the ads block does not
            // count toward it.
            divider.visible(showTags || showAuthors)

            bindVotes(footerItem.votesContainer)
            // Registered after the votes are drawn, so controller callbacks land on a holder that
            // already reflects this item.
            articleVotesController.setListener(this)
        }

        /**
         * Any non-null label shows the ads block; an empty label text falls back to the
         * advertisement string resource.
         */
        private fun bindCommercialLabel(commercial: CommercialLabel?) {
            if (commercial == null) {
                adsContainer.visible(false)
            } else {
                if (commercial.text.isNotEmpty()) {
                    adsContainer.visible(true)
                    adsLabel.text = commercial.text
                } else {
                    adsContainer.visible(true)
                    adsLabel.text = itemView.context.resources.getString(R.string.advertisement)
                }
            }
        }

        private fun bindTagsLayout(
            tags: List<String>,
            listener: OnDetailsItemClickListener
        ) {
            // Returns before clearing the old chips; bind has already hidden the layout in this
            // case.
            if (tags.isEmpty()) return
            // Holders are reused, so chips from the previously bound article must be removed
            // before new ones are added.
            labelsLayout.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            for (tag in tags) {
                // Inflated with attachToRoot false so the FlexboxLayout supplies the layout
                // params, then added explicitly below.
                val labelItem = inflater.inflate(
                    R.layout.view_tag_label,
                    labelsLayout, false
                ) as TextView

                labelItem.text = tag
                labelItem.setOnClickListener {
                    listener.onTagClicked(tag)
                }
                labelsLayout.addView(labelItem)
            }
        }

        private fun bindVotes(votesContainer: ArticleVotesContainer) {
            // прячем голосование, если нет списка для отображения
            val shouldHide = votesContainer.isEmpty()

            votesTitle?.visible(!shouldHide)
            likeButton?.visible(!shouldHide)
            happyButton?.visible(!shouldHide)
            surprisedButton?.visible(!shouldHide)
            angryButton?.visible(!shouldHide)
            sadButton?.visible(!shouldHide)
            // The progress indicator is hidden on every bind and every showVotes call; only
            // showVotingProgress turns it on.
            votingProgress?.visible(false)

            if (shouldHide) return

            initVoteButtons(votesContainer)
        }

        /**
         * Maps a vote name to its counter and button; an unknown name gets a pair of nulls, so the
         * caller's safe calls skip it.
         */
        private fun getViewForVoteType(name: String): Pair<TextView?, View?> {
            return when (name) {
                "sad" -> sadCounter to sadButton
                "like" -> likeCounter to likeButton
                "angry" -> angryCounter to angryButton
                "happy" -> happyCounter to happyButton
                "surprised" -> surprisedCounter to surprisedButton
                else -> null to null
            }
        }

        /**
         * For the user's own choice, the counter turns bold and the button gets bg_vote. Otherwise
         * the typeface is set to null and the button gets bg_button_rate, which undoes any
         * highlight left by an earlier bind or vote.
         */
        private fun initUserVote(viewPair: Pair<TextView?, View?>, isVoted: Boolean) {
            var textTypeface: Typeface? = null
            var voteDrawable: Drawable? = null

            if (isVoted) {
                textTypeface = ResourcesCompat.getFont(
                    itemView.context,
                    R.font.roboto_bold
                )
                voteDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_vote
                )
            } else {
                voteDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_button_rate
                )
            }

            viewPair.first?.typeface = textTypeface
            viewPair.second?.background = voteDrawable
        }

        /**
         * Only names present in votes are touched, so a button whose name is missing keeps the
         * text and click handler from its previous bind. For example, with userVote "like" and
         * votes like=3, sad=1, the like counter shows a bold 3 and the sad counter shows a regular
         * 1.
         */
        private fun initVoteButtons(votesContainer: ArticleVotesContainer) {
            votesContainer.votes.forEach { vote ->
                val currentView = getViewForVoteType(vote.name)
                currentView.first?.text = vote.count.toString()
                initUserVote(currentView, votesContainer.userVote == vote.name)
                // The click only asks the controller to vote; the holder's counts change when the
                // controller calls back showVotes.
                currentView.second?.setOnClickListener {
                    articleVotesController.vote(vote.name)
                }
            }
        }

        /**
         * Both sizes are scaled from their inflated defaults and rounded to whole pixels: a 42 px
         * default at ratio 1.1 gives 46.2, which rounds to 46. tagsTitle uses the authors title's
         * default size, not its own.
         */
        override fun changeFontSize(fontRatio: Float) {
            val titleSize = (titleDefaultSize * fontRatio).roundToInt()
            val authorsSize = (authorsDefaultSize * fontRatio).roundToInt()

            authorsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            tagsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            authors.setTextSize(TypedValue.COMPLEX_UNIT_PX, authorsSize.toFloat())
        }

        /**
         * Undoes the setListener call from bind so a recycled holder no longer receives vote
         * callbacks.
         */
        override fun onRecycled() {
            articleVotesController.removeListener(this)
        }

        override fun onUserVoteFailed() {
            Toast.makeText(
                itemView.context,
                itemView.context.getString(R.string.vote_fail),
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Called by the controller with fresh counts; rerunning bindVotes redraws them and also
         * hides the progress indicator.
         */
        override fun showVotes(votesContainer: ArticleVotesContainer) {
            bindVotes(votesContainer)
        }

        override fun showVotingProgress(isVisible: Boolean) {
            votingProgress?.visible(isVisible)
        }
    }
}
