/*
 * Shows a pager of videos with an author line, an HTML caption, a share action and an optional
 * link to a related news article. The presenter hands a VideoShortsBundle to setVideos, which
 * builds a VerticalAdapter that picks a YouTube fragment or a player fragment for each page,
 * attaches it to the pager and jumps to the starting page. currentPosition is the shared state:
 * onPageScrolled updates it, onSaveInstanceState saves it and onCreate restores it. When a page is
 * selected, updateInformation refreshes the labels and click handlers for that page, and the news
 * link resolves its URL so a GlobalNavigator activity can open the article.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.getYoutubeVideoId
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.VideoFragmentPresenter
import ru.fenroria.news.lib.news.presentation.view.VideoFragmentView

class VideoFragment : BaseFragment(), VideoFragmentView {

    companion object {
        fun newInstance(): VideoFragment {
            return VideoFragment()
        }

        const val EXTRA_POSITION = "position"
    }

    /**
     * Resolves the URL asynchronously and disposes the subscription inside both callbacks, so each
     * tap handles one result; a second tap before the first finishes replaces the stored
     * disposable.
     */
    private fun gotoNewsDetails(url: String) {
        disposable = resolveLinkInteractor.resolveLink(url)
            .subscribe({
                when (it) {
                    is DetailsResolvedLink, is DetailsByOldIdResolvedLink -> {
                        logCustomEvent(TransitionToDetailsEvent(From.VideoOfDay))
                        // Only a DetailsResolvedLink carries the numeric news id that
                        // goToNewsDetails takes; an old-id link is logged but not opened.
                        val link = it as? DetailsResolvedLink
                        with(activity) {
                            if (this is GlobalNavigator && link != null) {
                                // A missing or non-numeric region id becomes 0.
                                this.goToNewsDetails(
                                    link.recordId.toLong(), link.regionId?.toIntOrNull() ?: 0
                                )
                            }
                        }
                    }
                }
                disposable?.dispose()
            }, {
                "failed to resolve link: $it"
                disposable?.dispose()
            })
    }

    /**
     * The three injected fields are filled by the activity component in onCreate.
     */
    @Inject
    lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor

    @Inject
    lateinit var getVideoInteractor: GetVideoShortsBundleInteractor

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    override val layoutRes: Int = R.layout.fragment_video

    @InjectPresenter
    lateinit var presenter: VideoFragmentPresenter

    /**
     * Moxy calls this to create the presenter, which receives the injected interactor, so
     * injection must already have run.
     */
    @ProvidePresenter
    fun provideVideoFragmentPresenter(): VideoFragmentPresenter {
        return VideoFragmentPresenter(getVideoInteractor)
    }

    var header: TextView? = null
    /**
     * -1 means no position is known yet; saved state or the bundle supplies one.
     */
    private var currentPosition = -1
    var videoPager: ViewPager2? = null
    var counter: TextView? = null
    var imageAuthor: LinkTextView? = null
    var imageCaption: LinkTextView? = null
    var newsLink: TextView? = null
    var share: ImageView? = null
    var adapter: VerticalAdapter? = null
    /**
     * Index where scrolling last settled; setVideos starts it at the last index, for example 4
     * with five videos.
     */
    private var lastPosition: Int = 0
    private var disposable: Disposable? = null

    override fun goBack() {
        activity?.onBackPressed()
    }

    private var videoList: List<VideoItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist while the base class's
        // onCreate runs.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // Falls back to -1 both with no saved state and with no saved key.
        currentPosition = savedInstanceState?.getInt(EXTRA_POSITION, -1) ?: -1
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.share_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The presenter decides what back navigation does.
            android.R.id.home -> return presenter.onBackClicked()
            R.id.share -> {
                return shareVideo()
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Stored for onCreate to read back after recreation.
            outState.putInt(EXTRA_POSITION, currentPosition)
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
        initViewPager(view)
    }

    /**
     * Only looks up views; the adapter is attached later in setVideos.
     */
    private fun initViewPager(view: View) {
        header = view.findViewById(R.id.header)
        videoPager = view.findViewById(R.id.videoPager)
        counter = view.findViewById(R.id.counter)
        imageAuthor = view.findViewById(R.id.imageAuthor)
        imageCaption = view.findViewById(R.id.imageCaption)
        newsLink = view.findViewById(R.id.news_link)
        share = view.findViewById(R.id.share)
    }

    private fun shareVideo(): Boolean {
        // Reads currentPosition when called, so it shares whichever page is current; it returns
        // false when there is no list or the URL is empty.
        val sourceUrl = videoList?.get(currentPosition)?.sourceUrl ?: ""
        if (sourceUrl.isNotEmpty()) {
            requireContext().share(sourceUrl)
            logShare("", ShareContentName.VIDEO_OF_THE_DAY)
            return true
        } else {
            return false
        }
    }

    private fun updateInformation(position: Int) {
        // Reset first because an earlier page may have left it INVISIBLE; INVISIBLE keeps its
        // space in the layout, unlike the caption's GONE.
        imageAuthor?.visibility = View.VISIBLE
        val author = videoList?.get(position)?.author ?: ""
        val header = videoList?.get(position)?.header ?: ""
        if (author.isEmpty()) {
            imageAuthor?.visibility = View.INVISIBLE
        } else {
            imageAuthor?.text = resources.getString(R.string.source_author, author)
        }
        if (header.isEmpty()) {
            // The caption is hidden with GONE; a non-empty header makes it visible again.
            imageCaption?.visibility = View.GONE
        } else {
            imageCaption?.visibility = View.VISIBLE
            setTextViewHTML(imageCaption!!, videoList?.get(position)?.header ?: "", null)
        }

        // The listener is set again on each page change; it adds no per-page state because
        // shareVideo reads currentPosition when clicked.
        share?.setOnClickListener {
            shareVideo()
        }

        // The article URL is later resolved by gotoNewsDetails; a null or empty value hides the
        // link.
        val articleId = videoList?.get(position)?.articleUrl
        if ((articleId?.length ?: 0) > 0) {
            newsLink?.visible(true)
            newsLink?.setOnClickListener {
                gotoNewsDetails(articleId!!)
            }
        } else {
            newsLink?.visible(false)
        }
    }

    override fun setVideos(videoBundle: VideoShortsBundle) {
        // A null or empty list leaves the screen unchanged.
        videoBundle.videoList?.let {
            if (it.isNotEmpty()) {
                // A restored position wins over the one in the bundle.
                if (currentPosition == -1) {
                    currentPosition = videoBundle.currentPosition
                }

                videoList = videoBundle.videoList
                // Both layouts are passed on to every VideoPlayerFragment the adapter creates.
                adapter = VerticalAdapter(
                    this,
                    view?.findViewById<FrameLayout>(R.id.fullScreenLayout),
                    fragmentLayout = view?.findViewById<View>(R.id.fragmentLayout)
                )
                adapter!!.setVideos(videoList!!)
                lastPosition = adapter!!.itemCount - 1
                videoPager!!.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Example with five videos: settling on 4 after 3 moves lastPosition to 4.
                        // Another swipe that settles on 4 again finds it equal to lastPosition and
                        // to the last index, so the pager shows the toast and goes back to 0. That
                        // jump then settles on 0 and sets lastPosition to 0.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            if (currentPosition == lastPosition) {
                                // Past the last video: tell the user and return to the first one
                                if (currentPosition == videoList!!.size - 1) {
                                    Toast.makeText(
                                        requireContext(),
                                        "Это все видео на сегодня",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    videoPager!!.currentItem = 0
                                }
                            } else {
                                lastPosition = currentPosition
                            }
                            "currentPosition: $currentPosition"
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // position is the page at the leading edge of the scroll, so
                        // currentPosition follows the drag before onPageSelected fires.
                        currentPosition = position
                    }

                    override fun onPageSelected(position: Int) {
                        updateInformation(position)
                    }
                })
                // The callback is registered before the adapter is attached, so the first page
                // change is also reported.
                videoPager!!.adapter = adapter
                // Keeps one page created on each side of the visible one.
                videoPager!!.offscreenPageLimit = 1
                // Jumps without animation to the restored or bundle position.
                videoPager?.setCurrentItem(currentPosition, false)

                // onPageSelected is not delivered for the initial page 0
                if (currentPosition == 0) {
                    updateInformation(currentPosition)
                }
            }
        }
    }

    /**
     * Creates one fragment per video, based on its source URL.
     */
    class VerticalAdapter(
        fragmentActivity: Fragment,
        private var fullScreenLayout: ViewGroup?,
        private var fragmentLayout: View?
    ) :
        FragmentStateAdapter(fragmentActivity) {

        private var videoList: List<VideoItem>? = null

        override fun createFragment(position: Int): Fragment {
            val sourceUrl = videoList?.get(position)?.sourceUrl ?: ""

            // Any URL containing "youtube" goes to the YouTube fragment with the extracted id; all
            // others go to the player, including an empty URL.
            if (sourceUrl.contains("youtube")) {
                return VideoYouTubeFragment.newInstance(getYoutubeVideoId(sourceUrl))
            } else {
                return VideoPlayerFragment.newInstance(
                    sourceUrl,
                    fullScreenLayout,
                    fragmentLayout,
                    false
                )
            }
        }

        override fun getItemCount(): Int {
            // Reports zero pages until setVideos is called.
            return videoList?.size ?: 0
        }

        /**
         * Sends no change notification, so setVideos in the fragment calls this before the adapter
         * is attached to the pager.
         */
        fun setVideos(videoList: List<VideoItem>) {
            this.videoList = videoList
        }
    }
}
