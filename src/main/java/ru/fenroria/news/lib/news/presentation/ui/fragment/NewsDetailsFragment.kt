/*
 * Shows one news record, either as a list of content blocks in a RecyclerView (text, images,
 * polls, tests, ads, comments) or, for long reads, as a page loaded into a WebView. A Moxy
 * presenter drives the screen: onCreate reads the record id, alias and region from arguments or
 * saved state and injects dependencies, onActivityCreated asks the presenter to load, and the
 * presenter answers through the view methods such as showNews, insertData, removeData and
 * showError. Clicks from the adapter come back through the listener interfaces this class
 * implements and are mostly forwarded to the presenter. A floating comment button switches between
 * an add-comment state and a scroll-to-comments state, and a scroll listener animates it in and
 * out. Lifecycle hooks register and unregister the menu and app-rate listeners in matching pairs.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.AdsStorageImpl
import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage
import ru.fenroria.news.lib.core.analytics.logShare
import ru.fenroria.news.lib.core.analytics.params.ShareContentName
import ru.fenroria.news.lib.core.analytics.sendErrorLog
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.ui.widget.StickyHeadersLinearLayoutManager
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.callNumber
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.invisibleView
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.openGooglePlayPage
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.core.utils.showToast
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DocumentItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.logic.ads.DetailsPhoneAdsHandler
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.MenuHolder
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController
import ru.fenroria.news.lib.news.presentation.model.details.DetailsDiffCallback
import ru.fenroria.news.lib.news.presentation.model.details.DetailsModel
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.presenter.NewsDetailsFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.activity.GalleryActivity
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsDetailsAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details.ImageHolder
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnAnswerWithPicturesClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnWidgetClickListener
import ru.fenroria.news.lib.news.presentation.utils.setRemoveLogo
import ru.fenroria.news.lib.news.presentation.utils.updateFavoriteIcon
import ru.fenroria.news.lib.news.presentation.view.NewsDetailsFragmentView

/**
 * The fragment implements the adapter's click-listener interfaces itself, so initRecyclerView can
 * pass `this` into NewsDetailsAdapter for those callbacks.
 */
class NewsDetailsFragment : BaseFragment(), NewsDetailsFragmentView, BackButtonListener, OnDetailsItemClickListener,
    OnCommentItemClickListener, NavigationProvider, OnWidgetClickListener, OnAnswerWithPicturesClickListener {

    /**
     * Built lazily on first access, which happens inside provideNewsDetailsFragmentPresenter.
     * configFacade must already be injected and the fragment must be attached, because
     * requireContext() is called here.
     */
    private val adsHandler: AdsHandler<Any> by lazy {
        val config = configFacade
        DetailsPhoneAdsHandler(
            config.currentRegionId,
            config.isSubscription,
            (requireContext().applicationContext as CoreApp).adsConfig.detailsInTextBannerBlockType
        )
    }
    /**
     * Registered in onStart and removed in onStop, so rate prompts only reach this fragment while
     * it is started. onReport does nothing when the host activity is not a GlobalNavigator,
     * because globalNavigator stays null in that case.
     */
    private val appRateListener = object : AppRateController.Listener {
        override fun onRate() {
            // Opens the store page of the application's own package, which is read from the
            // CoreApp application object.
            context!!.openGooglePlayPage((context!!.applicationContext as CoreApp).appPackage)
        }

        override fun onReport() {
            globalNavigator?.goToSendFeedbackScreen()
        }
    }
    /**
     * Lets a parent MenuHolder route its menu to this fragment's own onCreateOptionsMenu and
     * onOptionsItemSelected. It is set in onResume and removed in onPause, so only the resumed
     * details fragment handles the parent's menu.
     */
    private val menuListener = object : MenuHolder.MenuListener {
        override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
            this@NewsDetailsFragment.onCreateOptionsMenu(menu, inflater)
        }

        override fun onMenuItemClicked(item: MenuItem): Boolean = onOptionsItemSelected(item)
    }

    /**
     * A parent fragment that implements this interface is notified from every onResume of this
     * fragment.
     */
    interface NewsDetailsFragmentListener {
        fun onFragmentShown()
    }

    /**
     * The injected interactors and controllers below are handed to the presenter in
     * provideNewsDetailsFragmentPresenter. getPollDataInteractor and sendPollDataInteractor also
     * go straight to the adapter.
     */
    @Inject
    lateinit var getNewsDetailsInteractor: GetNewsDetailsInteractor
    @Inject
    lateinit var setGalleryListInteractor: SetGalleryListInteractor
    @Inject
    lateinit var setFavoriteNewsInteractor: SetFavoriteNewsInteractor
    @Inject
    lateinit var setReadNewsDetailsNewsInteractor: SetReadNewsDetailsInteractor
    @Inject
    lateinit var getMenuInteractor: GetMenuInteractor
    @Inject
    lateinit var sendPollDataInteractor: SendPollDataInteractor
    @Inject
    lateinit var getPollDataInteractor: GetPollDataInteractor
    @Inject
    lateinit var getNewsUpdatesInteractor: GetNewsUpdatesInteractor

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var commentsLogic: CommentsLogic

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var detailsFactory: DetailsFactory

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var configFacade: PreferencesFacade

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var testController: TestController

    @Inject
    lateinit var yesNoTestController: YesNoTestController

    @Inject
    lateinit var viewsCounter: ViewsCounter

    @Inject
    lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor

    @Inject
    lateinit var sharedElementObserver: SharedElementObserver

    @Inject
    lateinit var articleVotesController: ArticleVotesController

    @Inject
    lateinit var pollImagesController: PollImagesController

    @Inject
    lateinit var audioController: AudioController

    @Inject
    lateinit var adsSliderUnitStorage: AdsUnitStorage

    @Inject
    lateinit var documentDownloadManager: DocumentDownloadManager

    @Inject
    lateinit var appRateController: AppRateController

    /**
     * These three references are resolved in onAttach from the parent fragment or the host
     * context. Each stays null when the interface is not implemented, and every use goes through a
     * null-safe call.
     */
    private var newsDetailsFragmentListener: NewsDetailsFragmentListener? = null
    private var menuHolder: MenuHolder? = null
    private var globalNavigator: GlobalNavigator? = null

    @InjectPresenter
    lateinit var presenter: NewsDetailsFragmentPresenter

    override val layoutRes = R.layout.fragment_news_details

    /**
     * Set in initMatureDialog during onViewCreated. showMatureDialog relies on it being
     * initialised, so it can only be called once the view exists.
     */
    private lateinit var matureDialog: ConstraintLayout

    private var detailsWebView: WebView? = null
    private var detailsRecyclerView: RecyclerView? = null
    private var adapter: NewsDetailsAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var commentButton: LinearLayout? = null
    private var commentButtonText: TextView? = null
    private var favoriteMenuItem: MenuItem? = null
    /**
     * Remembers the last favourite state so onCreateOptionsMenu can apply it to a freshly inflated
     * menu item, even when setFavoriteIcon ran before the menu existed.
     */
    private var isFavorite: Boolean = false


    /**
     * The view used as the shared element when the gallery opens. onImageClicked sets it to the
     * tapped image, and changeSharedElement may later swap it for another image or for one of the
     * two anchors.
     */
    var anchorView: View? = null
    private var progressBar: ProgressBar? = null
    private var broadcastLabel: TextView? = null

    /**
     * Fallback shared-element targets used when the image block has scrolled out of view above
     * (topAnchor) or below (bottomAnchor) the visible range.
     */
    private var topAnchor: View? = null
    private var bottomAnchor: View? = null

    private var commentButtonImage: ImageView? = null
    /**
     * Loaded in onAttach and swapped onto the comment button by changeCommentButtonAppearance.
     */
    private lateinit var bgAddComment: Drawable
    private lateinit var bgAllNews: Drawable

    private var pinchToZoomDetector: ScaleGestureDetector? = null

    private var showAnimation: ObjectAnimator? = null
    private var hideAnimation: ObjectAnimator? = null
    /**
     * The same instance is passed to the adapter, so incrementVotes changes vote counts in the
     * list the adapter draws.
     */
    private val listController = CommentListController()

    var layoutManager: StickyHeadersLinearLayoutManager<NewsDetailsAdapter>? = null
    /**
     * The comment count shown on the button. showCommentButton only ever raises it, countComments
     * overwrites it, and initSwipeRefreshLayout resets it to 0 whenever a new view is created.
     */
    var commentsNumber = 0L

    /**
     * The record is identified by either a non-zero recordId or a non-empty recordAlias. 0 and ""
     * mean absent. isNested chooses between showing the fragment's own toolbar and hiding the app
     * bar.
     */
    private var isNested = false
    private var recordId: Long = 0
    private var recordAlias = ""
    private var regionId: Int = 0


    /**
     * After each pinch gesture the font size moves by one step: up when the detector's scale
     * factor at the end is at least 1, down otherwise. For example, spreading two fingers ends
     * with a factor such as 1.08, so incrementFontSize runs once.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachPinchToZoomToRecyclerView() {
        pinchToZoomDetector =
            ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    if (detector.scaleFactor >= 1f)
                        configFacade.fontConroller.incrementFontSize()
                    else configFacade.fontConroller.decrementFontSize()
                }
            })

        // Every touch event is fed to the detector. The listener returns true, consuming the
        // event, from the moment a second pointer goes down until a pointer goes up, so the list
        // does not scroll while the user pinches. Single-finger events return false and the
        // RecyclerView handles them normally.
        detailsRecyclerView?.setOnTouchListener(object : View.OnTouchListener {
            var isInScale = false

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                pinchToZoomDetector?.onTouchEvent(event)
                if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    isInScale = true
                }
                if (event.actionMasked == MotionEvent.ACTION_POINTER_UP)
                    isInScale = false
                return isInScale
            }
        })
    }

    /**
     * Both animators move the comment button's translationY between 0 and 350 px over 250 ms. The
     * show animation makes the button visible as soon as it starts, so it slides up into view, and
     * the hide animation hides it only after it has slid down. The animators target the
     * commentButton instance found in onViewCreated, so this must run after that lookup.
     */
    private fun initAnimation() {
        showAnimation = ObjectAnimator.ofFloat(commentButton, View.TRANSLATION_Y, 350f, 0f)
        showAnimation?.duration = 250
        showAnimation?.interpolator = AccelerateDecelerateInterpolator()
        showAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                commentButton?.visible(true)
            }
        })
        hideAnimation = ObjectAnimator.ofFloat(commentButton, View.TRANSLATION_Y, 0f, 350f)
        hideAnimation?.duration = 250
        hideAnimation?.interpolator = AccelerateDecelerateInterpolator()
        hideAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                commentButton?.visible(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }


    /**
     * The overlay's "no" button hides it and leaves the screen through onBackPressed, which goes
     * to the presenter. The "yes" button only hides the overlay and leaves the content on screen.
     */
    private fun initMatureDialog(view: View) {
        matureDialog = view.findViewById(R.id.mature)
        val yes = matureDialog.findViewById<Button>(R.id.button_yes)
        val no = matureDialog.findViewById<TextView>(R.id.button_no)
        no.setOnClickListener {
            matureDialog.hideView()
            onBackPressed()
        }
        yes.setOnClickListener {
            matureDialog.hideView()
        }
    }

    /**
     * Builds the adapter with the presenter's own test, yes/no test, views counter, votes, audio
     * and poll-image controllers, so the adapter and the presenter share the same instances. It
     * therefore needs the presenter to exist, which is true after super.onCreate. The fragment is
     * passed three times as the adapter's listener arguments.
     */
    private fun initRecyclerView(savedInstanceState: Bundle?) {
        layoutManager = StickyHeadersLinearLayoutManager(activity)
        detailsRecyclerView?.layoutManager = layoutManager
        detailsRecyclerView?.setHasFixedSize(true)
        val adapterItemsTest = presenter.testController
        val adapterItemsYesNoTest = presenter.yesNotestController
        val adapterViewCounter = presenter.viewsCounter
        adapter = NewsDetailsAdapter(
            this,
            this,
            this,
            adapterItemsTest,
            adapterItemsYesNoTest,
            adapterViewCounter,
            configFacade.fontConroller,
            getPollDataInteractor,
            sendPollDataInteractor,
            authFacade,
            Glide.with(this),
            appRateController,
            presenter.articleVotesController,
            HorizontalListStateController(),
            presenter.audioController,
            { postViewAction { presenter.onNextPage() } },
            AdsStorageImpl(requireContext().applicationContext),
            (requireContext().applicationContext as CoreApp).adsConfig,
            listController,
            AdsStorageImpl(requireContext().applicationContext),
            adsSliderUnitStorage,
            configFacade.currentRegionId,
            this,
            presenter.pollImagesController,
            presenter.getNativeAdParameters(requireContext()),
            configFacade.isInTestMode
        )

        // Any vertical scroll (dy not 0) hides the soft keyboard, for example after the user typed
        // into a comment or poll field.
        detailsRecyclerView?.adapter = adapter
        detailsRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0)
                    hideKeyboard()
            }
        })
        attachPinchToZoomToRecyclerView()
        // On first creation savedInstanceState is null. After recreation the adapter reads back
        // the state it stored in onSaveInstanceState.
        adapter?.restoreInstanceState(savedInstanceState)
    }

    /**
     * Pull-to-refresh is delegated to the presenter, and the refresh indicator is turned off again
     * through showLoadingLabel(false).
     */
    private fun initSwipeRefreshLayout(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // Resetting the counter here means the "keep the larger value" rule in showCommentButton
        // starts from zero for each new view.
        commentsNumber = 0L
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.onSwipeRefreshed()
        }
        swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    }

    /**
     * Runs only for a non-nested fragment. The toolbar becomes the activity's action bar with the
     * title hidden and an up arrow whose clicks arrive as android.R.id.home in
     * onOptionsItemSelected.
     */
    private fun initToolbar(view: View) {
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)

            it.setRemoveLogo()
            it.setDisplayHomeAsUpEnabled(true)
        }

    }


    /**
     * Called from showLongread on every long-read load, so the clients are replaced each time.
     * JavaScript is enabled, pinch zoom works without on-screen zoom buttons, and overview mode
     * with a wide viewport fits the page to the screen width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        detailsWebView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        detailsWebView?.webChromeClient = object : WebChromeClient() {
            // Falls back to the app's own poster bitmap when the platform supplies no default
            // poster for video elements.
            override fun getDefaultVideoPoster(): Bitmap? {
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(detailsWebView?.context?.resources, R.drawable.ic_default_video_poster)
                } else super.getDefaultVideoPoster()
            }
        }
        detailsWebView?.webViewClient = object : WebViewClient() {

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            @SuppressLint("all")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                showWebViewError()
            }

            @SuppressLint("all")
            override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
                showWebViewError()
            }

            // Once a page finishes, the loading empty state shown by showLongread is hidden so the
            // WebView content is visible.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showEmptyStateView(false)
            }

            // Errors other than CONNECTION_REFUSED_ERROR go to the default implementation, which
            // for main-frame failures forwards to the legacy overload above and so shows the error
            // screen. A refused connection never reaches that path.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Refused connections are ignored here
                if (error?.errorCode == CONNECTION_REFUSED_ERROR) {
                } else {
                    super.onReceivedError(view, request, error)
                }
            }

            // The default implementation of this overload forwards to the URL-based overload
            // below, so image re-encoding also applies on platforms that call this version.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {

                return super.shouldInterceptRequest(view, request)
            }

            // Runs on the WebView's loading thread, not the main thread, which is why the Glide
            // request can block with get(). URLs containing .jpg, .jpeg or .png anywhere, in any
            // case, are fetched through Glide and re-encoded. For example "photo.JPG?size=2"
            // lowercases to contain ".jpg" and is returned as JPEG. Any exception falls back to
            // the WebView's default loading.
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

                return try {

                    if (url == null) {
                        super.shouldInterceptRequest(view, url as String?)
                    } else if (url.lowercase(Locale.ROOT).contains(".jpg") || url.lowercase(Locale.ROOT)
                            .contains(".jpeg")
                    ) {
                        val bitmap = Glide.with(detailsWebView!!)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get()
                        // The bitmap is re-compressed in the matching format and returned as an
                        // in-memory stream for the WebView to read.
                        val bitmapInput = getBitmapInputStream(bitmap, Bitmap.CompressFormat.JPEG)

                        WebResourceResponse("image/jpg", "UTF-8", bitmapInput)
                    } else
                        if (url.lowercase(Locale.ROOT).contains(".png")) {
                            val bitmap = Glide.with(detailsWebView!!)
                                .asBitmap()
                                .load(url)
                                .submit()
                                .get()
                            val bitmapInput = getBitmapInputStream(bitmap, Bitmap.CompressFormat.PNG)

                            WebResourceResponse("image/png", "UTF-8", bitmapInput)
                        } else super.shouldInterceptRequest(view, url)

                } catch (e: Exception) {
                    // Failures in Glide, such as a bad URL or a decode error, fall back to the
                    // default loading of the same URL instead of breaking the page.
                    super.shouldInterceptRequest(view, url)
                }
            }

            // Returning false keeps every navigation, including taps on links, inside this WebView
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }

            // Compresses the whole bitmap into memory at quality 70. For PNG the quality value has
            // no effect because the format is lossless.
            fun getBitmapInputStream(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat): InputStream {
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(compressFormat, 70, outputStream)
                val bitmapdata = outputStream.toByteArray()

                return ByteArrayInputStream(bitmapdata)
            }

            // Passes a plain Exception, so showError takes its generic branch with the generic
            // error icon and also sends an error log.
            fun showWebViewError() {
                detailsWebView?.loadUrl("about:blank")
                showError(Exception())
            }

            // The default implementation cancels the load on an SSL error. The page is then
            // blanked and the error state is shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                showWebViewError()
            }
        }
    }

    /**
     * Pairs the comment id with the current record's id for the presenter's complaint request.
     */
    private fun onComplainClicked(commentId: Long) {
        presenter.onComplainClicked(recordId, commentId)
    }

    override fun addDataToBottom(map: List<Any>) {
        adapter?.addItems(map)

    }

    override fun callUp(phone: String) {
        callNumber(phone)
    }

    /**
     * true switches the button to the add-comment state: "add comment" text, no icon, add-comment
     * background. false switches back to the scroll-to-comments state with the plural comment
     * count, for example "12 comments", and shows the icon. Clicks follow the new state because
     * the click listener reads `state` each time.
     */
    override fun changeCommentButtonAppearance(isCommentAnswer: Boolean) {
        if (isCommentAnswer) {
            state = AddComment()
            commentButtonImage?.visible(false)
            commentButtonText?.text = getString(R.string.add_comment)
            commentButton?.background = bgAddComment
        } else {
            state = ScrollToComment()
            commentButton?.background = bgAllNews
            commentButtonText?.text =
                resources.getQuantityString(R.plurals.comments, commentsNumber.toInt(), commentsNumber)
            commentButtonImage?.visible(true)
        }
    }


    /**
     * Chooses the shared element for the gallery's return transition. If the block's holder is
     * bound and is an ImageHolder, the image at photoPosition is used. Otherwise, if the block is
     * above the first visible position, topAnchor is used, and if it is below the last visible
     * position, bottomAnchor is used. If the block is visible but not an ImageHolder, or
     * getImageView throws, anchorView keeps its previous value.
     */
    override fun changeSharedElement(absoluteBlockPosition: Int, photoPosition: Int) {
        var imageHolder: RecyclerView.ViewHolder? = null
        imageHolder = detailsRecyclerView?.findViewHolderForAdapterPosition(absoluteBlockPosition)

        if (imageHolder != null && imageHolder is ImageHolder) {
            try {
                anchorView = imageHolder.getImageView(photoPosition)
            } catch (e: Exception) {
            }
        } else {
            detailsRecyclerView?.let { recyclerView ->
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > absoluteBlockPosition) {
                    anchorView = topAnchor
                } else if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    < absoluteBlockPosition
                ) {
                    anchorView = bottomAnchor
                }
            }
        }
    }

    /**
     * Overwrites the count directly, unlike showCommentButton, which only raises it.
     */
    override fun countComments(commentsCount: Long) {
        commentsNumber = commentsCount
    }

    override fun getActualSort(): Sorting = presenter.actualSort

    override fun getTopCommentsListId(): Int = presenter.topCommentsListId

    override fun hideBroadcastLabel() {
        broadcastLabel?.visibility = View.GONE
    }

    override fun hideProgressBar() {
        // The progress bar is hidden 4000 ms later, not immediately, so a quick finish still
        // leaves it briefly on screen.
        postViewAction(4000L) {
            progressBar?.let {
                it.hideView()
            }
        }
    }

    override fun incrementVotes(commentId: Long, upVote: Boolean) {
        listController.incrementVotes(commentId, upVote)
    }

    /**
     * Posted so the adapter change runs after the current frame or layout pass instead of inside
     * it.
     */
    override fun insertData(dataList: List<Any>, position: Int, count: Int) {
        postViewAction {
            adapter?.insertData(dataList, position, count)
        }
    }


    /**
     * The exit callback maps the first shared-element name to anchorView when the activity
     * transition is built, so a later changeSharedElement can change the target before the return
     * animation. With no anchor, a plain scene transition without a shared element is used. The
     * result comes back under request code 133.
     */
    override fun navigateToGallery() {
        val context = requireContext()
        val intent = GalleryActivity.newIntent(context)
        requireActivity().setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                if (anchorView != null) {
                    if (names.isNotEmpty()) {
                        sharedElements[names[0]] = anchorView!!
                    }
                }
            }
        })
        val options = anchorView?.let {
            ActivityOptions.makeSceneTransitionAnimation(
                activity,
                it,
                getString(R.string.shared_photo_id)
            ).toBundle()
        } ?: ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()

        startActivityForResult(intent, 133, options)
    }

    /**
     * Starts loading once the activity exists. A non-zero recordId loads by id and a non-empty
     * recordAlias loads by alias. If both are present, both branches run, each calling
     * setNewDetailsData followed by loadNews.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (recordId != 0L) {
            presenter.setNewDetailsData(recordId, null, regionId)
            presenter.loadNews()
        }
        if (recordAlias.isNotEmpty()) {
            presenter.setNewDetailsData(null, recordAlias, regionId)
            presenter.loadNews()
        }
    }

    override fun onAnswerClicked(commentId: Long) {
        presenter.onCommentAnswerClicked(commentId)
    }

    override fun onAnswerWithPicturesClicked(commentId: Long, textResult: String) {
        presenter.onAnswerWithPicturesClicked(commentId, textResult)
    }

    /**
     * The comment button backgrounds are loaded here because a context is first available at this
     * point. The listener and menu holder come from the parent fragment, and the global navigator
     * comes from the host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bgAddComment = ContextCompat.getDrawable(context, R.drawable.bg_add_comment)!!
        bgAllNews = ContextCompat.getDrawable(context, R.drawable.bg_all_news)!!

        if (parentFragment is NewsDetailsFragmentListener) {
            this.newsDetailsFragmentListener = parentFragment as NewsDetailsFragmentListener
        }

        if (parentFragment is MenuHolder) {
            this.menuHolder = parentFragment as MenuHolder
        }

        if (context is GlobalNavigator) {
            this.globalNavigator = context
        }
    }

    override fun onAuthorizedButtonClicked() {
        presenter.onAuthorizeButtonClicked()
    }

    /**
     * The presenter decides whether the back press is consumed. The mature dialog's "no" button
     * uses the same path.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onBrowserLinkClicked(url: String) {
        presenter.onBrowserLinkClicked(url)
    }

    override fun onCallClicked(phone: String) {
        presenter.onCallClicked(phone)
    }

    override fun onCommentClicked(commentId: Long) {
        presenter.onCommentClicked(commentId)
    }

    /**
     * isNested is always taken from the arguments. The record identity comes from the arguments on
     * first creation and from the saved bundle after recreation. Injection happens before
     * super.onCreate because provideNewsDetailsFragmentPresenter reads the injected fields, and
     * Moxy can create the presenter during super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isNested = arguments?.getBoolean(EXTRA_IS_NESTED) ?: false

        if (savedInstanceState == null) {
            with(arguments) {
                // The default of 0 applies when newInstance got a null id, because the id key is
                // only written for a non-null id.
                recordId = this?.getLong(EXTRA_RECORD_ID) ?: 0
                recordAlias = this?.getString(EXTRA_RECORD_ALIAS) ?: ""
                regionId = this?.getInt(EXTRA_REGION_ID) ?: 0
            }
        } else {
            recordId = savedInstanceState.getLong(EXTRA_RECORD_ID)
            recordAlias = savedInstanceState.getString(EXTRA_RECORD_ALIAS) ?: ""
            regionId = savedInstanceState.getInt(EXTRA_REGION_ID)
        }
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }


    /**
     * Also reached through menuListener when the parent owns the menu. The favourite item is
     * looked up again on each inflation and gets the remembered isFavorite state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_details_menu, menu)
        favoriteMenuItem = menu.findItem(R.id.favorite)
        setFavoriteIcon(isFavorite)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The presenter listener is cancelled first, then the RecyclerView's adapter, layout manager
     * and scroll listeners are detached and the animators are cancelled and dropped. onViewCreated
     * creates all of them again for the next view.
     */
    override fun onDestroyView() {
        presenter.cancelListener()

        detailsRecyclerView?.adapter = null
        detailsRecyclerView?.layoutManager = null
        detailsRecyclerView?.clearOnScrollListeners()
        adapter = null

        showAnimation?.cancel()
        hideAnimation?.cancel()
        showAnimation = null
        hideAnimation = null
        detailsWebView?.webChromeClient = null
        super.onDestroyView()
    }

    /**
     * Only the parent-fragment listener reference is cleared here.
     */
    override fun onDetach() {
        this.newsDetailsFragmentListener = null
        super.onDetach()
    }

    /**
     * The saved file name is the description plus the type, for example "Report" and "pdf" give
     * "Report.pdf". Permission requests from the download manager go through this fragment, so
     * their results arrive in onRequestPermissionsResult, which hands them back to the same
     * manager.
     */
    override fun onDocumentClicked(document: DocumentItem) {
        documentDownloadManager.loadFile(
            document.url,
            document.description,
            document.description + "." + document.type,
            object : DocumentDownloadManager.Callback {

                override fun onRequestPermission(permissions: Array<String>, requestCode: Int) {
                    requestPermissions(permissions, requestCode)
                }
            }
        )
    }

    override fun onFeedbackClicked(feedbackItem: FeedbackItem) {
        presenter.onFeedbackClicked(feedbackItem)
    }

    override fun onForumLinkClicked(url: String) {
        presenter.onForumLinkClicked(url)
    }

    override fun onIframeClicked(url: String) {
        presenter.onIframeClicked(url)
    }

    /**
     * The tapped image view is stored before the presenter reacts, so navigateToGallery has a
     * shared element ready.
     */
    override fun onImageClicked(position: Int, thumbnailUrl: String, anchorView: View?) {
        this.anchorView = anchorView
        presenter.onImageClicked(position, thumbnailUrl)
    }

    /**
     * First tries an intent restricted to the Instagram app package. If no activity resolves it, a
     * generic view intent opens the link in any handler. Any exception, such as no handler at all,
     * shows a "failed to open application" toast.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun onInstagramClicked(link: String) {
        try {
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.instagram.android")
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                this.context?.startActivity(intent)
            } else {
                this.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: Exception) {
            showToast(R.string.failed_to_open_application)
        }
    }

    override fun onLinkClicked(link: String) {
        presenter.onBrowserLinkClicked(link)
    }

    override fun onMenuClicked(commentItem: CommentItem) {
        showCommentMenuDialog(commentItem)
    }

    override fun onNewsLinkClicked(link: String) {
        presenter.onNewsLinkClicked(link)
    }

    /**
     * Home, favourite and share are answered by the presenter, and its boolean decides whether the
     * click counts as handled. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) presenter.onBackClicked()
        else if (item.itemId == R.id.favorite) presenter.onFavoriteClicked()
        else if (item.itemId == R.id.share) presenter.onShareClicked()
        else super.onOptionsItemSelected(item)
    }

    /**
     * Posted so the presenter's reordering runs after the current adapter callback has returned.
     */
    override fun onOrderSwitchClicked() {
        postViewAction {
            presenter.onBroadcastOrderChanged()
        }
    }

    /**
     * Paired with setMenuListener in onResume, so a paused details fragment stops receiving the
     * parent's menu events.
     */
    override fun onPause() {
        super.onPause()
        menuHolder?.removeListener(menuListener)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        documentDownloadManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * On every resume the parent is notified, the presenter is told the fragment is shown,
     * deferred votes are sent, the parent menu is routed here and the comment sort order is
     * refreshed, in that order.
     */
    override fun onResume() {
        super.onResume()
        newsDetailsFragmentListener?.onFragmentShown()
        presenter.onFragmentShown()
        presenter.sendDefferedVotes()
        menuHolder?.setMenuListener(menuListener)
        presenter.updateSort()
    }

    override fun onRubricClicked(rubricId: Long, title: String) {
        presenter.onRubricClicked(rubricId, title)
    }

    /**
     * Writes the adapter's state and the record identity under the same keys that onCreate reads
     * back. Any exception is swallowed, so the bundle may be left partly filled.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            adapter?.onSaveInstanceState(outState)
            outState.apply {
                putLong(EXTRA_RECORD_ID, recordId)
                putString(EXTRA_RECORD_ALIAS, recordAlias)
                putInt(EXTRA_REGION_ID, regionId)
            }
        } catch (e: Exception) {

        }
    }

    override fun onShowChildrenClicked(commentId: Long) {
        presenter.onShowChildCommentsClicked(commentId)
    }

    override fun onSortingChange() {
        presenter.onSortingChange()
    }

    /**
     * Paired with removeListener in onStop, so rating callbacks only arrive while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        appRateController.setListener(appRateListener)
    }

    override fun onStop() {
        appRateController.removeListener(appRateListener)
        presenter.onStop()
        super.onStop()
    }

    override fun onTagClicked(tag: String) {
        presenter.onTagClicked(tag)
    }

    override fun onTextErrorSend(errorText: String, prevText: String, nextText: String) {
        presenter.onTextErrorSend(errorText, prevText, nextText)
    }

    override fun onThemeClicked(themeId: Long, title: String) {
        presenter.onThemeClicked(themeId, title)
    }

    override fun onTopCommentsListIdChanged(listId: Int) {
        presenter.onTopCommentsListChanged(listId)
    }

    override fun onUserClicked(userId: Long) {
        presenter.onUserClicked(userId)
    }

    override fun onUserPollImagesFailed() {
        Toast.makeText(requireContext(), getString(R.string.vote_fail), Toast.LENGTH_LONG).show()
    }

    override fun onVideoClicked(url: String) {
        presenter.onVideoClicked(url)
    }

    /**
     * The order matters. All views are looked up before the init calls, because initAnimation
     * targets commentButton and initRecyclerView configures detailsRecyclerView. A nested fragment
     * hides its app bar and adds no options menu, and it gets menu events from the parent through
     * menuListener instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isNested) {
            setHasOptionsMenu(true)
            initToolbar(view)
        } else {
            view.findViewById<View>(R.id.appBar).visibility = View.GONE
        }
        detailsWebView = view.findViewById(R.id.detailsWebView)
        detailsRecyclerView = view.findViewById(R.id.detailsRecyclerView)
        topAnchor = view.findViewById(R.id.top_anchor)
        bottomAnchor = view.findViewById(R.id.bottom_anchor)
        commentButton = view.findViewById(R.id.commentButton)
        commentButtonText = view.findViewById(R.id.commentButtonText)
        commentButtonImage = view.findViewById(R.id.commentButtonImage)
        progressBar = view.findViewById(R.id.progressBar)
        broadcastLabel = view.findViewById(R.id.broadcastLabel)

        initSwipeRefreshLayout(view)
        initRecyclerView(savedInstanceState)
        initAnimation()
        initMatureDialog(view)
    }

    override fun onVoteClicked(commentId: Long, isUpvote: Boolean) {
        presenter.onVoteClicked(commentId, isUpvote)
    }

    override fun onYoutubeClicked(url: String, isYoutubeInstalled: Boolean) {
        presenter.onYouTubeClicked(url, isYoutubeInstalled)
    }

    /**
     * The presenter decides how social network links are opened.
     */
    override fun openSocialNetwork(link: String) {
        presenter.openSocialNetwork(link)
    }

    /**
     * Opens the link with a generic view intent. Any failure, such as no app able to handle the
     * URI, shows a "failed to open application" toast.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun openURL(link: String) {
        try {
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                this.context?.startActivity(intent)
            } else {
                this.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: Exception) {
            showToast(R.string.failed_to_open_application)
        }
    }

    /**
     * Moxy calls this to create the presenter. It reads every injected field, the application's
     * comments flag and whether the device is a tablet, and it triggers the lazy adsHandler. That
     * is why injection must happen before super.onCreate.
     */
    @ProvidePresenter
    fun provideNewsDetailsFragmentPresenter(): NewsDetailsFragmentPresenter {
        return NewsDetailsFragmentPresenter(
            router = router,
            getNewsDetailsInteractor = getNewsDetailsInteractor,
            setGalleryListInteractor = setGalleryListInteractor,
            setFavoriteNewsInteractor = setFavoriteNewsInteractor,
            setReadNewsDetailsInteractor = setReadNewsDetailsNewsInteractor,
            getNewsUpdatesInteractor = getNewsUpdatesInteractor,
            getMenuInteractor = getMenuInteractor,
            commentsLogic = commentsLogic,
            eventBus = eventBus,
            navigationController = requireContext().getNavigationController(),
            detailsFactory = detailsFactory,
            adsHandler = adsHandler,
            hasComments = (requireContext().applicationContext as CoreApp).configContainer.hasComments,
            authFacade = authFacade,
            preferencesFacade = configFacade,
            profileFacade = profileFacade,
            testController = testController,
            yesNotestController = yesNoTestController,
            viewsCounter = viewsCounter,
            resolveNewsLinkInteractor = resolveNewsLinkInteractor,
            sharedElementObserver = sharedElementObserver,
            articleVotesController = articleVotesController,
            audioController = audioController,
            isTablet = requireContext().isTablet(),
            pollImagesController = pollImagesController
        )
    }

    override fun provideRouter(): CustomRouter = router


    override fun refreshComments() {
        presenter.refreshComments()
    }

    /**
     * isDeferred chooses between posting the removal to run later and applying it to the adapter
     * right away.
     */
    override fun removeData(position: Int, count: Int, isDeferred: Boolean) {

        if (isDeferred) {
            postViewAction {
                adapter?.removeData(position, count)
            }
        } else {
            adapter?.removeData(position, count)
        }
    }


    /**
     * Posts a call to scrollTopClick, which posts again, so the scroll runs two posts later and
     * after pending adapter updates have been applied.
     */
    override fun scrollToHeader(headerPosition: Int) {
        postViewAction {
            scrollTopClick(headerPosition)
        }
    }

    /**
     * Places the item at the given adapter position with its top offset by the comment header
     * height instead of flush with the list's top edge.
     */
    override fun scrollToPosition(position: Int) {
        val yOffset =
            requireContext().resources.getDimensionPixelSize(R.dimen.comment_header_height)
        detailsRecyclerView?.let {
            (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                yOffset
            )
        }
    }

    /**
     * Places the item at the very top of the list. Any exception, such as a missing
     * LinearLayoutManager after the view was torn down, is swallowed.
     */
    override fun scrollTopClick(position: Int) {
        postViewAction {

            try {
                if (detailsRecyclerView != null) {
                    (detailsRecyclerView?.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The state is stored so a later menu inflation can show it, and the icon is updated now if
     * the menu item already exists.
     */
    override fun setFavoriteIcon(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        updateFavoriteIcon(isFavorite, favoriteMenuItem)
    }

    /**
     * Replaces the whole list and redraws everything without a diff, unlike showNews.
     */
    override fun setList(list: MutableList<Any>) {
        adapter?.setItems(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the share sheet with the text and logs a share event for news content.
     */
    override fun shareNews(text: String) {
        share(requireContext(), text)
        logShare("", ShareContentName.NEWS)
    }

    override fun showBottomError(error: Throwable) {
        postViewAction {
            adapter?.showBottomError()
        }
    }

    /**
     * Hiding the bottom loader also schedules the delayed progress-bar hide.
     */
    override fun showBottomLoading(isVisible: Boolean) {
        adapter?.showBottomLoading(isVisible)
        if (!isVisible) {
            hideProgressBar()
        }
    }

    override fun showBroadcastData(detailsModel: DetailsModel) {
        postViewAction {
            showData(detailsModel)
        }
    }

    /**
     * The label shows the plural text for diffNumber, for example "3 new posts available", and a
     * tap on it goes to the presenter.
     */
    override fun showBroadcastLabel(diffNumber: Int) {
        broadcastLabel?.let {
            it.text = requireContext().resources.getQuantityString(
                R.plurals.new_posts_available, diffNumber, diffNumber
            )
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                presenter.onBroadcastLabelClicked()
            }
        }
    }

    /**
     * Decides what a comment button tap does. It starts as ScrollToComment,
     * changeCommentButtonAppearance replaces it, and listScrollListener checks its type to pick
     * the animation.
     */
    private var state: CommentButtonState = ScrollToComment()

    interface CommentButtonState {
        fun onClick()
    }


    /**
     * Showing the button attaches a click listener that calls whatever `state` is at tap time,
     * adds the scroll listener that animates the button and gives the list a larger bottom
     * padding. Hiding it removes the scroll listener and restores the standard padding.
     */
    override fun showCommentButton(isVisible: Boolean, number: Long?) {
        if (isVisible) {
            commentButton?.setOnClickListener {
                state.onClick()
            }

            detailsRecyclerView?.addOnScrollListener(listScrollListener)
            detailsRecyclerView?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.xl_margin))

        } else {
            detailsRecyclerView?.removeOnScrollListener(listScrollListener)
            detailsRecyclerView?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.standard_margin))

        }
        commentButton?.visible(isVisible)
        number?.let {
            // The larger of the stored and the new count is kept. For example, a stored 12 and a
            // new 10 keep 12, while a new 15 raises it to 15. A null number leaves the text
            // unchanged.
            commentsNumber = if (commentsNumber > it) commentsNumber else it
            commentButtonText?.text =
                resources.getQuantityString(R.plurals.comments, commentsNumber.toInt(), commentsNumber)
        }

    }

    /**
     * The dialog items come from the comment_menu string array: index 0 sends a complaint about
     * the comment, and index 1 starts a ban. A ban needs a registered author, meaning user id
     * above 0. Other authors get an informational dialog with only a cancel button.
     */
    override fun showCommentMenuDialog(commentItem: CommentItem) {
        val builder = AlertDialog.Builder(requireContext())
        val array = resources.getStringArray(R.array.comment_menu)
        builder.setItems(
            array
        ) { _, which ->
            when (which) {
                0 -> {
                    onComplainClicked(commentItem.id)
                }
                1 -> {
                    if (commentItem.user.id > 0)
                        showBanDialog(commentItem)
                    else
                        showGuestBanDialog(commentItem)
                }
            }
        }
        builder.create().show()
    }

    override fun showData(detailsModel: DetailsModel) {

    }

    /**
     * Hides the loading state, hides both content views, shows the empty state again and fills it
     * for the error type. A NoInternetConnectionException gets the network-error text. Any other
     * error gets the generic text and is also sent to the error log. Both retry buttons call the
     * presenter.
     */
    override fun showError(error: Throwable) {
        showEmptyStateView(false)
        detailsWebView?.visibility = View.INVISIBLE
        detailsRecyclerView?.visibility = View.GONE
        showEmptyStateView(true)
        val emptyStateView =
            view?.findViewById<EmptyStateView>(R.id.emptyStateView)
        if (error is NoInternetConnectionException) {
            emptyStateView?.setViewData(R.drawable.connection_icon, R.string.network_error,
                R.string.load_again, object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
        } else {
            emptyStateView?.setViewData(R.drawable.error_icon, R.string.details_loading_error,
                R.string.load_again, object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
            sendErrorLog(error, "NewsDetails error", "failed to show news details")
        }
    }

    /**
     * Shows the empty state in its loading mode and hides both content views. The progress bar is
     * scheduled to hide after the usual delay.
     */
    override fun showLoading() {
        showEmptyStateView(true)
        detailsRecyclerView?.hideView()
        detailsWebView?.invisibleView()
        hideProgressBar()
        view?.findViewById<EmptyStateView>(R.id.emptyStateView)?.showLoading(true)
    }

    override fun showLoadingLabel(isShown: Boolean) {
        swipeRefreshLayout?.isRefreshing = isShown
    }

    /**
     * Switches to WebView mode: the clients are set up again, the list is hidden, the empty state
     * is shown as a loading screen and the URL is loaded. onPageFinished hides the empty state
     * once the page has loaded.
     */
    override fun showLongread(url: String) {
        initWebView()
        detailsRecyclerView?.visibility = View.GONE
        showEmptyStateView(false)
        detailsWebView?.visibility = View.VISIBLE
        showEmptyStateView(true)
        detailsWebView?.loadUrl(url)
    }

    /**
     * Shows the mature-content overlay if it is not visible yet. The overlay's own buttons hide it
     * again.
     */
    override fun showMatureDialog(show: Boolean) {
        if (matureDialog.visibility != View.VISIBLE)
            matureDialog.showView()
    }

    /**
     * DiffUtil compares the adapter's current blocks with the new ones, so only the changed blocks
     * are redrawn. The new items are set before the diff is dispatched, so the adapter reads the
     * new list while it applies the updates. Comments are then loaded if the presenter needs them.
     * Without an adapter only the visibility changes happen.
     */
    override fun showNews(detailsBlocks: List<Any>) {
        detailsRecyclerView?.showView()
        showEmptyStateView(false)
        detailsWebView?.invisibleView()
        if (adapter != null) {
            val data = adapter?.items ?: Collections.emptyList()
            val diffResult = DiffUtil.calculateDiff(DetailsDiffCallback(data, detailsBlocks))
            adapter?.setItems(detailsBlocks)
            diffResult.dispatchUpdatesTo(adapter!!)
            presenter.loadCommentsIfRequired()
        }
    }

    override fun showProgressBar() {
        progressBar?.showView()
    }

    /**
     * Scrolls to the block after the given position, position + 1, offset by the scroll_result
     * dimension. It is posted so it runs after pending list updates.
     */
    override fun showResultScroll(position: Int) {
        postViewAction {
            activity?.let {
                val yOffset = it.resources.getDimensionPixelSize(R.dimen.scroll_result)
                detailsRecyclerView?.let { recyclerView ->
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position + 1, yOffset)
                }
            }

        }
    }

    /**
     * Scrolls the test block into place at the comment-header offset, then rebinds it so the
     * result is drawn.
     */
    override fun showTestResult(position: Int) {
        val yOffset = requireContext().resources.getDimensionPixelSize(R.dimen.comment_header_height)
        detailsRecyclerView?.let {
            (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, yOffset)
        }
        adapter?.notifyItemChanged(position)
    }

    /**
     * Scrolls to the header in the same posted way as scrollToHeader and schedules the delayed
     * progress-bar hide.
     */
    override fun sortChangedNew(position: Int) {
        scrollToHeader(position)
        hideProgressBar()
    }

    override fun updateData() {
    }

    /**
     * Comments are loaded only when the presenter decides they are needed.
     */
    override fun updateDataNew() {
        presenter.loadCommentsIfRequired()
    }

    override fun updateItem(item: Any, position: Int) {
    }

    override fun updateItem(item: Any, commentsBlockTitleItem: CommentsBlockTitleItem) {
    }


    // Hides or shows the comment button depending on scroll direction and button state
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        // Every scroll reports the last visible position to the presenter. Scrolling down hides
        // the button in the scroll-to-comments state and shows it in the add-comment state.
        // Scrolling up shows a hidden button in the scroll-to-comments state. The isStarted checks
        // keep a running animation from being restarted, and each scroll triggers at most one
        // animation.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager

            if (layoutManager !is LinearLayoutManager) return
            presenter.onLastVisiblePositionChanged(layoutManager.findLastVisibleItemPosition())

            if (dy > 0 && commentButton?.visibility == View.VISIBLE && hideAnimation?.isStarted == false && state is ScrollToComment) {
                hideAnimation?.start()
                return
            }
            if (dy > 0 && commentButton?.visibility != View.VISIBLE && showAnimation?.isStarted == false && state is AddComment) {
                showAnimation?.start()
                return
            }
            if (dy < 0 && commentButton?.visibility != View.VISIBLE && showAnimation?.isStarted == false && state is ScrollToComment) {
                showAnimation?.start()
                return
            }
        }
    }


    /**
     * Asks for confirmation before banning the comment's author. Only the positive button sends
     * the author's id to the presenter.
     */
    private fun showBanDialog(commentItem: CommentItem) {
        AlertDialog.Builder(requireContext()).setTitle(commentItem.user.nick)
            .setMessage(resources.getString(R.string.send_ban_description))
            .setPositiveButton(ru.fenroria.news.lib.profile.R.string.send_ban_ok) { _, _ ->
                presenter.onBanClicked(commentItem.user.id)
            }
            .setNegativeButton(ru.fenroria.news.lib.profile.R.string.cancel_dialog) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()

    }

    /**
     * Opens the answer flow with 0 passed as the comment id.
     */
    inner class AddComment : CommentButtonState {
        override fun onClick() {
            presenter.onCommentAnswerClicked(0)
        }
    }

    /**
     * Hands the tap to the presenter's comment-button handling.
     */
    inner class ScrollToComment : CommentButtonState {
        override fun onClick() {
            presenter.onCommentButtonClicked()
        }
    }

    /**
     * A ViewStub removes itself from the hierarchy when it is inflated, so a missing stub id means
     * the empty state already exists. If it is not inflated and should be shown, the stub is
     * inflated. If it is inflated, it is shown or hidden. Hiding before any inflation does
     * nothing. Exceptions are swallowed.
     */
    private fun showEmptyStateView(isVisible: Boolean) {
        try {
            val isViewInflated = view?.findViewById<View>(R.id.emptyStateStub) == null
            if (!isViewInflated && isVisible) {
                view?.findViewById<ViewStub>(R.id.emptyStateStub)?.inflate()?.showView()
            } else if (isViewInflated && isVisible) {
                view?.findViewById<View>(R.id.emptyStateView)?.showView()
            } else if (isViewInflated && !isVisible) {
                view?.findViewById<View>(R.id.emptyStateView)?.hideView()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Registered-user bans go through showBanDialog. This dialog only shows the guest-ban
     * description and a cancel button.
     */
    private fun showGuestBanDialog(commentItem: CommentItem) {
        AlertDialog.Builder(requireContext()).setTitle(commentItem.user.nick)
            .setMessage(resources.getString(R.string.guest_ban_description))
            .setNegativeButton(ru.fenroria.news.lib.profile.R.string.cancel_dialog) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * The same keys are used for the creation arguments and for the saved-state bundle, so
     * onCreate reads both with identical code.
     */
    companion object {

        private const val EXTRA_IS_NESTED = "news is nested"
        private const val EXTRA_RECORD_ID = "news details id"
        private const val EXTRA_RECORD_ALIAS = "news details alias"
        private const val EXTRA_REGION_ID = "news region id"
        /**
         * Compared with WebResourceError.errorCode in the newer onReceivedError overload.
         */
        private const val CONNECTION_REFUSED_ERROR = -6


        /**
         * The id is written only when it is non-null, so an absent id reads back as 0. A null
         * alias is stored as null and onCreate turns it into "". Region and nesting default to 0
         * and false.
         */
        fun newInstance(newsId: Long?, recordAlias: String?, regionId: Int = 0, isNested: Boolean = false) =
            NewsDetailsFragment().apply {
                arguments = Bundle().apply {
                    newsId?.run { putLong(EXTRA_RECORD_ID, this) }
                    putString(EXTRA_RECORD_ALIAS, recordAlias)
                    putInt(EXTRA_REGION_ID, regionId)
                    putBoolean(EXTRA_IS_NESTED, isNested)
                }
            }

    }


}
