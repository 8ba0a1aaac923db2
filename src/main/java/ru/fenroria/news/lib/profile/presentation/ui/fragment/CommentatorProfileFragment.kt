/*
 * Shows a commenter's profile screen, which a Moxy presenter drives through the
 * UserProfileFragmentView callbacks for loading, errors, the profile and the comment count. The
 * fragment itself owns the toolbar, the comments/answers pager and pull-to-refresh. The profile id
 * comes from the arguments, the router from the host in onAttach, and the other collaborators from
 * injection in onCreate. providePresenter combines all three, so they must be in place before the
 * presenter is built. A zero id selects the my_profile title, the logout/edit menu and visible
 * tabs. The binding and the tab helper exist only between onViewCreated and onDestroyView.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.OnAnswersClickListener
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.analytics.sendErrorLog
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.databinding.FragmentCommentatorProfileBinding
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.CommentatorProfileFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment
import ru.fenroria.news.lib.profile.presentation.view.UserProfileFragmentView

class CommentatorProfileFragment : BaseFragment(), BackButtonListener,
    UserProfileFragmentView,
    AnimatedFromRight,
    OnCommentClickListener,
    OnAnswersClickListener {

    companion object {
        const val TAG = "UserProfileFragment Tag"
        private const val EXTRA_PROFILE_ID = "extra profile_id"

        /**
         * The id goes into the arguments bundle, so it is kept across fragment recreation and read
         * back in onCreate; passing 0 gives the same mode as a missing argument.
         */
        fun newInstance(profileId: Long): CommentatorProfileFragment {
            return CommentatorProfileFragment().apply {
                arguments = bundleOf(EXTRA_PROFILE_ID to profileId)
            }
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentCommentatorProfileBinding? = null
    private val binding: FragmentCommentatorProfileBinding get() = _binding!!

    override val layoutRes: Int = R.layout.fragment_commentator_profile

    /**
     * Zero, whether passed explicitly or left because the argument is absent, selects the
     * own-profile title and menu; any other value hides the tabs.
     */
    private var userId: Long = 0

    private var router: CustomRouter? = null

    private var tabsHelper: ProfileTabsHelper? = null

    @Inject
    lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor

    @InjectPresenter
    lateinit var presenter: CommentatorProfileFragmentPresenter

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var userCommentsLoader: UserCommentsLoader

    @Inject
    lateinit var commentsLogic: CommentsLogic

    override fun wach(adapterPosition: Int) {}

    /**
     * onAttach runs before onCreate, so the router found here is the one providePresenter passes
     * on; when neither the activity nor the parent fragment is a NavigationProvider, it stays
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The router comes from the host activity or, failing that, from the parent fragment
        if (context is NavigationProvider) {
            this.router = context.provideRouter()
        } else if (parentFragment != null && parentFragment is NavigationProvider) {
            this.router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onCommentClicked(
        commentId: Long,
        newsId: Long,
        newsUrl: String,
        currentRegionId: Int
    ) {
        // The region id forwarded is the one held by preferencesFacade at click time, not the
        // currentRegionId argument.
        presenter.onCommentClicked(
            commentId,
            newsId,
            newsUrl,
            preferencesFacade.currentRegionId
        )
    }

    override fun onVoteClicked(newsId: Long, commentId: Long, isUpvote: Boolean) {}

    override fun onAnswerClicked(answerId: Long, threadLink: String?) {
        // A null thread link ends the click here, so the presenter is only called with a non-null
        // link.
        val link = threadLink ?: return
        presenter.onAnswerClicked(answerId, link, preferencesFacade.currentRegionId)
    }

    override fun onAnswersButtonClicked(commentId: Long, comment: String?) {
        // A null comment text ends the click without reaching the presenter.
        val commentText = comment ?: return
        presenter.onAnswersButtonClicked(commentId, commentText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and userId are set ahead of super.onCreate, so they are already available if
        // presenter creation happens there, since providePresenter reads both. If the activity or
        // its component is null, nothing is injected.
        this.activity?.getComponent()?.inject(this)

        // getLong returns 0 for a missing key, and the elvis operator covers null arguments, so
        // userId ends up 0 in both cases.
        userId = arguments?.getLong(EXTRA_PROFILE_ID) ?: 0

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must exist before the init calls below, because all of them go through
        // binding or requireView.
        _binding = FragmentCommentatorProfileBinding.bind(view)

        initToolbar()
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the helper along with the binding keeps showCount from reaching a destroyed
        // pager; counts that arrive afterwards are ignored.
        _binding = null
        tabsHelper = null
    }

    /**
     * Moxy calls this through the generated binder when it needs a new presenter. The comments
     * facade is fetched from the application's comments feature component, so the application must
     * be a CoreApp.
     */
    @ProvidePresenter
    fun providePresenter(): CommentatorProfileFragmentPresenter {
        return CommentatorProfileFragmentPresenter(
            userId,
            router,
            profileFacade,
            authFacade,
            resolveLinkInteractor,
            ((context?.applicationContext as CoreApp).commentsFeatureComponent() as CommentsComponent).commentsFacade(),
            preferencesFacade
        )
    }

    override fun onBackPressed(): Boolean {
        // The presenter's result is returned unchanged, so the presenter decides whether the back
        // press is consumed.
        return presenter.onBackClicked()
    }

    override fun showLoading(isVisible: Boolean) {
        binding.emptyStateView.isVisible = isVisible
        binding.emptyStateView.showLoading(isVisible)
        // Every call, whether it shows or hides the loader, also stops the swipe-refresh spinner.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(error: Throwable) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.emptyStateView.isVisible= true
        // The retry button routes back to presenter.onErrorButtonClicked, and the error is also
        // sent to the error log with fixed labels.
        binding.emptyStateView.setViewData(
            imageRes = R.drawable.error_icon,
            message = R.string.profile_loading_error,
            buttonText = R.string.load_again,
            clickListener = object : EmptyStateView.ButtonClickListener {
                override fun onButtonClicked() {
                    presenter.onErrorButtonClicked()
                }
            })

        sendErrorLog(
            error,
            "Profile error",
            "failed showing a profile"
        )
    }

    override fun showUserProfile(userProfile: UserProfile) {
        binding.apply {
            // The third argument tells ProfileBinder whether the shown profile is the zero-id one.
            ProfileBinder(this).bind(requireContext(), userProfile, userId == 0L)
        }

        val commentsComponent =
            (context?.applicationContext as CoreApp?)?.commentsFeatureComponent() as CommentsComponent?
        presenter.answersCount(commentsComponent!!.commentsFacade())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the zero-id profile gets the menu with logout and edit; other profiles keep just
        // the up arrow set in initToolbar.
        if (userId == 0L) {
            inflater.inflate(R.menu.profile_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled like the back button, and for logout and edit the presenter's
        // return value becomes the consumed flag.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.logout -> {
                presenter.onLogoutClicked()
            }
            R.id.edit -> {
                presenter.onEditClicked()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showCount(count: Int) {
        tabsHelper?.setCommentsCount(count)
    }

    private fun initToolbar() {
        // Without this call, onCreateOptionsMenu is not invoked for the fragment and the profile
        // menu never appears.
        setHasOptionsMenu(true)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.title =
            if (userId == 0L) getString(R.string.my_profile) else getString(R.string.profile_title)

        (activity as AppCompatActivity).apply {
            // The host must be an AppCompatActivity or the cast throws; making the toolbar the
            // support action bar is what routes the home item into onOptionsItemSelected.
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun initRecyclerView() {
        binding.apply {

            // For another user's profile, the tab strip is hidden, but the pager below is still
            // set up.
            if (userId != 0L) {
                tabs.isVisible = false
            }

            // The helper gets the same profile id as userId, read again from the arguments, and
            // setupViewPager builds the pager through childFragmentManager.
            tabsHelper = ProfileTabsHelper(
                requireContext(),
                childFragmentManager,
                pager,
                tabs,
                arguments?.getLong(EXTRA_PROFILE_ID) ?: 0
            ).also {
                it.setupViewPager()
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener {

                // The lookup depends on child fragment order: index 0 is taken as the comments
                // list and index 1 as the answers list. A fragment of another type at either index
                // is skipped by the safe cast.
                val fragments = childFragmentManager.fragments
                val commentsFragment = fragments.getOrNull(0) as? UserCommentsFragment
                val answersFragment = fragments.getOrNull(1) as? UserAnswersFragment

                // The visible answers are taken before clearVisibleAnswers runs, and the presenter
                // receives that list; with no answers fragment it receives an empty list.
                val visibleAnswers = answersFragment?.getVisibleAnswers() ?: emptyList()
                answersFragment?.clearVisibleAnswers()

                presenter.onRefresh(visibleAnswers)
                commentsFragment?.onRefresh()
                answersFragment?.onRefresh()
            }

            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )

            // Pull-to-refresh is only allowed while the app bar is fully expanded
            binding.appBarContent.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    // Refresh is enabled only at offset 0, which is the fully expanded app bar; an
                    // offset of -40 after a partial collapse disables it. While a refresh is
                    // running, the enabled flag is left unchanged.
                    binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
                }
            })
        }
    }
}
