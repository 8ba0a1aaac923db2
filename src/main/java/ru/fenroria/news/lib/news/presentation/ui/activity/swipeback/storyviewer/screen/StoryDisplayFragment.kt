/*
 * Shows one user's story slides one at a time, with a segmented progress bar, left and right tap
 * zones, a "read more" button and five reaction buttons. A serializable StoryUser arrives in the
 * arguments. Its stories list and slidePosition feed `counter`, the index of the slide on screen.
 * Every move writes the index back through savePosition and reports it to the host through
 * PageViewOperator.sendView. The expected order is onAttach (host cast), onCreateView (view
 * binding), onViewCreated (first slide and touch wiring), onStart (counter restore) and onResume
 * (progress start). After that, StoriesProgressView callbacks (onNext, onPrev, onComplete) move
 * the counter.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.customview.StoriesProgressView
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data.Story
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data.StoryUser
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.utils.OnSwipeTouchListener
import ru.fenroria.news.lib.news.presentation.utils.load

class StoryDisplayFragment : BaseFragment(), StoriesProgressView.StoriesListener,
    View.OnClickListener {

    /**
     * Falls back to 0 when the fragment has no arguments bundle.
     */
    private val position: Int by lazy {
        arguments?.getInt(EXTRA_POSITION) ?: 0
    }

    val stories: ArrayList<Story> by lazy {
        storyUser.stories
    }

    /**
     * Requires the arguments set by newInstance; without them the cast fails on first access,
     * which happens inside the try blocks of onViewCreated or onResume.
     */
    private val storyUser: StoryUser by lazy {
        arguments?.getSerializable(EXTRA_STORY_USER) as StoryUser
    }

    /**
     * Index into stories; onNext and onPrev keep it within 0..stories.size-1, and
     * onStart/onViewCreated reset it from storyUser.slidePosition.
     */
    var counter = 0

    var pageViewOperator: PageViewOperator? = null

    var storiesProgressView: StoriesProgressView? = null

    lateinit var storyDisplayImage: AppCompatImageView

    lateinit var storyDisplayProfilePicture: AppCompatImageView

    lateinit var next: View

    lateinit var previous: View

    lateinit var storyOverlay: ConstraintLayout

    private var progressBar: ProgressBar? = null

    lateinit var storyDisplayNick: TextView

    lateinit var storyDisplayTime: TextView

    var buttonReadMore: Button? = null

    lateinit var imageClose: ImageView

    lateinit var storyDisplayVideoProgress: ProgressBar

    /**
     * Time of the last ACTION_DOWN, compared with `limit` on ACTION_UP to tell a long hold from a
     * tap.
     */
    var pressTime = 0L

    /**
     * Hold threshold in milliseconds; e.g. down at 1000 and up at 1700 gives 700 > 500, so
     * onTouchView reports the event as consumed.
     */
    var limit = 500L

    /**
     * Set in onResume; resumeCurrentStory does nothing until it is true, so a touch release before
     * the first resume cannot restart the progress bar.
     */
    private var onResumeCalled = false

    private var imageLikeCounter: ImageView? = null

    private var imageHappyCounter: ImageView? = null

    private var imageSurprisedCounter: ImageView? = null

    private var imageAngryCounter: ImageView? = null

    private var imageSadCounter: ImageView? = null

    private var imageSmile: ImageView? = null

    private var rlSmile: RelativeLayout? = null

    private var textViewSendReda: TextView? = null

    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        private const val EXTRA_STORY_USER = "EXTRA_STORY_USER"

        /**
         * Packs the page position and the whole StoryUser into the arguments, where the lazy
         * fields above read them back.
         */
        fun newInstance(position: Int, story: StoryUser) =
            StoryDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_POSITION, position)
                    putSerializable(EXTRA_STORY_USER, story)
                }
            }
    }

    private fun setUpUi() {
        // One listener instance serves both tap zones; onClick tells them apart by comparing the
        // view with `next` and `previous`.
        val onSwipeTouchListener = object : OnSwipeTouchListener(requireActivity()) {
            override fun onSwipeTop() {
            }

            override fun onClick(view: View) {
                // On the last slide a forward tap leaves this user for the next page; e.g. with 3
                // stories and counter 2 it calls nextPageView, otherwise the progress view skips
                // its current segment.
                if (view == next) {
                    if (counter == stories.size - 1) {
                        pageViewOperator?.nextPageView()
                    } else {
                        storiesProgressView?.skip()
                    }
                } else if (view == previous) {
                    // Mirrors the forward case: a back tap on the first slide goes to the previous
                    // page, any other slide rewinds one segment.
                    if (counter == 0) {
                        pageViewOperator?.backPageView()
                    } else {
                        storiesProgressView?.reverse()
                    }
                }
            }

            override fun onLongClick() {
                hideStoryOverlay()
            }

            override fun onTouchView(view: View, event: MotionEvent): Boolean {
                // Lets the base listener see the event before the pause/resume handling below.
                super.onTouchView(view, event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()
                        // Any press pauses the slide timer and returns false so the base gesture
                        // handling continues.
                        pauseCurrentStory()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        showStoryOverlay()
                        resumeCurrentStory()
                        // Releasing always restores the overlay and the timer; the result is true
                        // only when the press lasted longer than `limit`.
                        return limit < System.currentTimeMillis() - pressTime
                    }
                }
                return false
            }

            override fun onSwipeBottom() {
            }
        }
        previous.setOnTouchListener(onSwipeTouchListener)
        next.setOnTouchListener(onSwipeTouchListener)
        // Gives the progress view the segment count and the raw position argument, or -1 when
        // there are no arguments.
        storiesProgressView?.setStoriesCountDebug(stories.size, arguments?.getInt(EXTRA_POSITION) ?: -1)
        // Every slide gets a 5000 ms segment.
        storiesProgressView?.setAllStoryDuration(5000L)
        // Routes segment events back into onNext, onPrev and onComplete of this fragment.
        storiesProgressView?.setStoriesListener(this@StoryDisplayFragment)
    }

    private fun showStatusSmile(status: String) {

        // The matching reaction icon is fully opaque and the rest are dimmed to 0.5; e.g. "sad"
        // gives sad 1 and the others 0.5, while an unmatched status such as an empty one lights
        // all five.
        when (status) {
            "like" -> statusSmileAlpha(like = 1f)
            "happy" -> statusSmileAlpha(happy = 1f)
            "surprised" -> statusSmileAlpha(surprised = 1f)
            "angry" -> statusSmileAlpha(angry = 1f)
            "sad" -> statusSmileAlpha(sad = 1f)
            else -> statusSmileAlpha(
                like = 1f,
                happy = 1f,
                surprised = 1f,
                angry = 1f,
                sad = 1f
            )
        }
    }

    fun showStoryOverlay() {
        // Only starts from fully transparent, so repeated calls, or calls while a fade is under
        // way, do not restart the animation.
        if (storyOverlay.alpha != 0F) return

        storyOverlay.animate()
            .setDuration(100)
            .alpha(1F)
            .start()
    }

    fun hideStoryOverlay() {
        // Only fades out from fully opaque; while either animation runs, alpha is in between and
        // both methods return early.
        if (storyOverlay.alpha != 1F) return

        storyOverlay.animate()
            .setDuration(200)
            .alpha(0F)
            .start()
    }

    /**
     * Any reaction not passed in gets the 0.5 dimmed opacity.
     */
    private fun statusSmileAlpha(
        like: Float = 0.5f,
        happy: Float = 0.5f,
        surprised: Float = 0.5f,
        angry: Float = 0.5f,
        sad: Float = 0.5f
    ) {
        imageLikeCounter?.alpha = like
        imageHappyCounter?.alpha = happy
        imageSurprisedCounter?.alpha = surprised
        imageAngryCounter?.alpha = angry
        imageSadCounter?.alpha = sad
    }

    /**
     * onCreateView below inflates this same layout itself.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_story_display

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PageViewOperator; any other context fails the cast here.
        pageViewOperator = context as PageViewOperator
    }

    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                // Each reaction branch does the same steps. It sends the reaction for the current
                // slide's id and records it on the slide so updateStory re-dims the icons later.
                // It pauses the progress and disables this button and "read more" until the
                // delayed block below runs.
                R.id.imageLikeCounter -> {
                    val pageId = stories[counter].id
                    pageViewOperator?.sentReaction(pageId, "like")
                    stories[counter].status = "like"
                    storiesProgressView?.pause()
                    imageLikeCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false

                    // Only this branch adds fitCenter; if imageSmile was not found the `!!` throws
                    // and the surrounding catch ends the handler.
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_like_counter)
                        .fitCenter()
                        .into(imageSmile!!)

                    rlSmile?.showView()
                    // Grows the large emoji from zero to full size around its centre over 1000 ms;
                    // fillAfter keeps it at full size afterwards.
                    val scaleAnimation = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = 1000
                    scaleAnimation.fillAfter = true
                    imageSmile?.startAnimation(scaleAnimation)

                    textViewSendReda?.showView()

                    // The block passed with 2000L hides the emoji and caption, resumes the
                    // progress, re-enables the buttons and shows the new reaction state.
                    this.postViewAction(2000L) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageLikeCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile("like")
                    }
                }
                // Same sequence as the like branch, with the "happy" reaction and icon.
                R.id.imageHappyCounter -> {
                    val pageId = stories[counter].id
                    pageViewOperator?.sentReaction(pageId, "happy")
                    stories[counter].status = "happy"
                    storiesProgressView?.pause()
                    imageHappyCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false

                    Glide.with(requireActivity())
                        .load(R.drawable.ic_happy_counter)
                        .into(imageSmile!!)

                    rlSmile?.showView()
                    val scaleAnimation = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = 1000
                    scaleAnimation.fillAfter = true
                    imageSmile?.startAnimation(scaleAnimation)

                    textViewSendReda?.showView()

                    this.postViewAction(2000L) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageHappyCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile("happy")
                    }
                }
                // Same sequence as the like branch, with the "surprised" reaction and icon.
                R.id.imageSurprisedCounter -> {
                    val pageId = stories[counter].id
                    pageViewOperator?.sentReaction(pageId, "surprised")
                    stories[counter].status = "surprised"
                    storiesProgressView?.pause()
                    imageSurprisedCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false

                    Glide.with(requireActivity())
                        .load(R.drawable.ic_surprised_counter)
                        .into(imageSmile!!)

                    rlSmile?.showView()
                    val scaleAnimation = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = 1000
                    scaleAnimation.fillAfter = true
                    imageSmile?.startAnimation(scaleAnimation)

                    textViewSendReda?.showView()

                    this.postViewAction(2000L) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageSurprisedCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile("surprised")
                    }
                }
                // Same sequence as the like branch, with the "angry" reaction and icon.
                R.id.imageAngryCounter -> {
                    val pageId = stories[counter].id
                    pageViewOperator?.sentReaction(pageId, "angry")
                    stories[counter].status = "angry"
                    storiesProgressView?.pause()
                    imageAngryCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false

                    Glide.with(requireActivity())
                        .load(R.drawable.ic_angry_counter)
                        .into(imageSmile!!)

                    rlSmile?.showView()
                    val scaleAnimation = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = 1000
                    scaleAnimation.fillAfter = true
                    imageSmile?.startAnimation(scaleAnimation)

                    textViewSendReda?.showView()

                    this.postViewAction(2000L) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageAngryCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile("angry")
                    }
                }
                // Same sequence as the like branch, with the "sad" reaction and icon; here the
                // read-more button is disabled before the reaction button.
                R.id.imageSadCounter -> {
                    val pageId = stories[counter].id
                    pageViewOperator?.sentReaction(pageId, "sad")
                    stories[counter].status = "sad"
                    storiesProgressView?.pause()
                    buttonReadMore?.isEnabled = false
                    imageSadCounter?.isEnabled = false

                    Glide.with(requireActivity())
                        .load(R.drawable.ic_sad_counter)
                        .into(imageSmile!!)

                    rlSmile?.showView()
                    val scaleAnimation = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scaleAnimation.duration = 1000
                    scaleAnimation.fillAfter = true
                    imageSmile?.startAnimation(scaleAnimation)

                    textViewSendReda?.showView()

                    this.postViewAction(2000L) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageSadCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile("sad")
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Called when the progress view reports that its segments are done; the pager moves to the
     * next user.
     */
    override fun onComplete() {
        pageViewOperator?.nextPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds every view by id before onViewCreated runs, since updateStory and setUpUi use the
        // lateinit fields.
        val view = inflater.inflate(R.layout.fragment_story_display, container, false)
        storiesProgressView = view.findViewById(R.id.storiesProgressView)
        storyDisplayImage = view.findViewById(R.id.storyDisplayImage)
        storyDisplayVideoProgress = view.findViewById(R.id.storyDisplayVideoProgress)
        storyDisplayProfilePicture = view.findViewById(R.id.storyDisplayProfilePicture)
        next = view.findViewById(R.id.next)
        previous = view.findViewById(R.id.previous)
        storyOverlay = view.findViewById(R.id.storyOverlay)
        storyDisplayNick = view.findViewById(R.id.storyDisplayNick)
        storyDisplayTime = view.findViewById(R.id.storyDisplayTime)
        buttonReadMore = view.findViewById(R.id.buttonReadMore)
        buttonReadMore?.setOnClickListener {
            // Reads `counter` when clicked, so it opens the link of the slide on screen at that
            // moment.
            pageViewOperator?.openNews(stories[counter].referenceUrl)
        }
        imageClose = view.findViewById(R.id.imageClose)
        imageClose.setOnClickListener {
            pageViewOperator?.closeStories()
        }
        imageLikeCounter = view.findViewById(R.id.imageLikeCounter)
        imageHappyCounter = view.findViewById(R.id.imageHappyCounter)
        imageSurprisedCounter = view.findViewById(R.id.imageSurprisedCounter)
        imageAngryCounter = view.findViewById(R.id.imageAngryCounter)
        imageSadCounter = view.findViewById(R.id.imageSadCounter)
        progressBar = view.findViewById(R.id.progressBar)
        // The fragment's own onClick handles all five reaction buttons.
        imageLikeCounter?.setOnClickListener(this)
        imageHappyCounter?.setOnClickListener(this)
        imageSurprisedCounter?.setOnClickListener(this)
        imageAngryCounter?.setOnClickListener(this)
        imageSadCounter?.setOnClickListener(this)
        imageSmile = view.findViewById(R.id.imageSmile)
        rlSmile = view.findViewById(R.id.rlSmile)
        textViewSendReda = view.findViewById(R.id.textViewSendReda)
        return view
    }

    override fun onNext() {
        try {
            // Stops at the last slide; e.g. with 3 stories and counter 2, 3 <= 3 returns without
            // change.
            if (stories.size <= counter + 1) return
            ++counter
            // Stores and reports the new index before the slide is redrawn.
            savePosition(counter)
            updateStory()
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        // Abandons the running segment when the fragment leaves the foreground.
        storiesProgressView?.abandon()
    }

    override fun onPrev() {
        try {
            // Stops at the first slide, so counter never goes below 0.
            if (counter - 1 < 0) return
            --counter
            savePosition(counter)
            updateStory()
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        onResumeCalled = true

        // For the first slide the progress starts, and the view is reported, only inside the
        // callback passed to load for the image.
        if (counter == 0) {
            try {
                storyDisplayImage.load(stories[counter].url) {
                    storiesProgressView?.startStories()
                    progressBar?.hideView()
                    pageViewOperator?.sendView(storyUser.id, counter)
                }
            } catch (e: Exception) {
            }
        } else {
            // For a restored slide the progress starts at that segment at once, and savePosition
            // reports the view.
            storiesProgressView?.startStories(counter)
            progressBar?.hideView()
            savePosition(counter)
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the index that savePosition last stored on storyUser.
        counter = restorePosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Starts at the slide saved on the StoryUser; failures here, such as a missing
            // argument, skip the rest of the setup.
            counter = storyUser.slidePosition
            updateStory()
            setUpUi()
        } catch (e: Exception) {
        }
    }

    private fun updateStory() {
        // For a video slide the image is hidden and the video progress spinner is shown; for an
        // image slide Glide loads its url.
        if (stories[counter].isVideo()) {
            storyDisplayImage.hideView()
            storyDisplayVideoProgress.showView()
        } else {
            storyDisplayVideoProgress.hideView()
            storyDisplayImage.showView()
            Glide.with(this).load(stories[counter].url).into(storyDisplayImage)
        }

        // check read more
        if (stories.getOrNull(counter)?.referenceText.isNullOrEmpty()) {
            buttonReadMore?.hideView()
        } else {
            buttonReadMore?.text = stories[counter].referenceText
            buttonReadMore?.showView()
        }

        // Restores the reaction opacity saved on this slide.
        showStatusSmile(stories[counter].status)
    }

    private fun restorePosition(): Int {
        // Uses storyUser.slidePosition as the single store for the current index.
        return storyUser.slidePosition
    }

    private fun savePosition(pos: Int) {
        // Writes the index back to the shared StoryUser and tells the host which slide is being
        // viewed.
        storyUser.slidePosition = pos
        pageViewOperator?.sendView(storyUser.id, pos)
    }

    fun pauseCurrentStory() {
        storiesProgressView?.pause()
    }

    fun resumeCurrentStory() {
        // Does nothing before the first onResume; after it, the overlay comes back and the paused
        // segment continues.
        if (onResumeCalled) {
            showStoryOverlay()

            storiesProgressView?.resume()
        }
    }
}
