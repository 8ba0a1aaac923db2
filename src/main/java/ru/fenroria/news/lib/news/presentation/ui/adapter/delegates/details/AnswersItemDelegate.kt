/*
 * Shows each poll answer as a RecyclerView row with a description, an image and vote controls, in
 * a list that holds items of any type. The delegate claims only AnswerPoll items, inflates
 * details_answer_item and hands each one to ImagesPollViewHolder. bind copies the poll-wide
 * settings from the shared imagesPollItem and the answer's own flags into holder fields. It then
 * renders the text, the image and the link button, and picks one of the render paths by active,
 * then onlyAuthorized, then multipleChoice, then hideResults. Taps go to
 * OnAnswerWithPicturesClickListener, and text sizes follow FontController ratios.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import kotlin.math.roundToInt

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AnswerPoll
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.SettingsPoll
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnAnswerWithPicturesClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

/**
 * Every holder this delegate creates gets the same constructor values, so all answers read their
 * poll settings from one shared imagesPollItem rather than from the AnswerPoll. adapterPosition
 * reaches the holder as positionScroll, and the "show results" tap scrolls to that position.
 */
class AnswersItemDelegate(
        private val onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener,
        private val fontController: FontController,
        private var imagesPollItem: ImagesPollItem,
        private val authFacade: AuthFacade,
        private val adapterPosition: Int,
        private val pollImagesController: PollImagesController
) : AdapterDelegate<List<Any>>() {


    /**
     * Claims a row only when its item is an AnswerPoll, so every other type in the mixed list
     * falls to another delegate; position must be a valid index into items.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AnswerPoll
    }

    /**
     * The cast relies on the holder having come from this delegate's onCreateViewHolder. payloads
     * are ignored, so each bind redraws the whole row.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ImagesPollViewHolder).bind(items[position] as AnswerPoll)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImagesPollViewHolder {
        // parent.width is read once, at creation, and becomes the holder's width, which showImage
        // passes into UrlContainer when it builds the image URL.
        return ImagesPollViewHolder(parent.inflate(R.layout.details_answer_item), parent.width, fontController, imagesPollItem, onAnswerWithPicturesClickListener, authFacade, adapterPosition, pollImagesController)
    }

    /**
     * Holds the views of one answer row plus the flags copied in bind. It also serves as
     * PollImagesController.ListenerView for vote failures and as Recycleable.
     */
    class ImagesPollViewHolder(itemView: View, val width: Int,
                               fontController: FontController,
                               var imagesPollItem: ImagesPollItem,
                               val onAnswerWithPicturesClickListener: OnAnswerWithPicturesClickListener,
                               val authFacade: AuthFacade,
                               val positionScroll: Int,
                               val pollImagesController: PollImagesController) : FontSizeChangeableVewHolder(itemView, fontController), PollImagesController.ListenerView, Recycleable {

        /**
         * Views are looked up once, at construction, and reused for every item bound to this
         * holder.
         */
        val btnSelected = itemView.findViewById<FrameLayout>(R.id.btnSelected)
        val textViewMultiChoice = itemView.findViewById<TextView>(R.id.textViewMultiChoice)
        val tvDescription = itemView.findViewById<LinkTextView>(R.id.tvDescription)
        val btnMoreDetails = itemView.findViewById<TextView>(R.id.btnMoreDetails)
        val texViewSelected = itemView.findViewById<TextView>(R.id.texViewSelected)
        val texViewVotesCount = itemView.findViewById<TextView>(R.id.texViewVotesCount)
        val cardViewMessageLater = itemView.findViewById<CardView>(R.id.btnMessageLater)
        val btnShowResult = itemView.findViewById<FrameLayout>(R.id.btnShowResult)
        val texViewMessage = itemView.findViewById<TextView>(R.id.texViewMessage)
        val texViewMessageLater = itemView.findViewById<LinkTextView>(R.id.texViewMessageLater)
        val viewPaddingTop = itemView.findViewById<View>(R.id.viewPaddingTop)
        val imageAnswer = itemView.findViewById<ImageView>(R.id.imageAnswer)
        val mLayout = itemView.findViewById<ConstraintLayout>(R.id.mLayout)

        /**
         * Base text sizes, in pixels, captured before any scaling, so changeFontSize always scales
         * from these values and repeated ratios do not compound.
         */
        private val defaultTextViewMultiChoiceSize = textViewMultiChoice.textSize
        private val defaultTvDescriptionSize = tvDescription.textSize
        private val defaultBtnMoreDetailsSize = btnMoreDetails.textSize
        private val defaultTexViewSelectedSize = texViewSelected.textSize
        private val defaultTexViewVotesCountSize = texViewVotesCount.textSize

        /**
         * Filled by bind before any render path runs; every render helper below reads these fields
         * instead of the item, so they must be set first.
         */
        var votesCount: String = ""
        var isUserVoted = false
        var multipleChoice: Boolean = false
        var isVoted = false
        var hideResults: Boolean = false
        var onlyAuthorized: Boolean = false
        var active: Boolean = false
        var answerPoll: AnswerPoll = AnswerPoll()
        var settings: SettingsPoll = SettingsPoll()


        /**
         * Inactive poll: splits on onlyAuthorized; the leaf paths then split on multipleChoice,
         * and some also split on hideResults.
         */
        private fun activePollFalse() {
            if (onlyAuthorized) authTrueActivePollFalse() else if (!onlyAuthorized) authFalseActivePollFalse()
        }

        /**
         * Active poll: splits on onlyAuthorized in the same way, and its leaves also check
         * hideResults, isVoted and isUserVoted.
         */
        private fun activePollTrue() {
            if (onlyAuthorized) authTrueActivePollTrue() else if (!onlyAuthorized) authFalseActivePollTrue()
        }

        /**
         * Inactive poll open to guests: multiple choice goes to multiChoise, single choice to
         * oneChoiceAuthFalseActivePollFalse; neither sets a vote listener.
         */
        private fun authFalseActivePollFalse() {
            if (multipleChoice) multiChoise() else if (!multipleChoice) oneChoiceAuthFalseActivePollFalse()
        }

        /**
         * Active poll open to guests: these paths vote on tap without asking authFacade.
         */
        private fun authFalseActivePollTrue() {
            if (multipleChoice) multiChoiseTrueAuthFalseActivePollTrue() else if (!multipleChoice) oneChoiceTrueAuthFalseActivePollTrue()
        }

        /**
         * Inactive poll limited to authorized users: displays state only; no tap listener is set
         * on this path.
         */
        private fun authTrueActivePollFalse() {
            if (multipleChoice) multiChoiseAuthTrueActivePollFalse() else if (!multipleChoice) oneChoiceAuthTrueActivePollFalse()
        }

        /**
         * Active poll limited to authorized users: both branches later check authFacade before
         * letting a tap vote.
         */
        private fun authTrueActivePollTrue() {
            if (multipleChoice) multiTrueAuthTrueActivePollTrue() else if (!multipleChoice) oneChoiceFalseAuthTrueActivePollTrue()
        }

        /**
         * Multiple choice, results shown, poll active and limited to authorized users. Both cases
         * show the count. An authorized user votes on tap, and a voted answer gets the positive
         * background, white text and the arrow drawable. A guest's tap calls
         * onAuthorizedButtonClicked instead of voting.
         */
        private fun hideResultFalseMultiAuthTrueActivePollTrue() {
            if (authFacade.isUserAuthorized()) {
                textViewMultiChoice.text = votesCount
                textViewMultiChoice.setOnClickListener { vote() }
                if (isVoted) {
                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                    textViewMultiChoice.setOnClickListener { vote() }
                }
            } else {
                textViewMultiChoice.text = votesCount
                textViewMultiChoice.setOnClickListener { onAnswerWithPicturesClickListener.onAuthorizedButtonClicked() }

            }

        }

        /**
         * Single choice, results shown, active and limited to authorized users. A guest sees a
         * centred "Выбрать" that asks for authorization. For an authorized user, a voted answer
         * shows its count and the positive colour. Otherwise, when isUserVoted is true the count
         * appears but the button is dimmed to 0.5 with no listener; when both flags are false only
         * then can the user tap to vote.
         */
        private fun hideResultFalseOneChoiceFalseAuthTrueActivePollTrue() {
            if (authFacade.isUserAuthorized()) {
                if (isVoted) {
                    texViewVotesCount.text = votesCount
                    texViewSelected.text = "Вы выбрали"
                    texViewSelected.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                } else if (!isVoted) {
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                    texViewSelected.text = "Выбрать"
                    if (isUserVoted) {
                        texViewVotesCount.text = votesCount
                        texViewSelected.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                        btnSelected.alpha = 0.5f
                    } else {
                        texViewSelected.setOnClickListener { vote() }
                    }
                }
            } else {
                texViewSelected.text = "Выбрать"
                texViewSelected.gravity = Gravity.CENTER
                texViewSelected.setOnClickListener { onAnswerWithPicturesClickListener.onAuthorizedButtonClicked() }

            }

        }

        /**
         * Single choice, results shown, active and open to guests: no authorization check. The
         * count and left alignment appear only when isUserVoted; otherwise "Выбрать" votes on tap.
         */
        private fun hideResultFalseoneChoiceAuthFalseActivePollTrue() {
            if (isUserVoted) {
                texViewSelected.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                texViewVotesCount.text = votesCount
                if (isVoted) {
                    texViewSelected.text = "Вы выбрали"
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                } else if (!isVoted) {
                    texViewSelected.text = "Выбрать"
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                    btnSelected.alpha = 0.5f
                }
            } else {
                texViewSelected.text = "Выбрать"
                texViewSelected.setOnClickListener { vote() }
            }

        }

        /**
         * Same as the visible-results guest path, except the count text is always cleared and the
         * label is centred, so no numbers leak while results are hidden.
         */
        private fun hideResultTrueOneChoiceAuthFalseActivePollTrue(): Unit {
            texViewVotesCount.text = ""
            texViewSelected.gravity = Gravity.CENTER
            if (isUserVoted) {
                if (isVoted) {
                    texViewSelected.text = "Вы выбрали"
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                } else if (!isVoted) {
                    texViewSelected.text = "Выбрать"
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                    btnSelected.alpha = 0.5f
                }
            } else {
                texViewSelected.text = "Выбрать"
                texViewSelected.setOnClickListener { vote() }
            }

        }

        /**
         * Hidden-results version of the authorized single-choice path: it never writes
         * texViewVotesCount, so no count is shown. An unvoted answer takes a vote tap only when
         * isUserVoted is false.
         */
        private fun hideResultTrueOneChoiceFalseAuthTrueActivePollTrue(): Unit {
            if (authFacade.isUserAuthorized()) {
                if (isVoted) {
                    texViewSelected.text = "Вы выбрали"
                    texViewSelected.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                } else if (!isVoted) {
                    btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                    texViewSelected.text = "Выбрать"
                    if (isUserVoted) btnSelected.alpha = 0.5f else texViewSelected.setOnClickListener { vote() }

                }
            } else {
                texViewSelected.text = "Выбрать"
                texViewSelected.gravity = Gravity.CENTER
                texViewSelected.setOnClickListener { onAnswerWithPicturesClickListener.onAuthorizedButtonClicked() }

            }

        }

        /**
         * Loads through Glide with a centre crop and no animation; the string is parsed as a Uri
         * first.
         */
        private fun loadImage(mainImageUrl: String) {
            Glide.with(itemView.context)
                    .load(Uri.parse(mainImageUrl))
                    .apply(RequestOptions().dontAnimate()
                            .centerCrop())
                    .into(imageAnswer)
        }

        /**
         * The button is visible only for a non-empty link, but its listener is set on every bind
         * and sends the current answerPoll.link.
         */
        private fun moreButton() {
            if (answerPoll.link.isEmpty()) btnMoreDetails.hideView() else btnMoreDetails.showView()
            btnMoreDetails.setOnClickListener { onAnswerWithPicturesClickListener.onNewsLinkClicked(answerPoll.link) }
        }

        /**
         * Inactive multiple choice open to guests. Both hideResults branches write votesCount, so
         * the count is shown either way. Unvoted answers are bordered and dimmed to 0.5; no click
         * listener is set.
         */
        private fun multiChoise() {
            btnSelected.hideView()
            textViewMultiChoice.showView()
            if (hideResults) {
                textViewMultiChoice.text = (votesCount)
            } else if (!hideResults) {
                textViewMultiChoice.text = (votesCount)
            }
            if (isVoted) {
                textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
            } else if (!isVoted) {
                textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                textViewMultiChoice.alpha = 0.5f

            }
        }

        /**
         * Inactive multiple choice limited to authorized users: with hidden results the text is
         * the literal "0" instead of the real count, and the voted styling matches the
         * visible-results branch.
         */
        private fun multiChoiseAuthTrueActivePollFalse() {
            btnSelected.hideView()
            textViewMultiChoice.showView()
            if (hideResults) {
                textViewMultiChoice.text = ("0")
                if (isVoted) {

                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                    textViewMultiChoice.alpha = 0.5f
                }
            } else if (!hideResults) {
                textViewMultiChoice.text = (votesCount)
                if (isVoted) {
                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                    textViewMultiChoice.alpha = 0.5f
                }

            }
        }

        /**
         * Active multiple choice open to guests: only an unvoted answer gets a vote listener, and
         * no authorization is checked.
         */
        private fun multiChoiseTrueAuthFalseActivePollTrue() {
            btnSelected.hideView()
            textViewMultiChoice.showView()
            // With hidden results the count is cleared and only the chosen state is shown.
            if (hideResults) {
                textViewMultiChoice.text = ("")
                if (isVoted) {
                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                    textViewMultiChoice.setOnClickListener { vote() }
                }
            } else if (!hideResults) {
                textViewMultiChoice.text = (votesCount)
                if (isVoted) {
                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                    textViewMultiChoice.setOnClickListener { vote() }

                }
            }
        }

        /**
         * Inactive single choice open to guests: the count is always shown. A voted answer is set
         * back to full alpha 1 while others are dimmed to 0.5, and no tap listener is set.
         */
        private fun oneChoiceAuthFalseActivePollFalse() {
            btnSelected.showView()
            textViewMultiChoice.hideView()
            texViewVotesCount.text = (votesCount)
            texViewSelected.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            if (isVoted) {
                btnSelected.alpha = 1f
                texViewSelected.text = "Вы выбрали"
                btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
            } else if (!isVoted) {
                btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                texViewSelected.text = "Выбрать"
                btnSelected.alpha = 0.5f
            }
        }

        /**
         * Inactive single choice limited to authorized users. The count and left alignment are set
         * first, then the when block overrides them. For example, with hideResults true the label
         * ends up centred and the count empty; with false the count stays.
         */
        private fun oneChoiceAuthTrueActivePollFalse() {
            btnSelected.showView()
            textViewMultiChoice.hideView()
            texViewVotesCount.text = (votesCount)
            texViewSelected.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            when {
                hideResults -> {
                    texViewSelected.gravity = Gravity.CENTER
                    texViewVotesCount.text = ("")
                }
                !hideResults -> {
                    texViewVotesCount.text = (votesCount)
                }
            }
            if (isVoted) {
                texViewSelected.text = "Вы выбрали"
                btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
            } else if (!isVoted) {
                btnSelected.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_text_color))
                texViewSelected.text = "Выбрать"
                btnSelected.alpha = 0.5f
            }
        }

        /**
         * Active single choice open to guests: shows the single-choice button, hides the
         * multi-choice view, then picks the hidden or visible results path.
         */
        private fun oneChoiceTrueAuthFalseActivePollTrue() {
            btnSelected.showView()
            textViewMultiChoice.hideView()
            if (hideResults) {
                hideResultTrueOneChoiceAuthFalseActivePollTrue()
            } else if (!hideResults) hideResultFalseoneChoiceAuthFalseActivePollTrue()
        }


        /**
         * Sizes the image from the poll-wide ratio. With ratioX 9 and ratioY 16 the string is
         * "9:16", so the top spacer stays visible. With another ratio, such as "1:1", the spacer
         * is hidden and the height is set to 0 so the constraint ratio decides it. The
         * ConstraintSet is cloned from mLayout before the ratio is changed, so applyTo keeps every
         * other constraint of the layout.
         */
        private fun showImage() {

            val urlContainer = UrlContainer(answerPoll.imageUrl, answerPoll.imageWidth, answerPoll.imageHeight, this@ImagesPollViewHolder.width)
            val newRatio = "${imagesPollItem.settingsPoll.ratioX}:${imagesPollItem.settingsPoll.ratioY}"
            if (newRatio == "9:16" || newRatio == "2:3") viewPaddingTop.showView() else {
                viewPaddingTop.hideView()
                imageAnswer.layoutParams.height = 0
            }
            val set = ConstraintSet()
            set.clone(mLayout)
            set.setDimensionRatio(imageAnswer.id, newRatio)
            set.applyTo(mLayout)

            // The same parsed URL is used both to load the image and in the click callback,
            // together with answerPoll.position and the image view.
            val urlStr = parseImageUrl(urlContainer)
            loadImage(urlStr)
            imageAnswer.setOnClickListener {
                onAnswerWithPicturesClickListener.onImageClicked(answerPoll.position, urlStr, imageAnswer)
            }
        }

        /**
         * Renders the answer description as HTML and forwards every tapped link to
         * onNewsLinkClicked.
         */
        private fun showText() {
            setTextViewHTML(tvDescription, answerPoll.description, object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    onAnswerWithPicturesClickListener.onNewsLinkClicked(link)
                }
            })
        }

        /**
         * Order matters here. Font listening starts first, then every state field is copied before
         * showText, showImage, moreButton and the render path read them. For example, a votesCount
         * of 12 becomes "12" here, and the render paths show that string as it is.
         */
        fun bind(answerPoll: AnswerPoll) {
            startListeningFontChanges()
            this.answerPoll = answerPoll
            this.settings = imagesPollItem.settingsPoll
            this.active = settings.isActive
            this.onlyAuthorized = settings.onlyAuthorized
            this.multipleChoice = settings.multipleChoice
            this.hideResults = settings.hideResults
            this.isVoted = answerPoll.isVoted
            this.isUserVoted = answerPoll.isUserVoted
            this.votesCount = answerPoll.votesCount.toString()
            showText()
            showImage()
            moreButton()
            if (active) activePollTrue() else if (!active) activePollFalse()

            // Attached on every bind, so the description always offers the send-mistake action
            // through the same listener.
            tvDescription.addSendMistakeAction(onAnswerWithPicturesClickListener)
            // A message appears only when both isResult and isAnswerId are true, and only if
            // textResult equals one of two exact literals; any other text shows nothing. The first
            // literal shows btnShowResult, whose tap scrolls to positionScroll. The second shows
            // the card and hides it after 5000 ms.
            if (answerPoll.isResult && answerPoll.isAnswerId) {
                if (answerPoll.textResult == "Смотреть результаты") {
                    btnShowResult.showView()
                    texViewMessage.text = (answerPoll.textResult)
                    texViewMessage.setOnClickListener { onAnswerWithPicturesClickListener.showResultScroll(positionScroll) }
                }
                if (answerPoll.textResult == "Результаты будут опубликованы по завершении опроса") {
                    texViewMessageLater.text = (answerPoll.textResult)
                    cardViewMessageLater.showView()
                    // btnMessageLater is a property initialised during construction, so it already
                    // exists when bind posts it, even though it is declared below.
                    cardViewMessageLater.postDelayed(btnMessageLater, 5000)
                }
            }
        }

        // Hides the delayed-results message and clears the stored result text
        private val btnMessageLater = Runnable {
            // Reads the answerPoll field when it runs, not when posted, and sets its isResult to
            // false, so a later bind of that same object skips the message block. It also clears
            // the text held by pollImagesController.
            answerPoll.isResult = false
            cardViewMessageLater?.hideView()
            pollImagesController.textResult = ("")
        }

        /**
         * Each size is the captured pixel default times the ratio, rounded to a whole pixel. For
         * example, a 42 px default with a ratio of 1.2 gives 50.4, which is set as 50 px.
         */
        override fun changeFontSize(fontRatio: Float) {

            textViewMultiChoice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (defaultTextViewMultiChoiceSize * fontRatio).roundToInt().toFloat())
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, (defaultTvDescriptionSize * fontRatio).roundToInt().toFloat())
            btnMoreDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, (defaultBtnMoreDetailsSize * fontRatio).roundToInt().toFloat())
            texViewVotesCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, (defaultTexViewVotesCountSize * fontRatio).roundToInt().toFloat())
            texViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, (defaultTexViewSelectedSize * fontRatio).roundToInt().toFloat())


        }

        /**
         * Active multiple choice limited to authorized users. With hidden results, one listener
         * checks authFacade on each tap, voting when authorized and asking for authorization
         * otherwise. With visible results, the authorized-only visible path handles it.
         */
        fun multiTrueAuthTrueActivePollTrue() {
            btnSelected.hideView()
            textViewMultiChoice.showView()
            if (hideResults) {
                // With hidden results the drawable padding is removed and no count is set here; a
                // tap votes, or asks a guest for authorization.
                textViewMultiChoice.compoundDrawablePadding = 0
                textViewMultiChoice.setOnClickListener { if (authFacade.isUserAuthorized()) vote() else onAnswerWithPicturesClickListener.onAuthorizedButtonClicked() }
                if (isVoted) {

                    textViewMultiChoice.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
                    textViewMultiChoice.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                    textViewMultiChoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_up_white, 0, 0, 0)
                } else if (!isVoted) {
                    textViewMultiChoice.setBackgroundResource(R.drawable.border_text_view)
                }
            } else if (!hideResults) {
                hideResultFalseMultiAuthTrueActivePollTrue()
            }
        }

        override fun onRecycled() {
        }

        /**
         * Called through PollImagesController.ListenerView when a vote fails; it shows a long
         * toast with the vote_fail string.
         */
        override fun onUserPollImagesFailed() {
            Toast.makeText(itemView.context, itemView.context.getString(R.string.vote_fail), Toast.LENGTH_LONG).show()

        }

        /**
         * Active single choice limited to authorized users: shows the single-choice button, hides
         * the multi-choice view, then picks the hidden or visible results path.
         */
        fun oneChoiceFalseAuthTrueActivePollTrue() {
            btnSelected.showView()
            textViewMultiChoice.hideView()
            if (hideResults) {
                hideResultTrueOneChoiceFalseAuthTrueActivePollTrue()
            } else if (!hideResults) hideResultFalseOneChoiceFalseAuthTrueActivePollTrue()
        }

        override fun showResultPollImages(imagesPollItem: ImagesPollItem) {

        }


        /**
         * Every vote tap in the holder ends here. It passes the answer id and its textResult to
         * the listener and changes no view itself.
         */
        fun vote() {
            onAnswerWithPicturesClickListener.onAnswerWithPicturesClicked(answerPoll.id,answerPoll.textResult)
        }


    }


}
