/*
 * Shows one user's comments in a paged list and forwards clicks to the parent fragment. The
 * fragment reads the profile id from its arguments and injects its dependencies, and a Moxy
 * presenter is built from them. Once the view exists, it binds the list and asks the presenter to
 * load comments. The presenter answers through the view methods, which replace or append adapter
 * items and toggle the bottom loader. Reaching the list end posts a NextPageAction back to the
 * presenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.databinding.FragmentTabCommentProfileBinding
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.UserCommentsFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.adapter.UserCommentsAdapter
import ru.fenroria.news.lib.profile.presentation.view.UserCommentsFragmentView

class UserCommentsFragment : BaseFragment(), BackButtonListener, UserCommentsFragmentView {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTabCommentProfileBinding? = null
    private val binding: FragmentTabCommentProfileBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: UserCommentsFragmentPresenter

    @Inject
    lateinit var userCommentsLoader: UserCommentsLoader

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var commentsLogic: CommentsLogic

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    override val layoutRes: Int = R.layout.fragment_tab_comment_profile

    private lateinit var userCommentsAdapter: UserCommentsAdapter

    /**
     * Set in onAttach only when the parent fragment implements OnCommentClickListener; otherwise
     * comment clicks are dropped.
     */
    private var commentClickListener: OnCommentClickListener? = null

    @Inject
    lateinit var authFacade: AuthFacade

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        commentClickListener = (parentFragment as? OnCommentClickListener)
    }

    /**
     * Stays 0 when no profile id argument was passed.
     */
    private var userId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit fields are set before the
        // presenter may be created from them.
        activity?.getComponent()?.inject(this)
        userId = arguments?.getLong(EXTRA_PROFILE_ID) ?: 0
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePresenter(): UserCommentsFragmentPresenter {
        // The comments facade comes from the application's comments feature component. The casts
        // throw if the application is not a CoreApp or the component is not a CommentsComponent.
        return UserCommentsFragmentPresenter(
            profileFacade,
            userCommentsLoader,
            ((requireContext().applicationContext as CoreApp)
                .commentsFeatureComponent() as CommentsComponent)
                .commentsFacade()
        )
    }

    private fun initRecyclerView() {
        // The adapter outlives the view, so after the view is recreated its existing items are
        // reused and only reattached to the new RecyclerView.
        if (!this::userCommentsAdapter.isInitialized) {
            fun handleCommentClick(id: Long, newsId: Long, newsUrl: String) {
                // The current region id is read at click time, not when the adapter is built.
                commentClickListener?.onCommentClicked(id, newsId, newsUrl, preferencesFacade.currentRegionId)
            }
            userCommentsAdapter = UserCommentsAdapter(
                ::handleCommentClick,
                { postViewAction(NextPageAction(this)) }
            )
        }
        binding.listComment.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = userCommentsAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTabCommentProfileBinding.bind(view)
        initRecyclerView()
        // Runs on every view creation, including after the view is recreated while the presenter
        // survives.
        presenter.loadComments(userId = userId)
    }

    fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun addCommentsToBottom(list: List<Any>) {
        userCommentsAdapter.addItems(list)
    }

    override fun replaceComments(list: List<Any>) {
        userCommentsAdapter.setItems(list)
    }

    override fun showBottomLoading(isShown: Boolean) {
    }

    override fun showError(error: Throwable) {
    }

    override fun showLoading(isVisible: Boolean) {
        // Loading is drawn by the adapter's bottom loading indicator rather than by a separate
        // view.
        userCommentsAdapter.showBottomLoading(isVisible)
    }

    companion object {
        /**
         * Matches the literal key that ProfileTabsHelper uses when it writes the profile id.
         */
        private const val EXTRA_PROFILE_ID = "extra profile_id"
    }

}
