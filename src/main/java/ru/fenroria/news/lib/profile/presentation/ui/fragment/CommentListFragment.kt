/*
 * Hosts a screen that lists comments in a RecyclerView and leaves all list logic to a Moxy
 * presenter. The presenter calls the view methods to replace, append, insert, remove or update
 * adapter items and to toggle the loaders, the empty and error state, the sticky header and the
 * pop-up. Taps, votes, scrolling, app bar collapse, swipe refresh and menu choices go straight
 * back to the presenter. The host's router is captured in onAttach and the dependencies are
 * injected in onCreate, and both come before the presenter is built from them. Views are looked up
 * in onViewCreated and the RecyclerView references are released in onDestroyView.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.presentation.adapter.CommentListAdapter
import ru.fenroria.news.lib.comments.presentation.adapter.holder.CommentBlockTitleViewHolder
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.DetailsParams
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.PopUpHelper
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.ui.widget.StickyHeadersLinearLayoutManager
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.dp
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.isLargeTablet
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.model.CommentListParams
import ru.fenroria.news.lib.profile.presentation.presenter.CommentListFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.view.CommentListFragmentView

class CommentListFragment : BaseFragment(),
    BackButtonListener, CommentListFragmentView, AnimatedFromRight, OnCommentItemClickListener {

    override val layoutRes = R.layout.fragment_comment_list

    /**
     * Placeholder with position -1 and an empty list, replaced in onCreate by the parameters
     * stored in the arguments.
     */
    private var detailsParams: CommentListParams = CommentListParams(initialPosition = -1, initialList = emptyList())

    companion object {

        // Stores the parameters as a Serializable under ALL_PARAMS. onCreate casts them back
        // without a null check, so the fragment has to be created through this method.
        fun newInstance(params: CommentListParams): CommentListFragment {
            return CommentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ALL_PARAMS, params)
                }
            }
        }

        private const val ALL_PARAMS = "all_params"
    }

    /**
     * Filled by inject in onCreate. Together with the other injected fields below, it is handed to
     * the presenter in providePresenter.
     */
    @Inject
    lateinit var commentsLogic: CommentsLogic

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var prefsFacade: PreferencesFacade

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var authFacade: AuthFacade

    /**
     * Assigned by the generated presenter binder, which builds the instance through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: CommentListFragmentPresenter

    /**
     * Replaces the whole item list and redraws every row.
     */
    override fun setList(list: List<Any>) {
        adapter?.setItems(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stops both the swipe spinner and the bottom loader before appending, so a finished page load
     * clears whichever indicator started it.
     */
    override fun addDataToBottom(comments: List<Any>) {
        swipeRefreshLayout?.isRefreshing = false
        adapter?.showBottomLoading(false)
        adapter?.addItems(comments)
    }

    override fun hideProgressBar() {
        // hides the progress bar after a 4 second delay
        postViewAction(4000) {
            progressBar?.hideView()
        }
    }

    override fun showProgressBar() {
        progressBar?.showView()
    }

    override fun showStickyHeader(isVisible: Boolean) {
        stickyHeader?.visible(isVisible)
    }

    override fun showPopUp(isVisible: Boolean) {
        if (isVisible) {
            popUpHelper?.showPopup()
        } else {
            popUpHelper?.hide()
        }
    }

    override fun scrollTopClick(position: Int) {
        (recyclerView?.layoutManager as LinearLayoutManager).scrollToPosition(position)
    }

    override fun showLoadingLabel(isVisible: Boolean) {
        swipeRefreshLayout?.isRefreshing = isVisible
    }

    override fun showBottomError(error: Throwable) {
        adapter?.showBottomError()
    }

    /**
     * Exists only from initRecyclerView until onDestroyView. Presenter calls made outside that
     * window do nothing because of the safe calls.
     */
    private var adapter: CommentListAdapter? = null

    private var router: CustomRouter? = null

    private var commentsBlockTitleViewHolder: CommentBlockTitleViewHolder? = null

    private var stickyHeader: View? = null

    /**
     * The same controller is given to the adapter, so vote counts changed here are the ones the
     * adapter rows read.
     */
    private val listController = CommentListController()

    override fun bindStickyHeader(commentsCount: Long, sorting: Sorting?) {
    }

    override fun getActualSort(): Sorting {
        return presenter.actualSort
    }

    override fun getTopCommentsListId(): Int {
        return presenter.topCommentsListId
    }

    override fun onSortingChange() {
        presenter.onSortingChange()
    }

    override fun onTopCommentsListIdChanged(sortingListId: Int) {
        presenter.onTopCommentsListChanged(sortingListId)
    }

    override fun incrementVotes(commentId: Long, upVote: Boolean) {
        listController.incrementVotes(commentId, upVote)
    }

    override fun onUserClicked(userId: Long) {
        presenter.onUserClicked(userId)
    }

    override fun updateItem(item: Any, commentsBlockTitleItem: CommentsBlockTitleItem) {

    }

    override fun updateItem(item: Any, position: Int) {
        adapter?.updateItem(item, position)
    }

    /**
     * Hiding the bottom loader also starts the delayed hide of the top progress bar.
     */
    override fun showBottomLoading(isVisible: Boolean) {
        adapter?.showBottomLoading(isVisible)
        if (!isVisible) hideProgressBar()
    }

    /**
     * Injection and argument parsing run before super.onCreate because providePresenter reads the
     * injected facades and detailsParams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let { it.getComponent() }?.inject(this)
        detailsParams = arguments?.getSerializable(ALL_PARAMS) as CommentListParams
        super.onCreate(savedInstanceState)
    }

    /**
     * While loading, the empty-state view and the list are shown exclusively. For example, true
     * shows the empty-state spinner and hides the list.
     */
    override fun showLoading(isVisible: Boolean) {
        emptyStateView?.visible(isVisible)
        recyclerView?.visible(!isVisible)
        emptyStateView?.showLoading(isVisible)
    }

    /**
     * Both branches retry through presenter.onErrorButtonClicked. Only the icon and the message
     * change, and NoInternetConnectionException gets the connection icon.
     */
    override fun showError(error: Throwable) {
        recyclerView?.visibility = View.GONE
        emptyStateView?.visibility = View.VISIBLE
        if (error is NoInternetConnectionException) {
            emptyStateView?.setViewData(R.drawable.connection_icon, R.string.network_error, R.string.load_again, object : EmptyStateView.ButtonClickListener {
                override fun onButtonClicked() {
                    presenter.onErrorButtonClicked()
                }
            })
        } else {
            emptyStateView?.setViewData(R.drawable.error_icon, R.string.comment_list_error, R.string.load_again, object : EmptyStateView.ButtonClickListener {
                override fun onButtonClicked() {
                    presenter.onErrorButtonClicked()
                }
            })
        }
    }

    /**
     * Runs on every resume, not only the first, so coming back to the screen asks the presenter to
     * load comments again.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadComments()
    }

    /**
     * The router comes from the host activity first and from the parent fragment otherwise. If
     * neither provides navigation it stays null, and onAttach runs before onCreate, so the
     * presenter receives whatever was found here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationProvider) {
            router = context.provideRouter()
        } else if (parentFragment != null && parentFragment is NavigationProvider) {
            router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    /**
     * Returns the presenter's result, which is also what the toolbar home button reports as
     * handled.
     */
    override fun onBackPressed() = presenter.onBackClicked()

    /**
     * The comment button is looked up before initCommentButton attaches its listener. The adapter
     * is created last, in initRecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        emptyStateView = view.findViewById(R.id.emptyStateView)
        progressBar = view.findViewById(R.id.progressBar)
        commentButton = view.findViewById(R.id.commentButton)
        initCommentButton()
        initPopUp(view)
        initToolbar(view)
        initAppBar(view)
        initSwipeRefreshLayout(view)
        initRecyclerView(view)
    }

    var emptyStateView: EmptyStateView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var progressBar: ProgressBar? = null
    var commentButton: LinearLayout? = null
    var popUpHelper: PopUpHelper? = null

    /**
     * Requires an AppCompatActivity host. The up arrow enabled here arrives as android.R.id.home
     * in onOptionsItemSelected.
     */
    private fun initToolbar(view: View) {
        setHasOptionsMenu(true)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.comment_list_title)
            (activity as AppCompatActivity).setSupportActionBar(this)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initAppBar(view: View) {
        val appBarLayout = (view.findViewById<AppBarLayout>(R.id.appBar))
        // The offset is negative while collapsing. With totalScrollRange 300, an offset of -300
        // gives 300 - 300 = 0 and reports collapsed, and -120 reports expanded.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, i ->
            if (Math.abs(i) - appBar.totalScrollRange == 0) {
                presenter.onAppBarCollapsed()
            } else {
                presenter.onAppBarExpanded()
            }
        })
    }

    private fun initSwipeRefreshLayout(view: View) {
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            setOnRefreshListener {
                presenter.onSwipeRefreshed()
            }
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun initRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.commentsRecyclerView)
        recyclerView?.layoutManager = StickyHeadersLinearLayoutManager<RecyclerView.Adapter<RecyclerView.ViewHolder>>(activity)
        recyclerView?.setHasFixedSize(true)
        // The adapter's load-more callback reaches the presenter through postViewAction instead of
        // calling it inline from the adapter.
        adapter = CommentListAdapter(this, listController, Glide.with(this), prefsFacade.fontConroller, {
            postViewAction {
                presenter.loadNextPage()
            }
        })
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(listScrollListener)
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Reports the first visible position on every scroll event. The safe cast skips the report if
     * the layout manager is not a LinearLayoutManager.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.also {
                presenter.onFirstVisiblePositionChanged(it.findFirstVisibleItemPosition())
            }
        }
    }

    private fun initPopUp(view: View) {
        popUpHelper = view.findViewById(R.id.popup_helper)
        // Sets the pop-up's right margin to 60 dp on tablets and large tablets and to 40 dp
        // otherwise.
        popUpHelper?.also { helper ->
            val isTablet = requireActivity().isTablet() || requireActivity().isLargeTablet()
            (helper.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (isTablet) {
                    rightMargin = 60.dp
                } else {
                    rightMargin = 40.dp
                }
            }
        }
    }

    private fun initCommentButton() {
        commentButton?.setOnClickListener {
            presenter.onCommentButtonClicked()
        }
    }

    override fun onVoteClicked(commentId: Long, isUpvote: Boolean) {
        presenter.onVoteClicked(commentId, isUpvote)
    }

    override fun onMenuClicked(commentItem: CommentItem) {
        showCommentMenuDialog(commentItem)
    }

    override fun onForumLinkClicked(url: String) {
    }

    /**
     * Tints the news icon white when a context and an icon exist.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.comment_list_menu, menu)
        val menuItem = menu.findItem(R.id.news)
        val drawable = menuItem.icon
        context?.also {
            if (drawable != null) {
                CustomDrawableCompat.setColorFilter(drawable, ContextCompat.getColor(it, android.R.color.white))
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true so the menu selection counts as consumed.
     */
    private fun goToNewsDetails(): Boolean {
        logTransitionEvent()
        // Coming from the profile opens a single news item by id. Otherwise the pager is opened
        // with the stored list and its filters.
        if (detailsParams.navigateFromProfile) {
            newsDetailsNavigate()
        } else {
            newsPagerNavigate()
        }
        return true
    }

    private fun logTransitionEvent() {
        val from = if (detailsParams.navigateFromProfile) From.Profile else From.CommentsScreen
        logCustomEvent(TransitionToDetailsEvent(from))
    }

    private fun newsPagerNavigate() {
        // Does nothing while router is null. The activity must also implement GlobalNavigator.
        router?.let { navigator ->
            (activity as? GlobalNavigator)
                ?.goToNewsDetails(
                    navigator, DetailsParams(
                        initialPosition = detailsParams.initialPosition,
                        initialList = detailsParams.initialList,
                        rubric = detailsParams.rubric,
                        theme = detailsParams.theme,
                        tag = detailsParams.tag,
                        format = detailsParams.format,
                        regionId = detailsParams.regionId,
                        newsId = detailsParams.newsId
                    ), true
                )
        }
    }

    /**
     * Needs no router, only a GlobalNavigator activity.
     */
    private fun newsDetailsNavigate() {
        (activity as? GlobalNavigator)
            ?.goToNewsDetails(
                newsId = detailsParams.newsId,
                regionId = detailsParams.regionId
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> return onBackPressed()
            R.id.news -> return goToNewsDetails()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Index 0 of the menu array sends a complaint and index 1 opens a ban dialog. Other indexes do
     * nothing.
     */
    private fun showCommentMenuDialog(commentItem: CommentItem) {
        val builder = AlertDialog.Builder(requireContext())
        val items = resources.getStringArray(R.array.comment_menu)
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> onComplainClicked(commentItem.id)
                1 -> {
                    // A user id above 0 gets the ban dialog. An id of 0 or below gets the guest
                    // dialog instead.
                    if (commentItem.user.id > 0) {
                        showBanDialog(commentItem)
                    } else {
                        showGuestBanDialog(commentItem)
                    }
                }
            }
        }
        builder.create().show()
    }

    private fun showBanDialog(commentItem: CommentItem) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(commentItem.user.nick)
        builder.setMessage(resources.getString(R.string.send_ban_description))
        builder.setPositiveButton(R.string.send_ban_ok) { _: DialogInterface, _: Int -> onBanClicked(commentItem.user.id) }
        builder.setNegativeButton(R.string.cancel_dialog) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Offers only a cancel button, so no ban request is sent from here.
     */
    private fun showGuestBanDialog(commentItem: CommentItem) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(commentItem.user.nick)
        builder.setMessage(resources.getString(R.string.guest_ban_description))
        builder.setNegativeButton(R.string.cancel_dialog) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.create().show()
    }

    private fun onComplainClicked(commentId: Long) {
        // Passes 0 as the first argument and the comment id as the second.
        presenter.onComplainClicked(0, commentId)
    }

    private fun onBanClicked(userId: Long) {
        presenter.onBanClicked(userId)
    }

    /**
     * Called by the presenter binder. The tablet flag combines both size checks, and
     * sharedPreferences is null when no context is attached.
     */
    @ProvidePresenter
    fun providePresenter(): CommentListFragmentPresenter {
        return CommentListFragmentPresenter(
            commentId = detailsParams.commentId,
            newsId = detailsParams.newsId,
            regionId = detailsParams.regionId,
            router = router,
            authFacade = authFacade,
            profileFacade = profileFacade,
            commentsLogic = commentsLogic,
            preferencesFacade = prefsFacade,
            isTablet = requireActivity().isTablet() || requireActivity().isLargeTablet(),
            sharedPreferences = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        )
    }

    override fun onAnswerClicked(commentId: Long) {
        presenter.onCommentAnswerClicked(commentId)
    }

    /**
     * Passes the range straight to the adapter, so to and size must match the presenter's list
     * positions.
     */
    override fun insertData(comments: List<Any>, to: Int, size: Int) {
        adapter?.insertData(comments, to, size)
    }

    override fun removeData(to: Int, size: Int) {
        adapter?.removeData(to, size)
    }

    override fun scrollToHeader(position: Int) {
        scrollToPosition(position)
    }

    override fun refreshComments() {
        presenter.refreshComments()
    }

    /**
     * Leaves comment_header_height pixels above the target item, so the row sits below a header of
     * that height.
     */
    override fun scrollToPosition(position: Int) {
        val offset = requireContext().resources.getDimensionPixelSize(R.dimen.comment_header_height)
        (recyclerView?.layoutManager as LinearLayoutManager).also {
            it.scrollToPositionWithOffset(position, offset)
        }
    }

    override fun onCommentClicked(commentId: Long) {
        presenter.onCommentClicked(commentId)
    }

    override fun onShowChildrenClicked(commentId: Long) {
        presenter.onShowChildCommentsClicked(commentId)
    }

    /**
     * Detaches the layout manager, adapter and scroll listeners and drops the references. A new
     * set is built when onViewCreated runs again.
     */
    override fun onDestroyView() {
        recyclerView?.also {
            it.layoutManager = null
            it.adapter = null
            it.clearOnScrollListeners()
            recyclerView = null
        }
        adapter = null
        commentsBlockTitleViewHolder = null
        stickyHeader = null
        super.onDestroyView()
    }
}
