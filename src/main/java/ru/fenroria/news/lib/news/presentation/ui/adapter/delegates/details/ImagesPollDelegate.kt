/*
 * Shows one image-answer poll inside a RecyclerView of news-detail items and renders its vote and
 * result state. The delegate claims rows holding an ImagesPollItem and inflates an
 * ImagesPollViewHolder for them. On each bind the holder draws the header, builds a fresh
 * AnswersAdapter for the answers list and then calls showResultPollImages. That method picks which
 * result, date and authorization views to show from the poll settings, the vote state and the
 * login state, then pushes the flagged answers into that adapter. Font scaling always works from
 * the text sizes the layout had when the holder was created.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.pollImageDateFormat
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.hobrTags
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.ui.adapter.AnswersAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.PollImageResultAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnAnswerWithPicturesClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

/**
 * Row delegate for poll items. Header link clicks go to listener, and the other collaborators are
 * passed on to each view holder.
 */
class ImagesPollDelegate(
    private val listener: OnDetailsItemClickListener,
    private val onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener,
    private val fontController: FontController,
    private val pollImagesController: PollImagesController,
    private val authFacade: AuthFacade
) : AdapterDelegate<List<Any>>() {

    /**
     * Every holder gets the same controllers and listener that the delegate was built with.
     */
    public override fun onCreateViewHolder(parent: ViewGroup): ImagesPollViewHolder {
        return ImagesPollViewHolder(
            parent.inflate(R.layout.details_images_poll_item),
            fontController, pollImagesController, authFacade, onAnswerWithPicturesClickListener
        )
    }

    /**
     * Claims a row only when its element is an ImagesPollItem, so the cast in onBindViewHolder
     * holds for rows routed here.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ImagesPollItem
    }

    /**
     * Payloads are not read, so every bind, partial ones included, redraws the whole item through
     * bind.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ImagesPollViewHolder).bind(items[position] as ImagesPollItem, position)
    }

    /**
     * An inner class, so bind can reach the enclosing delegate's listener for header link clicks.
     * It also acts as the controller's ListenerView, which lets showResultPollImages and
     * onUserPollImagesFailed be called outside bind.
     */
    inner class ImagesPollViewHolder constructor(
        itemView: View,
        val fontController: FontController,
        val pollImagesController: PollImagesController,
        val authFacade: AuthFacade,
        val onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener
    ) : FontSizeChangeableVewHolder(itemView, fontController), PollImagesController.ListenerView, Recycleable {

        private val tvHeader: LinkTextView? = itemView.findViewById(R.id.tvHeader)
        private val textViewResultPoll: TextView? = itemView.findViewById(R.id.textViewResultPoll)
        private val textViewAllPoll: TextView? = itemView.findViewById(R.id.textViewAllPoll)
        private val tvDateEnd: LinkTextView? = itemView.findViewById(R.id.tvDateEnd)
        private val recyclerAnswer: RecyclerView? = itemView.findViewById(R.id.recyclerAnswer)
        private val recyclerResultPoll: RecyclerView? = itemView.findViewById(R.id.recyclerResultPoll)
        private val viewPollImage: View? = itemView.findViewById(R.id.viewPollImage)
        /**
         * Baseline sizes in pixels, read once from the inflated layout. changeFontSize scales from
         * these and not from the current size, so repeated ratio changes do not compound.
         */
        private val defaultHeaderSize = (tvHeader as TextView).textSize
        private val defaultDateEndSize = (tvDateEnd as TextView).textSize
        private val defaultTextViewResultPollSize = (textViewResultPoll as TextView).textSize
        private val defaultTextViewAllPollSize = (textViewAllPoll as TextView).textSize
        /**
         * Kept so showResultPollImages can push flagged answers into the list that bind created.
         */
        var adapter: AnswersAdapter? = null

        /**
         * Order matters: the adapter must be assigned before showResultPollImages runs. Otherwise
         * its final setItems call would find null on the first bind, or the previous item's
         * adapter on a recycled holder.
         */
        fun bind(imagesPollItem: ImagesPollItem, position: Int) {
            startListeningFontChanges()
            setTextViewHTML(tvHeader as TextView, hobrTags(imagesPollItem.header), object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    listener.onNewsLinkClicked(link)
                }
            })
            // Tablets lay answers out in a two-column grid; every other device uses a
            // single-column list.
            val layoutManager = if (itemView.context.isTablet()) GridLayoutManager(
                itemView.context,
                2
            ) else LinearLayoutManager(itemView.context)
            recyclerAnswer?.layoutManager = layoutManager
            recyclerAnswer?.setHasFixedSize(true)
            // A new adapter is built on each bind, carrying this item, its adapter position and
            // the poll controller.
            adapter = AnswersAdapter(
                onAnswerWithPicturesClickListener,
                fontController,
                imagesPollItem,
                authFacade,
                position,
                pollImagesController
            ).also {
                recyclerAnswer?.adapter = it
            }
            showResultPollImages(imagesPollItem)

            tvHeader.addSendMistakeAction(onAnswerWithPicturesClickListener)
        }

        /**
         * Each size is the baseline times the ratio, rounded to whole pixels. For example, a 42px
         * header at ratio 1.2 gives 50.4, which is set as 50px.
         */
        override fun changeFontSize(fontRatio: Float) {
            (tvHeader as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultHeaderSize * fontRatio).roundToInt().toFloat()
            )

            (tvDateEnd as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultDateEndSize * fontRatio).roundToInt().toFloat()
            )

            (textViewResultPoll as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultTextViewResultPollSize * fontRatio).roundToInt().toFloat()
            )

            (textViewAllPoll as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (defaultTextViewAllPollSize * fontRatio).roundToInt().toFloat()
            )
        }

        @SuppressLint("SetTextI18n")
        override fun showResultPollImages(imagesPollItem: ImagesPollItem) {
            // True when at least one answer is marked as voted by the user.
            val isVoted = imagesPollItem.answers.firstOrNull { it.isVoted }?.isVoted ?: false
            val year = pollImageDateFormat
            val dateEnd = imagesPollItem.settingsPoll.dateEnd
            // Stays empty unless an active-poll branch sets it; a finished poll sends an empty
            // label to every answer.
            var resultPollText = ""
            // Every result view starts hidden, so a recycled holder shows nothing left over from
            // the previous item; the branches below show only what applies.
            textViewResultPoll?.hideView()
            textViewAllPoll?.hideView()
            recyclerResultPoll?.hideView()
            viewPollImage?.hideView()

            if (imagesPollItem.settingsPoll.isActive) {
                if (isVoted) {
                    // Results appear after voting only when they are not hidden and the results
                    // block is enabled. The list is sorted by vote count, highest first.
                    if (!imagesPollItem.settingsPoll.hideResults && imagesPollItem.settingsPoll.showResultsBlock) {
                        textViewResultPoll?.showView()
                        textViewAllPoll?.showView()
                        recyclerResultPoll?.showView()
                        textViewResultPoll?.text = itemView.context.getString(R.string.voting_results)
                        val adapterImages = PollImageResultAdapter(fontController, imagesPollItem)
                        recyclerResultPoll?.adapter = adapterImages
                        adapterImages.setItems(imagesPollItem.answers.sortedByDescending { it.votesCount })
                        textViewAllPoll?.text = "Всего проголосовало:  ${imagesPollItem.votedUsersCount}"
                        resultPollText = "Смотреть результаты"
                    }
                    // The date line appears only when hideResults is true and showResultsBlock is
                    // true. In that case a pending-results notice is shown, with the end date when
                    // it can be formatted. Every other combination hides it.
                    if (!imagesPollItem.settingsPoll.hideResults || !imagesPollItem.settingsPoll.showResultsBlock) {
                        tvDateEnd?.hideView()
                    } else {
                        // When formatDate yields null or empty, the notice is shown without an end
                        // date.
                        if (formatDate(dateEnd, year, false).isNullOrEmpty()) {
                            tvDateEnd?.text = "Результаты будут опубликованы по завершении опроса."
                        } else {
                            tvDateEnd?.text = "Результаты будут опубликованы по завершении опроса. Опрос завершится ${formatDate(imagesPollItem.settingsPoll.dateEnd, year, false)} г."
                        }
                        tvDateEnd?.showView()
                        resultPollText = "Результаты будут опубликованы по завершении опроса"
                    }
                } else if (!imagesPollItem.settingsPoll.hideResults || !imagesPollItem.settingsPoll.showResultsBlock) {
                    tvDateEnd?.hideView()
                    if (imagesPollItem.settingsPoll.onlyAuthorized && !authFacade.isUserAuthorized()) {
                        tvDateEnd?.let {
                            // The link in this HTML does not open a page; clicking it calls
                            // onAuthorizedButtonClicked on the listener.
                            setTextViewHTML(
                                it,
                                "Чтобы принять участие в опросе, " +
                                    "<a href=\"https://portal.example/award\">авторизуйтесь</a>" +
                                    " на нашем портале.",
                                object : OnLinkClickListener {
                                    override fun onLinkClicked(link: String) {
                                        onAnswerWithPicturesClickListener.onAuthorizedButtonClicked()
                                    }
                                }
                            )
                        }
                        tvDateEnd?.showView()
                    }
                    resultPollText = "Смотреть результаты"
                } else {
                    if (formatDate(dateEnd, year, false).isNullOrEmpty()) {
                        tvDateEnd?.text = "Результаты будут опубликованы по завершении опроса."
                    } else {
                        tvDateEnd?.text = "Результаты будут опубликованы по завершении опроса. Опрос завершится ${formatDate(imagesPollItem.settingsPoll.dateEnd, year, false)} г."
                    }
                    tvDateEnd?.showView()
                    resultPollText = "Результаты будут опубликованы по завершении опроса"
                }
                // Runs after every active branch, so for an authorized user in a restricted poll
                // this notice replaces whatever the date line held before, the pending-results
                // notice included.
                if (imagesPollItem.settingsPoll.onlyAuthorized && authFacade.isUserAuthorized()) {
                    tvDateEnd?.let {
                        setTextViewHTML(it, "Опрос только для зарегистрированных пользователей.", null)
                    }
                    tvDateEnd?.showView()
                }
            } else {
                // A finished poll always shows the date line, with the end date when formatDate
                // gives a non-empty value.
                if (formatDate(dateEnd, year, false).isNullOrEmpty()) {
                    tvDateEnd?.text = "Опрос завершен "
                } else {
                    tvDateEnd?.text = "Опрос завершен ${formatDate(
                        imagesPollItem.settingsPoll.dateEnd,
                        year,
                        false
                    )} г."
                }
                tvDateEnd?.showView()
                // Unlike the active branch, this one also shows viewPollImage alongside the
                // results.
                if (imagesPollItem.settingsPoll.showResultsBlock) {
                    textViewResultPoll?.showView()
                    textViewAllPoll?.showView()
                    recyclerResultPoll?.showView()
                    viewPollImage?.showView()
                    textViewResultPoll?.text = itemView.context.getString(R.string.voting_results)
                    val adapterImages = PollImageResultAdapter(fontController, imagesPollItem)
                    recyclerResultPoll?.adapter = adapterImages
                    adapterImages.setItems(imagesPollItem.answers.sortedByDescending { it.votesCount })
                    textViewAllPoll?.text = "Всего проголосовало:  ${imagesPollItem.votedUsersCount}"
                }
                // In a restricted finished poll, an authorized user sees the restricted notice in
                // place of the end date. A user who is not logged in has the results block hidden
                // again and sees the login prompt instead.
                if (imagesPollItem.settingsPoll.onlyAuthorized) {
                    if (authFacade.isUserAuthorized()) {
                        tvDateEnd?.let {
                            setTextViewHTML(it, "Опрос только для зарегистрированных пользователей.", null)
                        }
                        tvDateEnd?.showView()
                    } else {
                        textViewResultPoll?.hideView()
                        textViewAllPoll?.hideView()
                        recyclerResultPoll?.hideView()
                        viewPollImage?.hideView()
                        tvDateEnd?.let {
                            setTextViewHTML(
                                it,
                                "Чтобы принять участие в опросе, " +
                                    "<a href=\"https://portal.example/award\">авторизуйтесь</a>" +
                                    " на нашем портале.",
                                object : OnLinkClickListener {
                                    override fun onLinkClicked(link: String) {
                                        onAnswerWithPicturesClickListener.onAuthorizedButtonClicked()
                                    }
                                }
                            )
                        }
                        tvDateEnd?.showView()
                    }
                }
            }
            // isResult ends up true only when the controller holds a non-empty textResult;
            // isAnswerId marks the answer whose id equals the controller's answerId.
            val showResults = pollImagesController.textResult.isEmpty()
            val showPostId = pollImagesController.answerId
            // Mark every answer with the vote state, the result label and the selected answer
            adapter?.setItems(imagesPollItem.answers.map {
                it.isUserVoted = isVoted
                it.textResult = resultPollText
                it.isResult = showResults.not()
                it.isAnswerId = showPostId == it.id

                it
            })
        }

        /**
         * Called when a vote fails; it shows a long toast with the vote_fail string.
         */
        override fun onUserPollImagesFailed() {
            Toast.makeText(itemView.context, itemView.context.getString(R.string.vote_fail), Toast.LENGTH_LONG).show()
        }

        /**
         * Nothing is released when the holder is recycled.
         */
        override fun onRecycled() {
        }
    }
}
