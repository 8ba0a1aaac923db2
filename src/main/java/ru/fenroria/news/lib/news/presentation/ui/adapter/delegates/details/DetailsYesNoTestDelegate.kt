/*
 * Renders a yes/no quiz row inside a delegate-based RecyclerView adapter. The delegate matches and
 * binds only YesNoTestItem rows, and its ViewHolder acts as the passive view of one shared
 * YesNoTestController. Binding attaches the holder to the controller and hands it the item. The
 * controller then calls showStartScreen, showQuestion, showAnsweredQuestion, showBackgroundImage
 * or showResult, and the holder reports taps back through onButtonClicked, setTestResult and
 * onRefreshedClicked. Images are loaded with the injected Glide RequestManager at a size based on
 * the parent width read when the holder was created. Recycling detaches the holder and clears its
 * images.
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
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.shareImage
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestAnswer
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestItem
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestQuestion
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestResult
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestView
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.viewToJpgFile

/**
 * Every holder this delegate creates shares the same controller, and every holder sends its link
 * taps to the same listener.
 */
class DetailsYesNoTestDelegate(private val listener: OnDetailsItemClickListener,
                               private val testController: YesNoTestController,
                               private val glide: RequestManager)
    : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent width is read once, at inflation, and later sizes every image request; if the
        // parent has not been laid out yet this value is 0.
        return ViewHolder(parent.inflate(R.layout.details_item_yes_no_test), parent.width)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Rows are chosen only by item type, so any YesNoTestItem in the list gets this layout.
        return items[position] is YesNoTestItem
    }

    override fun onBindViewHolder(items: List<Any>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        // The cast holds because isForViewType routed only YesNoTestItem rows here; payloads are
        // ignored, so every bind repeats the full attach and init sequence.
        val viewHolder = holder as ViewHolder
        viewHolder.bindTest(items[position] as YesNoTestItem)
    }

    /**
     * Declared inner so it can reach the delegate's listener, controller and Glide manager.
     */
    inner class ViewHolder(itemView: View,
                           private val width: Int) : RecyclerView.ViewHolder(itemView), YesNoTestView, Recycleable {
        private val title = itemView.findViewById<TextView>(R.id.title)
        private val photoFrame = itemView.findViewById<FrameLayout>(R.id.photoFrame)
        private val photo = itemView.findViewById<ImageView>(R.id.photo)
        private val questionPhoto = itemView.findViewById<ImageView>(R.id.questionPhoto)
        private val firstOptionButton = itemView.findViewById<MaterialButton>(R.id.firstOptionButton)
        private val secondOptionButton = itemView.findViewById<MaterialButton>(R.id.secondOptionButton)
        private val nextButton = itemView.findViewById<Button>(R.id.nextButton)

        private val resultGroup = itemView.findViewById<View>(R.id.resultGroup)
        private val logo = itemView.findViewById<ImageView>(R.id.logo)
        private val result = itemView.findViewById<TextView>(R.id.result)
        private val resultText = itemView.findViewById<TextView>(R.id.resultText)
        private val shareButton = itemView.findViewById<View>(R.id.share)
        private val refreshButton = itemView.findViewById<View>(R.id.refreshButton)

        /**
         * Forwards links tapped inside HTML text (titles and result text) to the outer listener as
         * browser links.
         */
        private val linkClickListener = object : OnLinkClickListener {
            override fun onLinkClicked(link: String) {
                listener.onBrowserLinkClicked(link)
            }
        }

        /**
         * Combines the photo's own URL and dimensions with the row width in a UrlContainer, and
         * parseImageUrl turns it into the address that is actually loaded.
         */
        private fun loadPhoto(photo: DetailsPhotoItem, imageView: ImageView) {
            loadImage(parseImageUrl(UrlContainer(photo.imageUrl, photo.width, photo.height, width)), imageView)
        }

        private fun loadImage(mainImageUrl: String, view: ImageView) {
            // Loads with no crossfade and no Glide transformation, so scaling is left to the
            // ImageView; disk caching follows Glide's automatic strategy.
            val glideOptions = RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontTransform()
            this@DetailsYesNoTestDelegate.glide.load(Uri.parse(mainImageUrl))
                    .apply(glideOptions)
                    .into(view)
        }

        private fun shareView() {
            // Renders the whole row into a JPEG file and shares it; when no path comes back,
            // nothing is shared.
            val path = itemView.viewToJpgFile()
            path?.let { itemView.context.shareImage(it) }
        }

        fun bindTest(testItem: YesNoTestItem) {
            // The holder is registered with the controller before initTest receives the item.
            testController.attachView(this)
            testController.initTest(testItem)
        }

        override fun onRecycled() {
            // Unregisters this holder from the controller and empties both image views, so a
            // reused holder does not show images from its previous row.
            testController.detachView(this)
            clearImageView(photo, questionPhoto)
        }

        override fun showQuestion(question: YesNoTestQuestion, answers: List<YesNoTestAnswer>) {
            resultGroup.visible(false)
            question.photo?.let {
                questionPhoto.visible(true)
                loadPhoto(it, questionPhoto)
            }
            // Without a question photo the view is hidden and any pending Glide request on it is
            // cancelled, so an image from an earlier question cannot appear late.
            if (question.photo == null) {
                questionPhoto.visible(false)
                glide.clear(questionPhoto)
            }
            setTextViewHTML(title, question.text, linkClickListener)
            // A white stroke and a transparent fill reset both buttons from any highlight left by
            // showAnsweredQuestion.
            val nullColorList = ContextCompat.getColorStateList(itemView.context, android.R.color.white)

            // The buttons are filled only when there are at least two answers, and only the first
            // two are used; with fewer answers the buttons are left as they were.
            if (answers.size >= 2) {
                firstOptionButton.visible(true)
                firstOptionButton.text = answers[0].text
                firstOptionButton.setBackgroundColor(ContextCompat
                        .getColor(itemView.context, android.R.color.transparent))
                firstOptionButton.setStrokeColor(nullColorList)
                // Each handler captures this question and answer list, so a tap reports the answer
                // shown at the time it was bound.
                firstOptionButton.setOnClickListener { onFirstAnswerClick(answers, question, it) }

                secondOptionButton.visible(true)
                secondOptionButton.text = answers[1].text
                secondOptionButton.setOnClickListener { onSecondAnswerClick(answers, question, it) }
                secondOptionButton.setStrokeColor(nullColorList)
                secondOptionButton.setBackgroundColor(ContextCompat
                        .getColor(itemView.context, android.R.color.transparent))
            }
            // INVISIBLE rather than GONE keeps the Next button's space in the layout, so the
            // option buttons stay in place when it appears after an answer.
            nextButton.visibility = View.INVISIBLE
        }

        override fun showAnsweredQuestion(question: YesNoTestQuestion,
                                          answers: List<YesNoTestAnswer>,
                                          answerId: Int) {
            resultGroup.visible(false)
            question.photo?.let {
                questionPhoto.visible(true)
                loadPhoto(it, questionPhoto)
            }
            setTextViewHTML(title, question.text, linkClickListener)

            // The chosen button loses its stroke and shows a filled colour instead.
            val nullColorList = ContextCompat.getColorStateList(itemView.context, android.R.color.transparent)
            // The fill shows whether the chosen answer was right: with correctAnswerId 5, an
            // answerId of 5 gives positive_color and an answerId of 4 gives negative_color.
            val correctAnswerColor = if (answerId == question.correctAnswerId) {
                ContextCompat.getColor(itemView.context, R.color.positive_color)
            } else {
                ContextCompat.getColor(itemView.context, R.color.negative_color)
            }

            if (answers.size >= 2) {
                firstOptionButton.visible(true)
                firstOptionButton.text = answers[0].text
                // No-op listeners replace the answer handlers, so tapping an answered question
                // cannot call setTestResult a second time.
                firstOptionButton.setOnClickListener { onFirstOptionClick(it) }

                secondOptionButton.visible(true)
                secondOptionButton.text = answers[1].text
                secondOptionButton.setOnClickListener { onSecondOptionClick(it) }

                // Only the chosen button is highlighted; if answerId matches neither of the two
                // ids, the else branch still highlights the second button.
                if (answers[0].id == answerId) {
                    firstOptionButton.setBackgroundColor(correctAnswerColor)
                    firstOptionButton.strokeColor = nullColorList
                } else {
                    secondOptionButton.setBackgroundColor(correctAnswerColor)
                    secondOptionButton.strokeColor = nullColorList
                }
            }

            nextButton.visible(true)
            nextButton.text = itemView.context.resources.getString(R.string.next_question)
            // Both this button and the start-screen button hand control to the controller's
            // onButtonClicked.
            nextButton.setOnClickListener { testController.onButtonClicked() }

        }

        /**
         * A photo gets a translucent dark overlay so text over it stays readable; without a photo
         * the frame is covered with the primary colour.
         */
        override fun showBackgroundImage(photo: DetailsPhotoItem?) {
            if (photo != null) {
                photoFrame.foreground = ContextCompat.getDrawable(itemView.context, R.color.dark_blue_50)
                loadPhoto(photo, this.photo)
            } else {
                photoFrame.foreground = ContextCompat.getDrawable(itemView.context, R.color.colorPrimary)
            }
        }

        /**
         * Hides every quiz control and shows the result group, with total displayed exactly as the
         * controller formatted it.
         */
        override fun showResult(yesNoTestResult: YesNoTestResult, total: String) {
            resultGroup.visible(true)
            title.visible(false)
            questionPhoto.visible(false)
            firstOptionButton.visible(false)
            secondOptionButton.visible(false)
            nextButton.visible(false)
            logo.setImageResource(R.drawable.app_small_logo_light)
            result.text = total
            setTextViewHTML(resultText, yesNoTestResult.text, linkClickListener)
            // The result photo replaces the background only when it has a non-empty URL; otherwise
            // the earlier background stays.
            yesNoTestResult.photo?.let { photo ->
                if (photo.imageUrl.isNotEmpty()) {
                    photoFrame.foreground = ContextCompat.getDrawable(itemView.context, R.color.dark_blue_50)
                    loadPhoto(photo, this.photo)
                }
            }
            refreshButton.setOnClickListener { testController.onRefreshedClicked() }
            // Sharing captures the row as it looks at tap time, result screen included.
            shareButton.setOnClickListener { shareView() }
        }

        /**
         * The Next button doubles as the start button here, labelled with start_test.
         */
        override fun showStartScreen(description: String) {
            resultGroup.visible(false)
            questionPhoto.visible(false)

            title.visible(true)
            setTextViewHTML(title, description, linkClickListener)
            firstOptionButton.visible(false)
            secondOptionButton.visible(false)
            nextButton.visible(true)
            nextButton.text = itemView.context.resources.getString(R.string.start_test)
            nextButton.setOnClickListener { testController.onButtonClicked() }
        }

        private fun onFirstAnswerClick(answers: List<YesNoTestAnswer>,
                                       question: YesNoTestQuestion,
                                       view: View) {
            // Reports the chosen answer id together with whether it equals the question's
            // correctAnswerId.
            testController.setTestResult(answers[0].id, answers[0].id == question.correctAnswerId)
        }

        private fun onSecondAnswerClick(answers: List<YesNoTestAnswer>,
                                        question: YesNoTestQuestion,
                                        view: View) {
            testController.setTestResult(answers[1].id, answers[1].id == question.correctAnswerId)
        }

        /**
         * Kept as click targets for answered questions so a tap does nothing.
         */
        private fun onFirstOptionClick(view: View) {
           //No action
        }

        private fun onSecondOptionClick(view: View) {
           //No action
        }
    }
}
