/*
 * Shows the current user's comment answers in a vertical list and reports to the presenter which
 * answer ids the user has seen. Data comes in from the presenter through showAnswers, showLoading
 * and updateAnswer. Three things call getVisibleAnswers and pass the ids to onAnswersWasSeen:
 * scroll events, throttled layout passes, and a layout request posted on resume. Answer clicks are
 * forwarded to the parent fragment when it implements OnAnswersClickListener, while votes go to
 * the presenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.data.response.AnswersObject
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.comments.presentation.adapter.delegate.OnAnswersClickListener
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.databinding.FragmentTabCommentProfileBinding
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.ui.adapter.CommentAnswersAdapter

class UserAnswersFragment : BaseFragment(), UserAnswersView, OnAnswersClickListener {

    private var _binding: FragmentTabCommentProfileBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; callbacks that can fire outside that
     * window check _binding instead of using this getter.
     */
    private val binding get() = _binding!!

    override val layoutRes: Int = R.layout.fragment_tab_comment_profile

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var userCommentsLoader: UserCommentsLoader

    @Inject
    lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor

    @Inject
    lateinit var commentsLogic: CommentsLogic

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @Inject
    lateinit var preferences: PreferencesFacade

    @InjectPresenter
    lateinit var presenter: UserAnswersPresenter

    private var router: CustomRouter? = null

    var answersClickListener: OnAnswersClickListener? = null

    private lateinit var answersAdapter: CommentAnswersAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val listener = parentFragment
        // Stays null when there is no parent fragment or it does not implement
        // OnAnswersClickListener, and then answer clicks are silently dropped.
        answersClickListener = listener as? OnAnswersClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTabCommentProfileBinding.bind(view)
        presenter.loadAnswers()

        initRecyclerView()
    }

    private fun initRecyclerView() {
        answersAdapter = CommentAnswersAdapter({}, this)

        binding.listComment.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = answersAdapter
        }

        binding.listComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolls that happen while the fragment is not resumed are not reported as seen.
                if (isResumed) {
                    val visibleAnswers = getVisibleAnswers()
                    presenter.onAnswersWasSeen(visibleAnswers)
                }
            }
        })

        // Handle view and layout size changes
        var lastCallTime = System.nanoTime()
        // Layout passes can change what is on screen without any scroll, for example after items
        // are set or the list is resized, so they are reported too.
        binding.listComment.viewTreeObserver.addOnGlobalLayoutListener {

            // Check if view is alive
            _binding ?: return@addOnGlobalLayoutListener

            // Check if the fragment is resumed
            if (!isResumed) return@addOnGlobalLayoutListener

            // Throttle this callback to prevent multiple frequent calls
            val now = System.nanoTime()
            // Ignores calls within 100 ms (100,000,000 ns) of the last accepted one; because
            // lastCallTime starts when the listener is installed, layouts in the first 100 ms are
            // ignored as well.
            if ((now - lastCallTime) < TimeUnit.MILLISECONDS.toNanos(100)) {
                return@addOnGlobalLayoutListener
            }
            lastCallTime = now

            val visibleAnswers = getVisibleAnswers()
            presenter.onAnswersWasSeen(visibleAnswers)
        }
    }

    override fun onResume() {
        super.onResume()

        // Try send deferred votes
        presenter.sendDeferredVotes()

        // Refresh the view
        _binding?.listComment?.post {
            // The posted layout request fires the global layout listener after resume has
            // completed, so isResumed is true and visible answers are reported even if the user
            // never scrolls.
            _binding?.listComment?.requestLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Injection runs before super.onCreate because providePresenter reads authFacade,
            // preferencesFacade and commentsLogic, and the presenter may be created during that
            // call.
            it.getComponent()?.inject(this)
        }
        super.onCreate(savedInstanceState)

    }

    override fun showError(error: Throwable) {
    }

    override fun showLoading(isVisible: Boolean) {
        answersAdapter.showBottomLoading(isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onVoteClicked(newsId: Long, commentId: Long, isUpvote: Boolean) {
        presenter.onVoteClicked(newsId, commentId, isUpvote)
    }

    override fun wach(adapterPosition: Int) {
        //empty
    }

    @ProvidePresenter
    fun providePresenter(): UserAnswersPresenter {
        // CommentsFacade is taken from the application's comments feature component rather than
        // injected, which requires the fragment to be attached to an activity.
        val commentsFacade: CommentsFacade =
            ((activity?.applicationContext as CoreApp).commentsFeatureComponent() as CommentsComponent).commentsFacade()
        return UserAnswersPresenter(
            router,
            authFacade,
            commentsFacade,
            preferencesFacade,
            commentsLogic
        )
    }

    override fun showAnswers(data: List<Any>) {
        answersAdapter.setItems(data)
    }

    override fun updateAnswer(id: Long, isUpvote: Boolean) {
        // Finds the first answer whose own id or parentId equals id; with no match the index is
        // -1, and getOrNull below makes the method return without changes.
        val index = answersAdapter.items.indexOfFirst { (it as? AnswersObject)?.let {  answer ->
            answer.parentId == id || answer.id == id
        } == true }

        val answer = answersAdapter.items.getOrNull(index) as? AnswersObject ?: return
        if (isUpvote) {
            // A null count is treated as 0, so null becomes 1 and 4 becomes 5; the item is
            // replaced by a copy and only that row is rebound.
            val votes = (answer.votesPlus ?: 0) + 1
            answersAdapter.items[index] = answer.copy(votesPlus = votes)
        } else {
            // This branch subtracts one from votesMinus, so null becomes -1 and 3 becomes 2.
            val votes = (answer.votesMinus ?: 0) - 1
            answersAdapter.items[index] = answer.copy(votesMinus = votes)
        }

        answersAdapter.notifyItemChanged(index)
    }

    fun clearVisibleAnswers() {
        presenter.clearSeenAnswers()
    }

    fun onRefresh() {
        presenter.onRefresh()
    }

    fun getVisibleAnswers(): List<Long> {
        // Check if view is alive
        _binding ?: return emptyList()

        // Check if adapter is initialized
        if (!this::answersAdapter.isInitialized) return emptyList()

        val layoutManager = binding.listComment.layoutManager as? LinearLayoutManager
            ?: return emptyList()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return emptyList()
        }

        // An item counts as seen only if its on-screen top lies below 0 and above the physical
        // display height minus 180 px; on a 1920 px display the top must be in 1..1739.
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val offsetY = 180
        val itemFinalPositionY = displayHeight - offsetY

        // Positions of items whose top lies within the visible part of the screen
        val visibleItems = (firstVisibleItemPosition..lastVisibleItemPosition)
            .filter { it > 0 } // Skip the first item
            .map { position ->
                val rect = Rect()
                // When no view exists for a position the Rect stays empty with top 0, so the range
                // check below drops it.
                layoutManager.findViewByPosition(position)?.getGlobalVisibleRect(rect)
                position to rect
            }
            .filter { it.second.top in 1 until itemFinalPositionY }

        if (visibleItems.isEmpty()) return emptyList()

        // The sublist runs from the first to the last qualifying position inclusive, so positions
        // between them count even if they failed the check; non-answer items and null or zero ids
        // are then removed.
        return answersAdapter.items.subList(visibleItems.first().first, visibleItems.last().first + 1)
            .filterIsInstance<AnswersObject>()
            .map {
                it.id ?: 0L
            }
            .filter { it > 0L }
    }

    override fun onAnswerClicked(answerId: Long, threadLink: String?) {
        answersClickListener?.onAnswerClicked(answerId, threadLink)
    }

    override fun onAnswersButtonClicked(id: Long, comment: String?) {
        answersClickListener?.onAnswersButtonClicked(id, comment)
    }
}
