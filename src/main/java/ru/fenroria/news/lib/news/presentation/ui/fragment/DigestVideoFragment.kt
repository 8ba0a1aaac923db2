/*
 * Shows one video of the day at a time, with its header, a position counter, author, caption and a
 * chevron that leads to a linked article. The presenter, built by provideGalleryFragmentPresenter
 * from the injected interactor, hands a VideoOfTheDayBundle to setVideos. setVideos stores the
 * list and count, picks the position and calls updateInformation. updateInformation swaps in a new
 * player fragment and fills the views. currentPosition is the shared state: onCreate restores it
 * from saved state, otherwise setVideos takes it from the bundle, and shareVideo and the share
 * menu read it. View references are cached in onViewCreated and stay null until then.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.ViewPagerFixed
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.DigestVideoFragmentPresenter
import ru.fenroria.news.lib.news.presentation.view.DigestVideoFragmentView

class DigestVideoFragment: BaseFragment(), DigestVideoFragmentView {

    companion object {
        /**
         * Bundle key under which currentPosition is saved and restored across recreation.
         */
        const val EXTRA_POSITION = "position"

        fun newInstance() : DigestVideoFragment {
            return DigestVideoFragment()
        }
    }

    @Inject
    lateinit var getVideoInteractor: GetVideoBundleInteractor

    @Inject
    lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor

    @InjectPresenter
    lateinit var presenter: DigestVideoFragmentPresenter

    override val layoutRes: Int = R.layout.fragment_digest_video

    var header: TextView? = null
    var counter: TextView? = null
    var galleryPager: ViewPagerFixed? = null
    var imageAuthor: LinkTextView? = null
    var imageCaption: LinkTextView? = null
    var chevron: ImageView? = null

    /**
     * Size of the loaded list, used as the second number in the counter text.
     */
    private var totalNumber: Int = 0
    /**
     * Index of the shown video; -1 means none has been chosen yet, so setVideos takes the bundle's
     * position instead.
     */
    private var currentPosition: Int = -1

    /**
     * Null until setVideos receives a non-empty list; updateInformation and shareVideo read the
     * item at currentPosition from it.
     */
    private var videoList: List<VideoItem>? = null
    /**
     * Subscription started by logEvent; both of its callbacks dispose it.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both interactors are set before the base
        // class's onCreate runs.
        activity?.let { activity ->
            activity.getComponent().inject(this)
        }
        super.onCreate(savedInstanceState)

        // Missing state or a missing key both give -1, for example on first launch; rotating while
        // on the third video restores 2.
        currentPosition = savedInstanceState?.getInt(EXTRA_POSITION, -1) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            outState.putInt(EXTRA_POSITION, currentPosition)
        } catch (e : Exception){

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.share_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed to the presenter, and its result is returned as the handled
            // flag.
            android.R.id.home -> presenter.onBackClicked()
            R.id.share -> shareVideo()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the options menu callbacks are not made, so the share item would not
        // appear.
        setHasOptionsMenu(true)

        initViewPager(view)
        initToolbar(view)
    }

    /**
     * Makes the layout's toolbar the action bar with a logo and an up arrow but no title; the
     * casts require the host to be an AppCompatActivity.
     */
    private fun initToolbar(view: View) {
        val toolBar: Toolbar = view.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setLogo(R.drawable.app_small_logo_light)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewPager(view: View) {
        header = view.findViewById(R.id.header)
        galleryPager = view.findViewById(R.id.galleryPager)
        counter = view.findViewById(R.id.counter)
        imageAuthor = view.findViewById(R.id.imageAuthor)
        imageCaption = view.findViewById(R.id.imageCaption)
        chevron = view.findViewById(R.id.chevron)
    }

    private fun updateInformation(position: Int) {
        // Both lookups are null when the fragment has no view, and they are passed to the new
        // player fragment as they are.
        val host = view?.findViewById<FrameLayout>(R.id.fullScreenLayout)
        val container = view?.findViewById<View>(R.id.fragmentLayout)
        // Each call replaces the player fragment in the container with a new one. An empty source
        // URL is passed when the item is missing.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.container, VideoPlayerFragment.newInstance(videoList?.get(position)?.sourceUrl ?: "", host, container, true))
            ?.commit()

        currentPosition = position

        header?.let { header ->
            setTextViewHTML(header, videoList?.get(position)?.header ?: "", null)
        }
        context?.let { context ->
            counter?.text = context.getString(R.string.galleryTitle, position + 1, totalNumber)
        }
        val author = videoList?.get(position)?.author ?: ""
        val description = videoList?.get(position)?.description ?: ""

        if (author.isEmpty()) {
            imageAuthor?.visibility = View.GONE
        } else {
            // An author that contains the fixed substring after lowercasing is shown verbatim,
            // while any other author is wrapped in the video_author format. Locale.ROOT keeps the
            // lowercasing independent of the device language.
            if (author.lowercase(Locale.ROOT).contains("\u0432\u0438\u0434\u0435\u043e")) {
                imageAuthor?.text = author
            } else {
                imageAuthor?.text = resources.getString(R.string.video_author, author)
            }
        }

        if (description.isEmpty()) {
            imageCaption?.visibility = View.GONE
        } else {
            imageCaption?.text = description
        }

        val articleLink = videoList?.get(position)?.articleUrl
        // Only a non-empty article URL shows the chevron, and tapping it ends the activity with
        // that URL as the result.
        if (articleLink != null && articleLink.isNotEmpty()) {
            chevron?.visible(true)
            chevron?.setOnClickListener {
                finishWithResult(articleLink)
            }
        } else {
            chevron?.visible(false)
        }
    }

    /**
     * Moxy calls this to create the presenter, so getVideoInteractor must already be injected at
     * that point.
     */
    @ProvidePresenter
    fun provideGalleryFragmentPresenter() : DigestVideoFragmentPresenter {
        return DigestVideoFragmentPresenter(getVideoInteractor)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun setVideos(videoBundle: VideoOfTheDayBundle) {
        // A null or empty list is ignored, and the previous list, count and views stay as they
        // were.
        if (videoBundle.videoList.isNullOrEmpty()) {
            return
        }

        // A restored position takes precedence: if 2 was restored and the bundle says 0, index 2
        // is shown.
        if (currentPosition == -1) {
            currentPosition = videoBundle.currentPosition
        }
        videoList = videoBundle.videoList
        totalNumber = videoBundle.videoList.size
        galleryPager?.setCurrentItem(currentPosition, false)

        // The current position is filled in here, since no page change is reported for it.
        updateInformation(currentPosition)
    }

    /**
     * Starts the analytics lookup, then returns RESULT_OK with the URL under "extra target url"
     * and finishes with the exit transition.
     */
    private fun finishWithResult(targetUrl: String) {
        logEvent(targetUrl)

        activity?.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra target url", targetUrl)
            }
        )
        activity?.finishAfterTransition()
    }

    private fun logEvent(url: String) {
        // Resolves the URL asynchronously. Only detail links, whether by id or by old id, log
        // TransitionToDetailsEvent with From.VideoOfDay. Success and error both end the
        // subscription.
        disposable = resolveLinkInteractor.resolveLink(url)
            .subscribe({ resolvedLink ->
                when (resolvedLink) {
                    is DetailsResolvedLink, is DetailsByOldIdResolvedLink -> {
                        logCustomEvent(TransitionToDetailsEvent(From.VideoOfDay))
                    }
                    else -> Unit
                }
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })
    }

    private fun shareVideo(): Boolean {
        // A missing list or an empty source URL makes this return false, so the menu item is
        // reported as not handled. Otherwise the URL is shared and logged as VIDEO_OF_THE_DAY.
        val videoUrl = videoList?.get(currentPosition)?.sourceUrl ?: ""

        if (videoUrl.isNotEmpty()) {
            share(requireContext(), videoUrl)
            logShare("", ShareContentName.VIDEO_OF_THE_DAY)
            return true
        }

        return false
    }
}
