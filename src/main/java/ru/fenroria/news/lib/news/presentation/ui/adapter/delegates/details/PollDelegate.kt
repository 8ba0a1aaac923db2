/*
 * Shows a poll inside an article's details list and passes votes and the sign-in request out of
 * it. The delegate accepts list items that are PollItem and creates one holder per row. It keeps
 * one PollPresenter per poll id, reused across holders. On bind, the holder attaches itself to
 * that presenter as its PollView and hands it the item. The presenter then calls back into the
 * holder's set/show methods to fill the answer list, image, title, totals and button. Answer taps
 * and the send button go to the presenter, while the sign-in button goes to the listener.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.PollItem
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem
import ru.fenroria.news.lib.news.presentation.presenter.PollPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.PollAnswerAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.view.PollView

class PollDelegate(
    private val getPollDataInteractor: GetPollDataInteractor,
    private val sendPollDataInteractor: SendPollDataInteractor,
    private val authFacade: AuthFacade,
    private val listener: OnDetailsItemClickListener,
    private val glide: RequestManager) :
    AdapterDelegate<List<Any>>() {

    /** One presenter a poll, whichever holder shows it: a recycled row's poll may come back in another. */
    private val presenters = HashMap<String, PollPresenter>()

    /**
     * Claims every position whose item is a PollItem, whatever its place in the list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PollItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent's width at creation time becomes the holder's itemWidth, which later sizes
        // the poll image's frame.
        return PollViewHolder(parent.inflate(R.layout.details_item_poll), parent.width)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        (holder as PollViewHolder).bind(items[position] as PollItem)
    }

    /**
     * Inner so it can reach the delegate's presenters map, interactors, glide and listener.
     */
    private inner class PollViewHolder(
        itemView: View,
        private val itemWidth: Int) :
        RecyclerView.ViewHolder(itemView), PollView, Recycleable {

        private val answerList: RecyclerView? = itemView.findViewById(R.id.answerList)
        private val titleView: TextView? = itemView.findViewById(R.id.pollTitle)
        private val imageView: ImageView? = itemView.findViewById(R.id.photo)
        private val submitButton: Button? = itemView.findViewById(R.id.submitButton)
        private val captionView: TextView? = itemView.findViewById(R.id.pollCap)
        private val totalCountView: TextView? = itemView.findViewById(R.id.totalCount)

        /**
         * Points at the shared presenter from the map, so two holders bound to the same poll id
         * talk to one presenter.
         */
        private var presenter: PollPresenter? = null
        private var answerAdapter: PollAnswerAdapter? = null
        /**
         * Null means nothing is bound, so any poll, even the previous one, takes the full bind
         * path.
         */
        private var pollId: String? = null

        init {
            answerList?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        }

        fun bind(pollItem: PollItem) {
            // Rebinding the poll this holder shows (the article's list is set again when its
            // comments arrive) keeps it as it is. Otherwise the holder shows the poll through the
            // poll's own presenter, so its state and a vote on its way go on.
            if (pollItem.pollId == pollId) return
            // Set before the presenter is attached, so a callback during handlePoll finds the
            // holder already marked with this poll.
            pollId = pollItem.pollId
            presenter = presenters.getOrPut(pollItem.pollId) {
                PollPresenter(pollItem.newsId, getPollDataInteractor, sendPollDataInteractor, authFacade)
            }
            // Attached before handlePoll so the presenter's first view calls reach this holder and
            // not the one that showed the poll before.
            presenter?.attachView(this)
            // A fresh answer adapter on each full bind; each row tap sends the answer's id to the
            // current presenter.
            answerAdapter = PollAnswerAdapter { id ->
                presenter?.onOptionSelected(id)
            }
            answerList?.adapter = answerAdapter
            presenter?.handlePoll(pollItem)
        }

        /**
         * Clearing the image stops a stale Glide load landing in the reused view. The poll's
         * presenter is not detached (that would cancel a vote on its way): the poll's next bind,
         * in this holder or another, attaches it again.
         */
        override fun onRecycled() {
            // Clearing the id makes the next bind of the same poll redraw instead of returning
            // early on a view that may hold another poll's state.
            pollId = null
            imageView?.let { clearImageView(it) }
        }

        override fun setAnswers(answers: List<PollAnswerViewItem>) {
            answerList?.visible(true)
            // setItems alone does not redraw, so the whole list is refreshed.
            answerAdapter?.setItems(answers)
            answerAdapter?.notifyDataSetChanged()
        }

        override fun setAuthorizedButton(isVisible: Boolean) {
            submitButton?.visible(isVisible)
            // Text and click are only set when shown. The same button is reused by showButton, so
            // whichever call comes last decides its label and action.
            if (isVisible) {
                submitButton?.text = itemView.resources.getString(R.string.authorize_to_vote)
                submitButton?.setOnClickListener { onAuthorizedButtonClick(this@PollDelegate, it) }
            }
        }

        override fun setPollImage(isVisible: Boolean, pollImage: DetailsPhotoItem?) {
            // Visibility is applied even when pollImage is null, in which case nothing is sized or
            // loaded.
            imageView?.visible(isVisible)
            pollImage?.let {
                val urlContainer = UrlContainer(
                    it.imageUrl,
                    it.width,
                    it.height,
                    itemWidth)

                // The frame is derived from the image's own width and height and the row width.
                // Its first value becomes the view's width and its second its height.
                val frameSize = calculateFrameSize(urlContainer)
                imageView?.layoutParams?.width = frameSize.first
                imageView?.layoutParams?.height = frameSize.second
                loadImage(parseImageUrl(urlContainer))
            }
        }

        override fun setPollTitle(title: String) {
            titleView?.visible(title.isNotEmpty())
            if (title.isNotEmpty()) {
                // Line breaks, both tag forms and raw newlines, are stripped before the HTML is
                // rendered, so the title shows without those breaks.
                val titleStr = title
                    .replace("<br />", "")
                    .replace("\n", "")
                    .replace("<br/>", "")
                titleView?.let { setTextViewHTML(it, titleStr, null) }
            }
        }

        override fun setTotalNumber(isVisible: Boolean, total: Long) {
            totalCountView?.visible(isVisible)
            // The count text is written even when hidden, so it is current if shown later.
            totalCountView?.text = itemView.context.getString(R.string.total_votes, total)
        }

        override fun showButton(isVisible: Boolean) {
            submitButton?.visible(isVisible)
            submitButton?.text = itemView.resources.getString(R.string.send_vote)
            submitButton?.setOnClickListener { onSendButtonClick(this, it) }
        }

        override fun showPollNotification(isVisible: Boolean) {
            captionView?.visible(isVisible)
            captionView?.let { setTextViewHTML(it, itemView.context.resources.getString(R.string.closed_result_notification), null) }
        }

        private fun loadImage(mainImageUrl: String?) {
            // No animation, Glide's automatic disk cache, and no transformation, so the bitmap
            // goes into the frame sized in setPollImage without cropping or fitting by Glide.
            val ri = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontTransform()

            imageView?.let {
                glide.load(Uri.parse(mainImageUrl))
                    .apply(ri).into(it)
            }
        }

        private fun onSendButtonClick(holder: PollViewHolder, view: View) {
            // Uses the holder's current presenter, so a recycled and rebound holder sends the vote
            // for the poll it now shows.
            holder.presenter?.onButtonClicked()
        }
    }

    private fun onAuthorizedButtonClick(delegate: PollDelegate, view: View) {
        // Sign-in is not handled here; the tap only goes to the listener.
        delegate.listener.onAuthorizedButtonClicked()
    }
}
