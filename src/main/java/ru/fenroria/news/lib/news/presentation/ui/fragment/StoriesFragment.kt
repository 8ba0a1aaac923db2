/*
 * Plays one story as a series of full-screen slide images timed by a StoriesProgressView, with
 * touch zones to hold, go back or skip, and five reaction buttons. The story id comes from the
 * arguments and goes to presenter.getStories; the loaded StoriesItem arrives through showStories,
 * which sets the slide count and a 5000 ms duration per slide and registers this fragment as the
 * progress listener. The current slide index lives in presenter.slidePosition, which onNext,
 * onPrev, onComplete and the reaction handlers all read or change. Leaving the first or last slide
 * and closing are handed to the parent fragment through SlideCommand.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide

import java.util.Calendar
import java.util.Random

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.StoriesFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.utils.OnSwipeTouchListener
import ru.fenroria.news.lib.news.presentation.ui.widget.storiesprogressview.StoriesProgressView
import ru.fenroria.news.lib.news.presentation.utils.load
import ru.fenroria.news.lib.news.presentation.view.StoriesFragmentView

/**
 * Acts as the Moxy view for the presenter, as the progress view's listener for slide changes, and
 * as the click listener for the close, reaction and read-more views.
 */
class StoriesFragment : BaseFragment(), StoriesFragmentView, StoriesProgressView.StoriesListener, View.OnClickListener {
    override val layoutRes = R.layout.fragment_stories

    /**
     * Set by Moxy through provideStoriesFragmentPresenter, so getStoriesInteractor must be
     * injected before the presenter is created.
     */
    @InjectPresenter
    lateinit var presenter: StoriesFragmentPresenter

    /**
     * Filled by the component injection in onCreate and handed to the presenter.
     */
    @Inject
    lateinit var getStoriesInteractor: GetStoriesInteractor
    private var storiesProgressView: StoriesProgressView? = null
    private var imageStories: ImageView? = null
    /**
     * Parent fragment used for story-level navigation; stays null when the parent is not a
     * SlideCommand, and every call through it then does nothing.
     */
    var mStoriesNextFragment: SlideCommand? = null
    var storiesItem: StoriesItem? = null
    /**
     * Time of the last ACTION_DOWN seen by touchListener; limit is the hold length in milliseconds
     * above which its ACTION_UP reports the event as handled.
     */
    var pressTime = 0L
    var limit = 500L
    private var viewCenter: View? = null
    private var progressBar: ProgressBar? = null
    private var textViewSendReda: TextView? = null
    private var imageLikeCounter: ImageView? = null
    private var imageHappyCounter: ImageView? = null
    private var imageSurprisedCounter: ImageView? = null
    private var imageAngryCounter: ImageView? = null
    private var imageSadCounter: ImageView? = null
    private var rlSmile: RelativeLayout? = null
    private var imageSmile: ImageView? = null
    var buttonReadMore: Button? = null
    var k = Random().nextInt()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that is missing or not a SlideCommand makes this cast throw; the catch leaves
        // mStoriesNextFragment null.
        try {
            mStoriesNextFragment = parentFragment as SlideCommand
        } catch (e: Exception) {
            "E${e.message}"
        }
    }

    @ProvidePresenter
    fun provideStoriesFragmentPresenter(): StoriesFragmentPresenter {
        // Passes in the injected interactor, so this must run after onCreate's injection.
        return StoriesFragmentPresenter(getStoriesInteractor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the interactor is in place before the
        // superclass's onCreate runs.
        activity?.let { it.getComponent()?.inject(this) }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Releases the progress view before the fragment itself is destroyed.
        storiesProgressView?.destroy()
        super.onDestroy()
    }

    override fun closeScreen() {
        activity?.finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageStories = view.findViewById(R.id.imageStories)
        storiesProgressView = view.findViewById(R.id.storiesView)
        // A missing argument falls back to id 0.
        presenter.getStories(arguments?.getLong(EXTRA_STORIES_ID, 0) ?: 0)

        progressBar = view.findViewById(R.id.progressBar)
        textViewSendReda = view.findViewById(R.id.textViewSendReda)
        val imageClose = view.findViewById<ImageView>(R.id.imageClose)

        imageLikeCounter = view.findViewById(R.id.imageLikeCounter)
        imageHappyCounter = view.findViewById(R.id.imageHappyCounter)
        rlSmile = view.findViewById(R.id.rlSmile)
        imageSmile = view.findViewById(R.id.imageSmile)
        imageSurprisedCounter = view.findViewById(R.id.imageSurprisedCounter)
        imageAngryCounter = view.findViewById(R.id.imageAngryCounter)
        imageSadCounter = view.findViewById(R.id.imageSadCounter)

        imageLikeCounter?.setOnClickListener(this)
        imageHappyCounter?.setOnClickListener(this)
        imageSurprisedCounter?.setOnClickListener(this)
        imageAngryCounter?.setOnClickListener(this)
        imageSadCounter?.setOnClickListener(this)
        buttonReadMore = view.findViewById<Button>(R.id.buttonReadMore)
        buttonReadMore?.setOnClickListener(this)
        imageClose.setOnClickListener(this)
        initCenter(view)
        initReverse(view)
        initSkip(view)
        // Resets the hold timing used by touchListener for each new view.
        pressTime = 0
        limit = 500
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCenter(view: View?) {
        // The centre zone only holds the story: pressing or dragging pauses progress, lifting or
        // cancelling resumes it, and every event is consumed so nothing beneath reacts.
        viewCenter = view?.findViewById<View>(R.id.viewCenter)
        viewCenter?.setOnTouchListener { v, event ->
            event.action.let {
                "event.action${event.action}"
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    storiesProgressView?.pause()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    storiesProgressView?.resume()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    storiesProgressView?.pause()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_CANCEL -> {
                    storiesProgressView?.resume()
                    return@setOnTouchListener true
                }
                else -> {
                    true
                }
            }

        }
    }

    /**
     * The left zone pauses while pressed and, when released within 200 ms, steps back a slide; a
     * press held longer only pauses and resumes. Example: down at t, up at t+150 gives reverse();
     * up at t+300 does not.
     */
    private fun initReverse(view: View?) {
        view?.findViewById<View>(R.id.reverse)?.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startClickTime = Calendar.getInstance().timeInMillis
                        storiesProgressView?.pause()

                    }
                    MotionEvent.ACTION_UP -> {
                        storiesProgressView?.resume()
                        val clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                        if (clickDuration < MAX_CLICK_DURATION) {
                            storiesProgressView?.reverse()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        storiesProgressView?.pause()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        storiesProgressView?.resume()
                    }
                }
                return true
            }

            // Kept per listener, so the reverse and skip zones time their presses independently.
            private var startClickTime: Long = 0
            private val MAX_CLICK_DURATION = 200

        })
    }

    /**
     * Same hold-or-tap handling as initReverse, but a short tap calls skip() to move forward.
     */
    private fun initSkip(view: View?) {
        view?.findViewById<View>(R.id.skip)?.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startClickTime = Calendar.getInstance().timeInMillis
                        storiesProgressView?.pause()

                    }
                    MotionEvent.ACTION_UP -> {
                        storiesProgressView?.resume()
                        val clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                        if (clickDuration < MAX_CLICK_DURATION) {
                            storiesProgressView?.skip()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        storiesProgressView?.pause()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        storiesProgressView?.resume()
                    }
                }
                return true
            }

            private var startClickTime: Long = 0
            private val MAX_CLICK_DURATION = 200

        })
    }

    /**
     * Called by the progress view when it advances. The pre-increment moves the shared position
     * first and then loads that slide, e.g. position 1 becomes 2 and slides[2] is shown; an index
     * past the end yields an empty link. The presenter then refreshes the read button and reaction
     * state for the new slide.
     */
    override fun onNext() {
        imageStories?.let { it.load(storiesItem?.slides?.let {
            val url = it.getOrNull(++presenter.slidePosition)?.imageLink ?: ""
            url
        } ?: "") }
        presenter.showButtonRead()
        presenter.showSmile()
    }

    /**
     * On the first slide (position 0), going back leaves this story: the parent is asked for the
     * previous story and the position is not changed.
     */
    override fun onPrev() {
        if (presenter.slidePosition - 1 < 0) {
            mStoriesNextFragment?.previousSlide()
            return
        }
        imageStories?.let { it.load(storiesItem?.slides?.let {
            val url = it.getOrNull(--presenter.slidePosition)?.imageLink ?: ""
            return@let url
        } ?: "") }
        presenter.showButtonRead()
        presenter.showSmile()
    }

    /**
     * Resets the position and slide status so the fragment starts from the first slide if it is
     * shown again, then asks the parent to move to the next story.
     */
    override fun onComplete() {
        presenter.slidePosition = 0
        storiesProgressView?.setIsComplete(false)
        mStoriesNextFragment?.nextSlide()
        presenter.statusSlide = "none"
    }

    override fun startStories() {
    }

    override fun pauseStories() {
    }

    override fun resumeStories() {
    }

    override fun onResume() {
        super.onResume()
        // Resumes what onPause paused when the fragment returns to the foreground.
        storiesProgressView?.resume()
    }

    /**
     * Used by touchListener on a press; it only pauses, and resuming is left to the other touch
     * handlers and onResume.
     */
    fun pauseCurrentStory() {
        storiesProgressView?.pause();
    }

    override fun onPause() {
        "pause $storiesProgressView"
        // Stops the slide timer while the fragment is not in the foreground.
        storiesProgressView?.pause();
        super.onPause()
    }

    // Built on first use, when the fragment is attached to its activity
    val touchListener: OnSwipeTouchListener by lazy {
        object : OnSwipeTouchListener(requireActivity()) {
            override fun onSwipeTop() {
                Toast.makeText(activity, "onSwipeTop", Toast.LENGTH_LONG).show()
            }

            override fun onSwipeBottom() {
                Toast.makeText(activity, "onSwipeBottom", Toast.LENGTH_LONG).show()
            }

            override fun onClick(view: View) {
            }

            override fun onLongClick() {}

            /**
             * On press, the time is recorded and the story paused; false lets the event go on to
             * other handlers. On release, true is returned only for a hold longer than limit.
             * Example: down at 1000, up at 1700 gives 700 > 500, so true; up at 1300 gives false.
             */
            override fun onTouchView(view: View, event: MotionEvent): Boolean {
                super.onTouchView(view, event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()
                        pauseCurrentStory()
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        val now: Long = System.currentTimeMillis()
                        return limit < now - pressTime
                    }
                }
                return false
            }
        }
    }

    companion object {
        /**
         * Argument key for the story id; the five status strings are sent to the presenter, stored
         * on slides and matched in showStatusSmile.
         */
        const val EXTRA_STORIES_ID = "extra_stories_id"
        const val STATUS_STORIES_LIKE = "like"
        const val STATUS_STORIES_HAPPY = "happy"
        const val STATUS_STORIES_SURPRISED = "surprised"
        const val STATUS_STORIES_ANGRY = "angry"
        const val STATUS_STORIES_SAD = "sad"
        /**
         * Stores the id in the arguments so onViewCreated can read it after recreation.
         */
        fun newInstance(storiesId: Long): StoriesFragment {
            val args = Bundle()
            args.putLong(EXTRA_STORIES_ID, storiesId)
            val fragment = StoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the loaded story. The slide count (0 when slides is null) and per-slide duration
     * are set before the first image is loaded. slides must be non-null and non-empty, since
     * first() throws on an empty list. The listener is registered last, so onNext, onPrev and
     * onComplete only start arriving after this.
     */
    override fun showStories(stories: StoriesItem) {
        storiesItem = stories
        storiesProgressView?.setStoriesCount(stories.slides?.size ?: 0)
        storiesProgressView?.setStoryDuration(5000L)
        imageStories?.let {
            it.load(stories.slides!!.first().imageLink)
        }
        storiesProgressView?.setStoriesListener(this)

    }
    fun startProgressStories() {
    }
    /**
     * Re-enables the button too, since reaction taps disable it while their animation runs.
     */
    override fun showButtonRead(text: String) {
        buttonReadMore?.isEnabled = true
        buttonReadMore?.text = text
        buttonReadMore?.showView()
    }

    override fun hideButtonRead() {
        buttonReadMore?.hideView()
    }

    /**
     * Each reaction defaults to half opacity, so naming one argument highlights it and dims the
     * other four.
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
     * A known status makes its icon opaque and dims the rest; any other value, such as the "none"
     * set in onComplete, shows all five at full opacity.
     */
    override fun showStatusSmile(status: String) {
        when (status) {
            STATUS_STORIES_LIKE -> {
                statusSmileAlpha(like = 1f)
            }
            STATUS_STORIES_HAPPY -> {
                statusSmileAlpha(happy = 1f)
            }
            STATUS_STORIES_SURPRISED -> {
                statusSmileAlpha(surprised = 1f)
            }
            STATUS_STORIES_ANGRY -> {
                statusSmileAlpha(angry = 1f)
            }
            STATUS_STORIES_SAD -> {
                statusSmileAlpha(sad = 1f)
            }
            else -> {
                statusSmileAlpha(like = 1f, happy = 1f, surprised = 1f, angry = 1f, sad = 1f)
            }
        }
    }

    /**
     * The five reaction branches run the same sequence with a different status, drawable and
     * button; any exception thrown inside a branch is caught here, so the tap is dropped without
     * leaving the fragment.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.imageClose -> {
                    mStoriesNextFragment?.closeStories()
                }
                R.id.imageLikeCounter -> {
                    // Uses the slide at the shared position; with no such slide the reaction is
                    // sent with id 0.
                    presenter.sentReaction(storiesItem?.slides?.getOrNull(presenter.slidePosition)?.id ?: 0, STATUS_STORIES_LIKE)
                    // Records the reaction on the slide object itself, so it is still set when the
                    // slide is shown again.
                    storiesItem?.slides?.getOrNull(presenter.slidePosition)?.status = STATUS_STORIES_LIKE
                    // Progress stays paused and the reaction and read-more buttons stay disabled
                    // until the delayed block below undoes this.
                    storiesProgressView?.pause()
                    imageLikeCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false
                    // imageSmile must exist; if it does not, the non-null assertion throws and the
                    // catch below ends the handler.
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_like_counter)
                        .fitCenter()
                        .into(imageSmile!!)
                    rlSmile?.showView()

                    // Grows the reaction icon from zero to full size around its own centre.
                    val anim: Animation = ScaleAnimation(
                        0.0f, 1.0f,
                        0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )

                    anim.duration = 1000
                    // Keeps the icon at full size after the one-second animation ends.
                    anim.fillAfter = true
                    imageSmile?.startAnimation(anim)
                    textViewSendReda?.showView()

                    // After 2000 ms the confirmation is hidden, progress resumes, the controls are
                    // re-enabled and the icons show the chosen reaction.
                    postViewAction(2000) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageLikeCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile(STATUS_STORIES_LIKE)
                    }
                }
                // Same steps as the like branch, with the happy status and drawable.
                R.id.imageHappyCounter -> {
                    presenter.sentReaction(storiesItem?.slides?.getOrNull(presenter.slidePosition)?.id ?: 0, STATUS_STORIES_HAPPY)
                    storiesItem?.slides?.getOrNull(presenter.slidePosition)?.status = STATUS_STORIES_HAPPY
                    storiesProgressView?.pause()
                    imageHappyCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_happy_counter)
                        .into(imageSmile!!)
                    rlSmile?.showView()

                    val anim: Animation = ScaleAnimation(
                        0.0f, 1.0f,
                        0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )

                    anim.duration = 1000
                    anim.fillAfter = true
                    imageSmile?.startAnimation(anim)
                    textViewSendReda?.showView()

                    postViewAction(2000) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageHappyCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile(STATUS_STORIES_HAPPY)
                    }
                }
                // Same steps as the like branch, with the surprised status and drawable.
                R.id.imageSurprisedCounter -> {
                    presenter.sentReaction(storiesItem?.slides?.getOrNull(presenter.slidePosition)?.id ?: 0, STATUS_STORIES_SURPRISED)
                    storiesItem?.slides?.getOrNull(presenter.slidePosition)?.status = STATUS_STORIES_SURPRISED
                    storiesProgressView?.pause()
                    imageSurprisedCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_surprised_counter)
                        .into(imageSmile!!)
                    rlSmile?.showView()

                    val anim: Animation = ScaleAnimation(
                        0.0f, 1.0f,
                        0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )

                    anim.duration = 1000
                    anim.fillAfter = true
                    imageSmile?.startAnimation(anim)
                    textViewSendReda?.showView()

                    postViewAction(2000) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageSurprisedCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile(STATUS_STORIES_SURPRISED)
                    }
                }
                // Same steps as the like branch, with the angry status and drawable.
                R.id.imageAngryCounter -> {
                    presenter.sentReaction(storiesItem?.slides?.getOrNull(presenter.slidePosition)?.id ?: 0, STATUS_STORIES_ANGRY)
                    storiesItem?.slides?.getOrNull(presenter.slidePosition)?.status = STATUS_STORIES_ANGRY
                    storiesProgressView?.pause()
                    imageAngryCounter?.isEnabled = false
                    buttonReadMore?.isEnabled = false
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_angry_counter)
                        .into(imageSmile!!)
                    rlSmile?.showView()

                    val anim: Animation = ScaleAnimation(
                        0.0f, 1.0f,
                        0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )

                    anim.duration = 1000
                    anim.fillAfter = true
                    imageSmile?.startAnimation(anim)
                    textViewSendReda?.showView()

                    postViewAction(2000) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageAngryCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile(STATUS_STORIES_ANGRY)
                    }
                }
                // Same steps as the like branch, with the sad status and drawable.
                R.id.imageSadCounter -> {
                    presenter.sentReaction(storiesItem?.slides?.getOrNull(presenter.slidePosition)?.id ?: 0, STATUS_STORIES_SAD)
                    storiesItem?.slides?.getOrNull(presenter.slidePosition)?.status = STATUS_STORIES_SAD
                    storiesProgressView?.pause()
                    buttonReadMore?.isEnabled = false
                    imageSadCounter?.isEnabled = false
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_sad_counter)
                        .into(imageSmile!!)
                    rlSmile?.showView()

                    val anim: Animation = ScaleAnimation(
                        0.0f, 1.0f,
                        0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )

                    anim.duration = 1000
                    anim.fillAfter = true
                    imageSmile?.startAnimation(anim)
                    textViewSendReda?.showView()

                    postViewAction(2000) {
                        rlSmile?.hideView()
                        textViewSendReda?.hideView()
                        storiesProgressView?.resume()
                        imageSadCounter?.isEnabled = true
                        buttonReadMore?.isEnabled = true
                        showStatusSmile(STATUS_STORIES_SAD)
                    }
                }
                // Here the read-more tap only resumes progress.
                R.id.buttonReadMore -> {
                    storiesProgressView?.resume()
                }
            }
        } catch (e: Exception) {
            "TT ${e.message}"
        }
    }
}
