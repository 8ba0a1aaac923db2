/*
 * Renders the result card for a TestResultItem row. Most of the card's content comes from the
 * result currently held by the shared TestController; only the title comes from the item itself.
 * The delegate matches rows by type, creates a holder with the parent's width, and binds it. The
 * holder collapses to zero height when the controller has no result, and otherwise fills the
 * texts, image and buttons. Binding registers the holder as a controller listener and onRecycled
 * unregisters it, so a refresh event collapses the card until the next bind. Sharing renders the
 * card container to a JPG file and passes it to the context's shareImage.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.shareImage
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.TestResultItem
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.viewToJpgFile

class TestResultDelegate(
    val listener: OnDetailsItemClickListener,
    private val testController: TestController,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is TestResultItem

    /**
     * The parent's width is captured once, here, and later goes into the UrlContainer that picks
     * the image URL.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_test_result), parent.width)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having matched this position to a TestResultItem.
        val item = items[position] as TestResultItem
        (holder as ViewHolder).bind(item)
    }

    /**
     * The holder is inner so it can reach the delegate's listener, testController and glide.
     */
    inner class ViewHolder(itemView: View, private val itemWidth: Int) :
        RecyclerView.ViewHolder(itemView), TestController.EventListener, Recycleable {

        private val containerView: View =
            itemView.findViewById(R.id.testResultContainer)
        private val titleView: TextView =
            itemView.findViewById(R.id.title)
        private val resultView: TextView =
            itemView.findViewById(R.id.result)
        private val resultTextView: TextView =
            itemView.findViewById(R.id.resultText)
        private val photoFrame: FrameLayout =
            itemView.findViewById(R.id.photoFrame)
        private val photoView: ImageView =
            itemView.findViewById(R.id.photo)
        private val logoView: ImageView =
            itemView.findViewById(R.id.logo)
        private val refreshButton: Button =
            itemView.findViewById(R.id.refreshButton)
        private val shareView: View =
            itemView.findViewById(R.id.share)

        @Suppress("UNUSED_PARAMETER")
        private fun onRefreshClick(view: View) {
            testController.onRefreshedClicked()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onShareClick(view: View) {
            shareResult()
        }

        private fun shareResult() {
            // When viewToJpgFile returns null, nothing is shared and no error is shown.
            containerView.viewToJpgFile()?.let {
                itemView.context.shareImage(it)
            }
        }

        private fun loadImage(mainImageUrl: String) {
            val requestOptions = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            glide
                .load(Uri.parse(mainImageUrl))
                .apply(requestOptions)
                .into(photoView)
        }

        fun bind(testResultItem: TestResultItem) {
            // The result is read from the controller on every bind, so the card always shows the
            // controller's current state, not a copy stored in the item.
            val testResult = testController.getTestResult()

            // With no result the row takes no space. It returns before the click handlers and
            // addEventListener run, so a holder bound this way does not receive onTestRefreshed.
            if (testResult == null) {
                containerView.layoutParams.height = 0
                return
            }
            // The height is reset here because a reused holder may still be at 0 from an earlier
            // empty bind or from onTestRefreshed.
            containerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // logo
            logoView.setImageResource(R.drawable.app_small_logo_light)

            // Links in both the item title and the result text go to onBrowserLinkClicked.
            val linkClickListener = object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    listener.onBrowserLinkClicked(link)
                }
            }

            // title
            setTextViewHTML(titleView, testResultItem.title, linkClickListener)

            // result
            resultView.text = testResult.result
            // The result's own title is shown in resultTextView, while titleView shows the item's
            // title.
            setTextViewHTML(resultTextView, testResult.title, linkClickListener)

            // image
            testResult.resultImage
                ?.let {
                    // The frame's foreground colour tells the two cases apart: dark_blue_50 over a
                    // loaded photo, colorPrimary when the result has no image.
                    photoFrame.foreground = ContextCompat.getDrawable(itemView.context, R.color.dark_blue_50)
                    val urlContainer = UrlContainer(it.imageUrl, it.width, it.height, itemWidth)
                    val mainImageUrl = parseImageUrl(urlContainer)
                    loadImage(mainImageUrl)
                }
                ?: run {
                    photoFrame.foreground = ContextCompat.getDrawable(itemView.context, R.color.colorPrimary)
                }

            // The click handlers are set again on each bind, replacing whatever a previous bind
            // attached.
            refreshButton.setOnClickListener(::onRefreshClick)
            shareView.setOnClickListener(::onShareClick)

            // This registration is paired with removeEventListener in onRecycled, which keeps a
            // reused view from reacting to another binding's refresh.
            testController.addEventListener(this)
        }

        override fun onRecycled() {
            testController.removeEventListener(this)

            // Clearing the image stops a reused holder from showing the previous photo.
            clearImageView(photoView)
        }

        override fun onTestRefreshed() {
            // requestLayout is needed here because this runs outside a bind pass, so nothing else
            // would apply the new height.
            containerView.layoutParams.height = 0
            containerView.requestLayout()
        }

    }
}
