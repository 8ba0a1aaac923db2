/*
 * Shows a FeedbackItem in a RecyclerView through the AdapterDelegates library. isForViewType picks
 * out FeedbackItem entries, onCreateViewHolder inflates the feedback layout, and onBindViewHolder
 * passes the item to the inner ViewHolder's bind. bind fills in the optional HTML text and phone
 * row, rebuilds the FlexboxLayout with one icon per social network that has a link, then adds a
 * feedback button whose layout depends on screen orientation. Every click goes to the shared
 * OnDetailsItemClickListener, and font scaling works from text sizes captured once when the holder
 * is created.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.flexbox.FlexboxLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.data.storage.entities.details.SocialNetworks
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItemSocialNetwork
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

/**
 * All three dependencies are shared by every holder this delegate creates; glide loads the social
 * network icons.
 */
class FeedbackDelegate(
        private val listener: OnDetailsItemClickListener,
        private val fontController: FontController,
        private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.details_item_feedback), fontController)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FeedbackItem
    }

    /**
     * Payloads are ignored, so every bind, including partial updates, redraws the whole item.
     */
    override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as FeedbackItem)
    }

    /**
     * Declared inner so it can reach the delegate's listener and glide without its own copies.
     */
    private inner class ViewHolder(
            itemView: View,
            fontController: FontController
    ) : FontSizeChangeableVewHolder(itemView, fontController) {

        private val groupPhone: Group = itemView.findViewById(R.id.groupPhone)
        private val socialNetworkLayout: FlexboxLayout =
                itemView.findViewById(R.id.socialNetworkLayout)
        private val feedbackText: LinkTextView = itemView.findViewById(R.id.feedbackText)
        private val phoneTextView: TextView = itemView.findViewById(R.id.phoneTextView)
        private val phoneNumberTextView: TextView = itemView.findViewById(R.id.phoneNumberTextView)
        /**
         * Reassigned for each icon in addSocialNetworkButton; loadNetworkIcon loads into whatever
         * view this currently holds, so it must be set before that call.
         */
        lateinit var imageViewNetwork: ImageView

        private fun loadNetworkIcon(image: Int): ViewTarget<ImageView, Drawable?> {
            return glide
                    .load(image)
                    .into(imageViewNetwork)
        }

        /**
         * Base sizes in pixels, read once as the views are created; changeFontSize always scales
         * from these, so repeated changes do not compound.
         */
        private val feedbackTextSize = feedbackText.textSize
        private val phoneNumberTextSize = phoneNumberTextView.textSize
        private val phoneTextSize = phoneTextView.textSize

        /**
         * Each size is rounded to whole pixels, e.g. a 15px base with ratio 1.1 gives 16.5, which
         * rounds to 17px.
         */
        override fun changeFontSize(fontRatio: Float) {
            val feedbackTextSize = (this.feedbackTextSize * fontRatio).roundToInt()
            val phoneNumberTextSize = (this.phoneNumberTextSize * fontRatio).roundToInt()
            val phoneTextSize = (this.phoneTextSize * fontRatio).roundToInt()
            feedbackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, feedbackTextSize.toFloat())
            phoneNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, phoneNumberTextSize.toFloat())
            phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, phoneTextSize.toFloat())
        }

        fun bind(feedbackItem: FeedbackItem) {
            startListeningFontChanges()
            if (feedbackItem.text.isEmpty()) {
                feedbackText.hideView()
            } else {
                feedbackText.showView()
                setTextViewHTML(feedbackText, feedbackItem.text, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                }, true)
            }

            // Hidden first so a recycled holder that showed a phone does not keep it for an item
            // without one.
            groupPhone.hideView()
            if (feedbackItem.phone.isNotEmpty()) {
                groupPhone.showView()
                // Only the shown text is trimmed; the click handler below passes the untrimmed
                // phone.
                phoneNumberTextView.text = feedbackItem.phone.trim()
            }
            // Set even when the phone is empty and the row is hidden.
            phoneNumberTextView.setOnClickListener {
                listener.onCallClicked(feedbackItem.phone)
            }

            // This clears socialNetworkLayout, which also removes the feedback button from any
            // earlier bind, so it must run before the button below is added.
            bindSocialNetworks(feedbackItem.socialNetworks, listener)

            // The button goes in after the icons, so it is always last in the flex layout; it is
            // inflated against the layout for its params but attached only by addView.
            if (isLandscape()) {
                val feedbackButton = LayoutInflater.from(itemView.context).inflate(R.layout.button_blue_horizon, socialNetworkLayout, false)
                feedbackButton.setOnClickListener { listener.onFeedbackClicked(feedbackItem) }
                socialNetworkLayout.addView(feedbackButton)
            } else {
                val feedbackButton = LayoutInflater.from(itemView.context).inflate(R.layout.button_blue, socialNetworkLayout, false)
                feedbackButton.setOnClickListener { listener.onFeedbackClicked(feedbackItem) }
                socialNetworkLayout.addView(feedbackButton)
            }
            feedbackText.addSendMistakeAction(listener)
        }

        private fun bindSocialNetworks(
                socialNetworks: List<FeedbackItemSocialNetwork>,
                listener: OnDetailsItemClickListener
        ) {
            // Both branches show and clear the layout; with an empty list it is left empty for the
            // feedback button.
            if (socialNetworks.isEmpty()) {
                socialNetworkLayout.showView()
                socialNetworkLayout.removeAllViews()
                return
            }

            socialNetworkLayout.showView()
            socialNetworkLayout.removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

            for (socialNetwork in socialNetworks) {
                // A network with an empty link gets no icon at all.
                if (socialNetwork.link.isEmpty()) {
                    continue
                }

                addSocialNetworkButton(inflater, socialNetwork, listener)
            }
        }

        private fun addSocialNetworkButton(
                layoutInflater: LayoutInflater,
                socialNetwork: FeedbackItemSocialNetwork,
                listener: OnDetailsItemClickListener
        ) {
            // A fresh view per network, inflated with the flex layout as parent only for its
            // layout params.
            imageViewNetwork = layoutInflater.inflate(R.layout.button_social_network, socialNetworkLayout, false) as ImageView
            // Names not listed here get a view with no image loaded, but it is still clickable and
            // added.
            when (socialNetwork.socialNetworkNames) {
                SocialNetworks.INSTAGRAM -> loadNetworkIcon(R.drawable.ic_instagram_feedback)
                SocialNetworks.TELEGRAM -> loadNetworkIcon(R.drawable.ic_telegram_feedback)
                SocialNetworks.VIBER -> loadNetworkIcon(R.drawable.ic_viber_feedback)
                SocialNetworks.VK -> loadNetworkIcon(R.drawable.ic_vk_feedback)
                SocialNetworks.WHATS_APP -> loadNetworkIcon(R.drawable.ic_whatsapp_feedback)
                SocialNetworks.YOUTUBE -> loadNetworkIcon(R.drawable.ic_youtube_feedback)
                else -> {}
            }
            // The link is trimmed when clicked, not when stored.
            imageViewNetwork.setOnClickListener { listener.openSocialNetwork(socialNetwork.link.trim()) }
            socialNetworkLayout.addView(imageViewNetwork)
        }

        /**
         * Reads the current configuration on each call, so the button choice follows orientation
         * at bind time.
         */
        fun isLandscape(): Boolean {
            val configuration = itemView.context.resources.configuration
            return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }
}
