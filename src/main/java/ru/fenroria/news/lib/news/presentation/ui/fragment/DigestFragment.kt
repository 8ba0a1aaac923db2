/*
 * Shows the news digest screen as a scrolling list. It also runs the toolbar, overflow menu,
 * pull-to-refresh, a floating "all news" button and a sticky banner ad. The fragment is a passive
 * view: a Moxy presenter decides what to load and where to go, and calls back into the
 * show/navigate methods to change which of the list, empty state, error label or loading state is
 * visible. Adapter and menu clicks are sent straight to the presenter, and results from child
 * screens come back through onActivityResult as links. The device class and orientation, read
 * again each time through digestType, choose the layout strategy, the ads handler and whether the
 * floating button and its scroll hiding exist at all.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yandex.metrica.AdType
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.AdsStorageImpl
import ru.fenroria.news.lib.core.analytics.sendAdRevenue
import ru.fenroria.news.lib.core.analytics.sendErrorLog
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.isLandscape
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.digest.DigestType
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.logic.ads.DigestPhoneAdsHandler
import ru.fenroria.news.lib.news.domain.entities.logic.ads.DigestTabletAdsHandler
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.domain.interactor.LogActivityInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.presentation.common.FeedControllerImpl
import ru.fenroria.news.lib.news.presentation.common.HotNewController
import ru.fenroria.news.lib.news.presentation.common.StoriesController
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.digest.DigestModel
import ru.fenroria.news.lib.news.presentation.model.digest.LayoutStrategy
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoController
import ru.fenroria.news.lib.news.presentation.presenter.DigestFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestPhotoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.DigestVideoActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.VideoYouTubeActivity
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity
import ru.fenroria.news.lib.news.presentation.ui.adapter.DigestAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener
import ru.fenroria.news.lib.news.presentation.ui.widget.DigestTrafficView
import ru.fenroria.news.lib.news.presentation.ui.widget.MigrationDialog
import ru.fenroria.news.lib.news.presentation.ui.widget.OnPopupClickListener
import ru.fenroria.news.lib.news.presentation.ui.widget.OverflowMenu
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore
import ru.fenroria.news.lib.news.presentation.utils.isFirstInstall
import ru.fenroria.news.lib.news.presentation.utils.setRemoveLogo
import ru.fenroria.news.lib.news.presentation.utils.VerticalMarginItemDecoration
import ru.fenroria.news.lib.news.presentation.view.DigestFragmentView

/**
 * Serves as the presenter's view and as the click listener for sections, widgets and the popup
 * menu. Almost every view field is nullable because it is bound in onViewCreated and cleared or
 * left stale after onDestroyView.
 */
class DigestFragment : BaseFragment(), DigestFragmentView, BackButtonListener,
    OnSectionClickListener, OnPopupClickListener, OnWidgetClickListener {

    @Inject
    lateinit var setPhotoBundleInteractor: SetPhotoBundleInteractor

    @Inject
    lateinit var setVideoBundleInteractor: SetVideoBundleInteractor

    @Inject
    lateinit var setVideoShortsBundleInteractor: SetVideoShortsBundleInteractor

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var getDigestInteractor: GetDigestInteractor

    @Inject
    lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor

    @Inject
    lateinit var interstitialAdStore: InterstitialAdStore

    /**
     * The four animators are built once per view in initAnimation. They slide the floating button
     * and the banner in opposite directions, so a scroll shows one while hiding the other.
     */
    private var hideAnimation: ObjectAnimator? = null
    private var showAnimation: ObjectAnimator? = null
    private var hideAdAnimation: ObjectAnimator? = null
    private var showAdAnimation: ObjectAnimator? = null
    /**
     * Set through setAdLoadComplete, which the adapter calls back. It is passed on every scroll to
     * the presenter's element-view logging.
     */
    private var isAdLoadIsOver: Boolean = false

    /**
     * Chosen on first access and cached by lazy, so a later rotation does not switch handlers. The
     * digestType getter never returns UNKNOWN, so the UNKNOWN branch is only reachable by other
     * means.
     */
    private val adsHandler: AdsHandler<SectionItem> by lazy {
        when (digestType) {
            DigestType.PHONE -> DigestPhoneAdsHandler(preferencesFacade)
            DigestType.TABLET_PORT,
            DigestType.TABLET_LAND,
            DigestType.UNKNOWN -> DigestTabletAdsHandler(
                requireContext().applicationContext,
                preferencesFacade
            )
        }
    }

    @Inject
    lateinit var autoController: AutoController

    @Inject
    lateinit var hotNewController: HotNewController

    @Inject
    lateinit var storiesController: StoriesController

    @Inject
    lateinit var sharedElementObserver: SharedElementObserver

    @Inject
    lateinit var commentsLogic: CommentsLogic

    @Inject
    lateinit var getMenuInteractor: GetMenuInteractor

    @Inject
    lateinit var getMigrationInteractor: GetMigrationInteractor

    @Inject
    lateinit var getStoriesInteractor: GetStoriesInteractor

    @Inject
    lateinit var logActivityInteractor: LogActivityInteractor

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    private var adapter: DigestAdapter? = null

    /**
     * Written by the adapter's callback and by onPhotoItemClicked. navigateToGallery uses it as
     * the shared element for the photo transition.
     */
    var anchorView: View? = null

    @InjectPresenter
    lateinit var presenter: DigestFragmentPresenter

    /**
     * Moxy calls this to create the presenter. It reads rubricName, isSearchTitle and the injected
     * fields, so onCreate must set the arguments and run injection before then.
     */
    @ProvidePresenter
    fun provideDigestFragmentPresenter(): DigestFragmentPresenter {
        // Inverts the first-install check; the non-null assertion below relies on this assignment
        // happening just before it.
        isInstallFromUpdate = !isFirstInstall(requireContext())
        return DigestFragmentPresenter(
            rubricName,
            router,
            getDigestInteractor,
            getMigrationInteractor,
            setPhotoBundleInteractor,
            setVideoBundleInteractor,
            setVideoShortsBundleInteractor,
            eventBus,
            requireContext().getNavigationController(),
            adsHandler,
            FeedControllerImpl(),
            resolveNewsLinkInteractor,
            getMenuInteractor,
            isSearchTitle,
            hotNewController,
            preferencesFacade,
            interstitialAdStore,
            getStoriesInteractor,
            storiesController,
            isInstallFromUpdate!!,
            logActivityInteractor,
            requireActivity()
        )
    }

    private lateinit var rubricName: String
    private lateinit var title: String

    private var isSearchTitle: Boolean = false

    private var toolbar: Toolbar? = null
    private var allNewsButton: MaterialButton? = null
    private var overflowMenu: OverflowMenu? = null
    private var detailsRecyclerView: RecyclerView? = null

    /**
     * Set by onStoriesClicked to the tapped story image. navigateToStories does nothing while it
     * is null.
     */
    var imageStories: ImageView? = null

    private val listController = HorizontalListStateController()
    private var emptyStateView: EmptyStateView? = null
    private var offlineLabel: FrameLayout? = null
    private var errorText: TextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Layout the base fragment inflates in onCreateView; its ids are looked up in onViewCreated.
     */
    override val layoutRes: Int = R.layout.fragment_digest

    private var bannerAdView: BannerAdView? = null

    var isInstallFromUpdate: Boolean? = null

    /**
     * Computed again on every read, so after a rotation it follows the current configuration.
     * Example: a tablet in landscape gives TABLET_LAND, a phone gives PHONE whatever the
     * orientation, and UNKNOWN is never produced here.
     */
    private val digestType: DigestType
        get() = when {
            !requireContext().isTablet() -> DigestType.PHONE
            requireContext().isLandscape() -> DigestType.TABLET_LAND
            else -> DigestType.TABLET_PORT
        }

    /**
     * Maps the digest type one-to-one onto the adapter's layout strategy. It is read once, when
     * the adapter is built in initRecyclerView.
     */
    private fun getLayoutStrategy(): LayoutStrategy = when (digestType) {
        DigestType.PHONE -> LayoutStrategy.PHONE
        DigestType.TABLET_PORT -> LayoutStrategy.TABLET_PORT
        DigestType.TABLET_LAND -> LayoutStrategy.TABLET_LAND
        DigestType.UNKNOWN -> LayoutStrategy.DEFAULT
    }

    companion object {
        /**
         * Bundle keys for newInstance and applyArguments, which must use the same strings.
         */
        private const val EXTRA_RUBRIC_NAME = "digest rubric name"
        private const val EXTRA_TITLE = "digest title"
        private const val EXTRA_SEARCH_TITLE = "search title"
        /**
         * Request code shared by the photo, video and YouTube screens. REQUEST_CODE_LINK is used
         * for the stories screen, which returns its link under EXTRA_LINK.
         */
        private const val TARGET_URL_REQUEST = 101
        const val EXTRA_LINK = "extra link"
        const val REQUEST_CODE_LINK = 104

        /**
         * Defaults leave the title empty, which makes initToolbar show the logo instead of a title
         * and up arrow.
         */
        fun newInstance(
            rubricName: String = "",
            title: String = "",
            isSearchTitle: Boolean = false
        ): DigestFragment {

            val digestFragment = DigestFragment()
            val arguments = Bundle()

            arguments.putString(EXTRA_RUBRIC_NAME, rubricName)
            arguments.putString(EXTRA_TITLE, title)
            arguments.putBoolean(EXTRA_SEARCH_TITLE, isSearchTitle)

            digestFragment.arguments = arguments

            return digestFragment
        }
    }

    /**
     * A missing bundle or key falls back to an empty string or false, so the lateinit fields are
     * always set before they are used.
     */
    private fun applyArguments() {
        rubricName = arguments?.getString(EXTRA_RUBRIC_NAME, "") ?: ""
        title = arguments?.getString(EXTRA_TITLE, "") ?: ""
        isSearchTitle = arguments?.getBoolean(EXTRA_SEARCH_TITLE, false) ?: false
    }

    /**
     * Arguments and injection come before super.onCreate because the presenter factory reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyArguments()
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Switches the window background to dark while this view exists; onDestroyView switches it
        // back to light.
        activity?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background_dark)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Detaches the list, adapter and animators from the view that is going away, so none of them
     * keeps running or keeps holding the old views once the view is destroyed.
     */
    override fun onDestroyView() {
        detailsRecyclerView?.clearOnScrollListeners()
        detailsRecyclerView?.adapter = null
        detailsRecyclerView?.layoutManager = null
        adapter = null
        showAnimation?.cancel()
        showAnimation = null
        hideAnimation?.cancel()
        hideAnimation = null
        showAdAnimation?.cancel()
        showAdAnimation = null
        hideAdAnimation?.cancel()
        hideAdAnimation = null
        activity?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background_light)
        )
        super.onDestroyView()
    }

    /**
     * The adapter writes its own state, such as horizontal list positions, into the same bundle.
     * restoreInstanceState in initRecyclerView reads it back. Any exception from either call is
     * ignored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
        super.onSaveInstanceState(outState)
        adapter?.onSaveInstanceState(outState)
        } catch (ignore: Exception) {}
    }

    /**
     * Clearing the preference stops the stories tooltip from being shown again.
     */
    override fun closeTooltip() {
        preferencesFacade.isTooltipStories = false
    }

    /**
     * Order matters here. The recycler must exist before initFabButton attaches its scroll
     * listener. The button and banner must be found before initAnimation, because each animator
     * captures its target view when it is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        initRecyclerView(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)

        initToolbar()
        initSwipeRefreshLayout(view)
        initFabButton(view)
        initBannerAdView(view)
        initAnimation()

        emptyStateView = view.findViewById(R.id.emptyStateView)
        // findViewById also matches the view it is called on, so offlineLabel is the label
        // container itself and errorText is looked up inside it.
        offlineLabel = view.findViewById<View>(R.id.offlineLabel).findViewById(R.id.offlineLabel)
        errorText = view.findViewById<View>(R.id.offlineLabel).findViewById(R.id.errorText)
        presenter.logTopMenuViewEvent()
    }

    private fun initAnimation() {
        // Slides the button down by 350 pixels over 250 ms and hides it only when the slide ends.
        // The scroll listener can therefore check visibility to tell which state the button is in.
        hideAnimation = ObjectAnimator.ofFloat(allNewsButton, View.TRANSLATION_Y, 0f, 350f).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    allNewsButton?.visible(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // Same slide as the button's hide, applied to the banner. It runs when the button comes
        // back, so the banner and the button take turns at the bottom.
        hideAdAnimation =
            ObjectAnimator.ofFloat(bannerAdView, View.TRANSLATION_Y, 0f, 350f).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        bannerAdView?.visible(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

        // Makes the button visible at the start and then slides it up from 350 back to 0. This is
        // the reverse of hideAnimation.
        showAnimation = ObjectAnimator.ofFloat(allNewsButton, View.TRANSLATION_Y, 350f, 0f).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    allNewsButton?.visible(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        showAdAnimation = ObjectAnimator.ofFloat(bannerAdView, View.TRANSLATION_Y, 350f, 0f).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    bannerAdView?.visible(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * The button is hidden until showData. It only gets a click handler and scroll-driven
     * show/hide on phones and on tablets in portrait; in tablet landscape it stays hidden and
     * inert.
     */
    private fun initFabButton(view: View) {
        allNewsButton = view.findViewById(R.id.allNewsButton)
        allNewsButton?.visible(false)
        if (requireContext().isTablet()) {
            if (!requireContext().isLandscape()) {
                allNewsButton?.setOnClickListener {
                    // An empty title falls back to the generic news title string, so the presenter
                    // always receives a non-empty heading.
                    val rubricTitle =
                        if ((title.isNotEmpty())) title else getString(R.string.news_title)
                    presenter.onFabButtonClicked(rubricTitle)
                }
                detailsRecyclerView?.addOnScrollListener(listScrollListener)
            }
        } else {
            allNewsButton?.setOnClickListener {
                val rubricTitle =
                    if ((title.isNotEmpty())) title else getString(R.string.news_title)
                presenter.onFabButtonClicked(rubricTitle)
            }
            detailsRecyclerView?.addOnScrollListener(listScrollListener)
        }
    }

    /**
     * A positive dy, scrolling toward later items, hides the button and shows the banner. A
     * negative dy does the reverse. The isStarted checks keep an animation from being restarted
     * during the stream of scroll events in one gesture.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && allNewsButton?.visibility == View.VISIBLE && hideAnimation?.isStarted == false) {
                hideAnimation?.start()
                showAdAnimation?.start()
            } else if (dy < 0 && allNewsButton?.visibility != View.VISIBLE && showAnimation?.isStarted == false) {
                hideAdAnimation?.start()
                showAnimation?.start()
            }
            // Runs on every scroll event, including ones that start no animation. The presenter
            // gets the current item list paired with flags.
            presenter.logDigestElementsView(recyclerView, isAdLoadIsOver, contentListVisibleElements)
        }
    }

    /**
     * Rebuilt in showData with one entry per adapter item, each flag starting at false. It is
     * handed to the presenter on every scroll for element-view logging.
     */
    private var contentListVisibleElements: MutableList<Pair<Any, Boolean>> = mutableListOf()

    /**
     * Makes the toolbar the activity's action bar. showSearchTitle calls this again, which also
     * rebuilds the overflow menu.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.run {
            // With no title the bar shows the logo only. With a title, setLogo(0) clears the logo
            // and the title is shown with an up arrow.
            if (this@DigestFragment.title.isEmpty()) {
                setRemoveLogo()
                setDisplayShowTitleEnabled(false)
            } else {
                setLogo(0)
                setTitle(this@DigestFragment.title)
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        initOverflowMenu()
    }

    private fun initOverflowMenu() {
        // Builds the menu only once the toolbar has been found. Without a toolbar,
        // showOverflowMenu and setOverflowMenuData do nothing.
        toolbar?.let {
            overflowMenu = OverflowMenu.createFrom(requireContext(), it, this)
        }
    }

    private fun initSwipeRefreshLayout(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // A pull hands control to the presenter. The spinner is stopped again by showData,
        // showError, showErrorLabel or showLoadingLabel.
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.onSwipeRefreshed()
        }
        swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun initRecyclerView(view: View, savedInstanceState: Bundle?) {
        detailsRecyclerView = view.findViewById(R.id.detailsRecyclerView)
        val pool = RecyclerView.RecycledViewPool()

        // The adapter receives the presenter's feed, hot-news and stories controllers plus ad
        // configuration. Its callbacks record the anchor view and set the ad-load flag. Saved
        // horizontal list state is restored right after construction, so a null bundle means a
        // fresh start.
        adapter = DigestAdapter(
            pool,
            this,
            this,
            AdsStorageImpl(requireContext().applicationContext),
            (requireContext().applicationContext as CoreApp).adsConfig,
            presenter.feedController,
            getLayoutStrategy(),
            listController,
            Glide.with(this),
            sharedElementObserver,
            { anchorView = it },
            preferencesFacade.currentRegionId,
            presenter.hotNewController,
            presenter.storiesController,
            presenter.getAdBlock(requireContext()),
            preferencesFacade.isInTestMode,
            {setAdLoadComplete()},
            requireContext()
        ).also { it.restoreInstanceState(savedInstanceState) }

        detailsRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The list's own size does not depend on its contents, so adapter changes do not force a
        // new layout of the RecyclerView itself.
        detailsRecyclerView?.setHasFixedSize(true)

        detailsRecyclerView?.addItemDecoration(
            VerticalMarginItemDecoration(
                requireContext(),
                R.dimen.xsmall_margin
            )
        )

        detailsRecyclerView?.adapter = adapter
    }

    /**
     * The banner block id comes from Firebase Remote Config. An empty value leaves the banner view
     * in place but never loads an ad.
     */
    private fun initBannerAdView(view: View) {
        bannerAdView = view.findViewById(R.id.ad_container_view)

        val stickyBannerBlockId: String =
            FirebaseRemoteConfig.getInstance().getString("adPlaceNewsDigestSticky")
        if (stickyBannerBlockId.isNotEmpty()) {
            // Waits for the first layout so the banner has a real width for adSize. The listener
            // removes itself so the ad is requested only once per view.
            bannerAdView!!.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        bannerAdView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bannerAdView = loadBannerAd(adSize, stickyBannerBlockId)
                    }
                })
        }
    }

    /**
     * Returns the same view it configured, so the caller's reassignment keeps bannerAdView
     * pointing at one object. It returns null only if the view was never found.
     */
    private fun loadBannerAd(adSize: BannerAdSize, blockId: String): BannerAdView? {
        if (bannerAdView == null) return null
        bannerAdView?.apply {
            setAdSize(adSize)
            setAdUnitId(blockId)
            setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {
                    // A null activity counts as not destroyed, so the ad stays. The view is
                    // destroyed only if loading finished after the activity was gone.
                    val isActivityDestroyed = activity?.isDestroyed ?: false
                    if (isActivityDestroyed) {
                        bannerAdView?.destroy()
                    }
                }

                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                }

                override fun onAdClicked() {
                }

                override fun onLeftApplication() {
                }

                override fun onReturnedToApplication() {
                }

                override fun onImpression(impressionData: ImpressionData?) {
                    // Each impression is reported for revenue analytics under a generic ad type.
                    sendAdRevenue(impressionData, AdType.OTHER)
                }
            })
            loadAd(AdRequest.Builder().build())
        }
        return bannerAdView
    }

    internal fun setAdLoadComplete(){
        isAdLoadIsOver = true
    }

    /**
     * Converts the banner's width from pixels to density-independent units for a sticky size.
     * Example: an unmeasured banner (width 0) on a 1080-pixel-wide screen at density 2.625 gives
     * 1080 / 2.625 = 411.43, rounded to 411.
     */
    private val adSize: BannerAdSize
        get() {
            var adWidthPixels = bannerAdView!!.width

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = resources.displayMetrics.widthPixels
            }
            val adWidth = (adWidthPixels / resources.displayMetrics.density).roundToInt()
            return BannerAdSize.stickySize(requireContext(), adWidth)
        }

    override fun showTTT() {
        // Delays the presenter's tip through the base class's postViewAction.
        postViewAction(1700) {
            presenter.showTipp()
        }
    }

    override fun showTooltipWeatherHere(weatherDigest: DigestTrafficView) {
    }

    override fun onTrafficWidgetClicked(link: String) {
        presenter.onTrafficWidgetClicked(link)
    }

    /**
     * Shows the list and hides the error and empty states. It brings back the floating button only
     * where initFabButton wired it up: phones and portrait tablets.
     */
    override fun showData(newsModel: DigestModel) {
        offlineLabel?.visibility = View.GONE
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.isRefreshing = false
        detailsRecyclerView?.visibility = View.VISIBLE
        emptyStateView?.visibility = View.GONE
        if (requireContext().isTablet()) {
            if (!requireContext().isLandscape()) {
                allNewsButton?.visible(true)
            }
        } else {
            allNewsButton?.visible(true)
        }

        adapter?.setItems(newsModel)

        // Pairs every new adapter item with false, so visibility tracking starts again for each
        // new data set.
        contentListVisibleElements = (adapter?.items?.map { it to false } ?: listOf()).toMutableList()

        if (digestType == DigestType.TABLET_PORT || digestType == DigestType.TABLET_LAND) {
            // On tablets the pool may keep up to 10 views of view type 0 during the full rebind
            // below. Afterwards the cap is 5 on every device. Example: a phone only ever gets the
            // cap of 5.
            detailsRecyclerView?.recycledViewPool?.setMaxRecycledViews(0, 10)
        }

        adapter?.notifyDataSetChanged()
        detailsRecyclerView?.recycledViewPool?.setMaxRecycledViews(0, 5)
    }

    override fun showMigrationDialog(region: Int) {
        MigrationDialog.newInstance(region).show(childFragmentManager, "migrationDialog")
    }

    /**
     * Full-screen failure: the list is hidden and the empty state offers a retry that goes to the
     * presenter. Pull-to-refresh is disabled, so retry is the only way forward. Connection errors
     * are not logged; every other error is sent to the error log.
     */
    override fun showError(error: Throwable) {
        offlineLabel?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.isEnabled = false
        detailsRecyclerView?.visibility = View.INVISIBLE
        emptyStateView?.visibility = View.VISIBLE
        allNewsButton?.visible(false)
        if (error is NoInternetConnectionException) {
            emptyStateView?.setViewData(
                R.drawable.connection_icon,
                R.string.network_error,
                R.string.load_again,
                object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
        } else {
            emptyStateView?.setViewData(R.drawable.error_icon, R.string.news_loading_error,
                R.string.load_again, object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
            sendErrorLog(error, "NewsDigest error",
                "failed to show a digest")
        }
    }

    /**
     * The list stays visible while the empty state shows its loading indicator on top of it.
     * Refresh is disabled until data or an error arrives.
     */
    override fun showLoading() {
        offlineLabel?.visible(false)
        allNewsButton?.visible(false)
        swipeRefreshLayout?.isEnabled = false
        detailsRecyclerView?.visible(true)
        emptyStateView?.visible(true)
        emptyStateView?.showLoading(true)
    }

    /**
     * Non-blocking failure: the list stays and only the label shows the message. Refresh stays
     * enabled so the user can pull again. As in showError, only errors other than connection
     * errors are logged.
     */
    override fun showErrorLabel(error: Throwable) {
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.isEnabled = true
        val descriptionText: String
        if (error is NoInternetConnectionException) {
            descriptionText = requireContext().resources.getString(R.string.network_error)
        } else {
            descriptionText = requireContext().resources.getString(R.string.news_loading_error)
            sendErrorLog(error, "NewsDigest label error",
                "failed to load a digest")
        }
        errorText?.text = descriptionText
        offlineLabel?.visibility = View.VISIBLE
    }

    override fun hideErrorLabel() {
        offlineLabel?.visibility = View.GONE
    }

    override fun showLoadingLabel(isShown: Boolean) {
        swipeRefreshLayout?.setRefreshing(isShown)
    }

    override fun navigateToExchange() {
        onExchangeWidgetClicked()
    }

    override fun navigateToWeather() {
        onWeatherWidgetClicked()
    }

    /**
     * When the photo screen opens, the callback maps the first shared-element name onto
     * anchorView. Without an anchor the transition runs with no shared element. Any link the
     * screen returns comes back through TARGET_URL_REQUEST.
     */
    override fun navigateToGallery() {
        val intent = DigestPhotoActivity.newIntent(requireContext())
        requireActivity().setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // The callback reads anchorView at transition time, not at registration, so it
                // uses whatever view was clicked most recently.
                anchorView?.let {
                    if (names.isNotEmpty()) {
                        sharedElements[names[0]] = anchorView!!
                    }
                }
            }
        })

        startActivityForResult(
            intent, TARGET_URL_REQUEST,
            if (anchorView != null)
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    anchorView,
                    getString(R.string.shared_photo_id)
                ).toBundle()
            else
                ActivityOptions.makeSceneTransitionAnimation(
                    activity
                ).toBundle()
        )
    }

    override fun navigateToVideo() {
        startActivityForResult(
            DigestVideoActivity.newIntent(requireContext()),
            TARGET_URL_REQUEST
        )
    }

    override fun navigateToYoutubeVideo(id: String) {
        startActivityForResult(
            VideoYouTubeActivity.newIntent(requireContext(), id),
            TARGET_URL_REQUEST
        )
    }

    /**
     * Needs the story image recorded by onStoriesClicked; without it no screen is opened. A link
     * the stories screen returns arrives in onActivityResult under REQUEST_CODE_LINK.
     */
    override fun navigateToStories() {
        imageStories?.let {
            val intent = Intent(requireContext(), NewStoriesActivity::class.java)
            requireActivity().setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // Maps the first shared-element name onto the story image captured by let, not
                    // onto the current imageStories field.
                    if (names.isNotEmpty()) {
                        sharedElements[names[0]] = it
                    }
                }
            })
            ActivityOptions.makeSceneTransitionAnimation(activity, imageStories, "shared_stories_id").toBundle()

            startActivityForResult(intent, REQUEST_CODE_LINK)
        }
    }

    /**
     * Opening the menu is logged before it is shown; closing is not logged.
     */
    override fun showOverflowMenu(isShown: Boolean) {
        if (isShown) {
            presenter.logOnOverflowMenuClicked()
            overflowMenu?.showMenu()
        } else {
            overflowMenu?.dismiss()
        }
    }

    /**
     * Replaces the argument title and rebuilds the toolbar, which moves it from logo mode to title
     * mode when the name is not empty.
     */
    override fun showSearchTitle(name: String) {
        title = name
        initToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.digest_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up, sections and search each return the presenter's answer about whether the item
            // was handled. Unknown items go to the base class.
            android.R.id.home -> return presenter.onBackClicked()
            R.id.sections -> return presenter.onMenuClicked()
            R.id.search -> return presenter.onSearchClicked()
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    /**
     * Runs after the base class's postViewAction delay. The target item is aligned to the top edge
     * with offset 0. Any exception, including a failed cast of the layout manager, is ignored.
     */
    override fun scrollPosition(position: Int) {
        postViewAction {
            try {
                // The flag is set before the scroll is attempted, so it is set even if the scroll
                // itself fails.
                presenter.isTooltipWeather = true
                detailsRecyclerView?.let {
                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Only the position goes to the presenter; the image is kept for the shared transition in
     * navigateToStories.
     */
    override fun onStoriesClicked(
        position: Int,
        imageStories: ImageView?,
        imageLink: String,
        transitionName: String
    ) {
        this.imageStories = imageStories
        presenter.onStoriesClicked(position)
    }

    override fun onLinkClicked(link: String) {
        // Adapter links carry no title, so an empty one is passed. Section links use
        // onSectionLinkClicked and pass theirs.
        presenter.onLinkClicked(link, "")
    }

    override fun onWeatherWidgetClicked() {
        (activity as? GlobalNavigator)?.goToWeatherScreen()
    }

    override fun onExchangeWidgetClicked() {
        (activity as? GlobalNavigator)?.goToExchangeScreen()
    }

    override fun onPhotoItemClicked(photoPosition: Int, thumbnailUrl: String, anchorView: View) {
        this.anchorView = anchorView
        presenter.onPhotoItemClicked(photoPosition, thumbnailUrl)
    }

    override fun onVideoItemClicked(videoPosition: Int) {
        presenter.onVideoItemClicked(videoPosition)
    }

    override fun onListItemClicked(itemId: Long) {
        presenter.onListItemClicked(itemId)
    }

    override fun onSectionLinkClicked(link: String, title: String) {
        presenter.onLinkClicked(link, title)
    }

    override fun onHistoryClicked() {
        presenter.onHistoryClicked()
    }

    override fun onFavoriteClicked() {
        presenter.onFavoriteClicked()
    }

    /**
     * These id-and-title overloads come from the list's section clicks. The item-based overloads
     * further down come from the overflow menu and go to separate presenter methods.
     */
    override fun onThemeClicked(id: Long, title:String) {
        presenter.onThemeClicked(id, title)
    }

    override fun onRubricClicked(id: Long, title:String) {
        presenter.onRubricClicked(id, title)
    }

    override fun onThemeClicked(themeItem: ThemeItem) {
        presenter.onOverflowMenuThemeClicked(themeItem)
    }

    override fun onRubricClicked(rubricItem: RubricItem) {
        presenter.onOverflowMenuRubricClicked(rubricItem)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from child screens. The current digest type goes
        // with it, so a rotation is reflected in the request.
        presenter.loadDigest(digestType = digestType)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a success result and a non-null intent are needed before the stories link is
        // forwarded with an empty title.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LINK) {
            if (data != null){
                presenter.onLinkClicked(data.getStringExtra(EXTRA_LINK), "")
            }
        }

        // TARGET_URL_REQUEST is the code used by the photo, video and YouTube screens. A
        // missing target URL is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == TARGET_URL_REQUEST) {
            if (data != null) {
                val targetUrl = data.getStringExtra("extra target url")
                if (targetUrl != null) {
                    presenter.onLinkClicked(targetUrl, "")
                }
            }
        }
    }

    /**
     * The menu is filled separately from its creation. Data that arrives before the toolbar exists
     * is dropped because overflowMenu is null.
     */
    override fun setOverflowMenuData(menuContainer: OverflowMenuContainer) {
        overflowMenu?.bindMenu(menuContainer)
    }

    override fun onCommentsIconClicked(itemId: Long) {
        presenter.onCommentsIconClicked(itemId);
    }

}
