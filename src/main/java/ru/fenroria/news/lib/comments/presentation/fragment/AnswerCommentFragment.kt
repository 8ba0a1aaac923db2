/*
 * Screen where the user writes an answer to a comment on a record. newInstance packs both ids into
 * the arguments, and providePresenter later reads them back together with the router and the
 * Dagger-injected interactors and facades. AnswerCommentViewHolder forwards text, switch and
 * button events to the presenter. The presenter answers through the show* methods, which either
 * delegate to the holder or show a toast, snackbar, dialog or progress bar. While started, the
 * fragment switches the window to resize for the keyboard and tells the bottom navigation
 * controller to listen to it. onStop undoes both.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.authorization.domain.exception.AuthorizationRequiredException
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.di.getComponent
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.NoProfileException
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor
import ru.fenroria.news.lib.comments.presentation.presenter.AnswerCommentFragmentPresenter
import ru.fenroria.news.lib.comments.presentation.view.AnswerCommentFragmentView
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.visible

class AnswerCommentFragment : BaseFragment(), BackButtonListener, AnswerCommentFragmentView,
    AnimatedFromRight {

    companion object {
        /**
         * Argument keys; newInstance writes them and providePresenter reads them, so the two must
         * stay in step.
         */
        private const val EXTRA_COMMENT_ID = "extra_comment_id"
        private const val EXTRA_RECORD_ID = "extra_record_id"

        fun newInstance(commentId: Long, recordId: Long): AnswerCommentFragment {
            val bundle = Bundle()
            bundle.putLong(EXTRA_COMMENT_ID, commentId)
            bundle.putLong(EXTRA_RECORD_ID, recordId)
            val answerCommentFragment = AnswerCommentFragment()
            answerCommentFragment.arguments = bundle
            return answerCommentFragment
        }
    }

    @InjectPresenter
    lateinit var presenter: AnswerCommentFragmentPresenter

    @Inject
    lateinit var getCommentAnswerInteractor: GetCommentAnswerInteractor

    @Inject
    lateinit var saveCommentAnswerInteractor: SaveCommentAnswerInteractor

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @Inject
    lateinit var sendCommentAnswerInteractor: SendCommentAnswerInteractor

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    /**
     * Stays null when neither the host context nor the parent fragment implements
     * NavigationProvider; it is then handed to the presenter as null.
     */
    private var router: CustomRouter? = null
    /**
     * Assigned only in onViewCreated, so any show* call that reaches the holder before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var answerCommentViewHolder: AnswerCommentViewHolder

    private var updateProgress: ContentLoadingProgressBar? = null
    private var viewBottom: CoordinatorLayout? = null
    /**
     * Window soft-input mode captured in onStart and put back in onStop; falls back to 0 when
     * there is no activity or window.
     */
    private var previousSoftInputMode: Int = 0

    override val layoutRes = R.layout.fragment_answer_comment

    /**
     * The context is checked first, so a router from the hosting activity wins over one from a
     * parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationProvider) {
            router = context.provideRouter()
        } else if (parentFragment is NavigationProvider) {
            router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the base
        // class's onCreate runs. providePresenter reads them, and with no activity injection is
        // skipped and those reads throw.
        activity?.let { activity?.getComponent()?.inject(this) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.answer_comment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The keyboard is hidden before every item is handled. The up arrow goes through the same
     * presenter back handling as the system back button, and the send item's result is whatever
     * the presenter returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideKeyboard()

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.send -> {
                presenter.onSendAnswerButtonClicked()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Runs on every resume, not only the first, so the presenter is notified each time the screen
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.onViewPrepared()
    }

    override fun onStart() {
        super.onStart()
        bottomNavigationController.startListeningKeyboard(true)
        // The current mode is read before it is overwritten, so onStop can restore whatever the
        // activity used before this screen.
        previousSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        // Restores the saved mode, stops keyboard listening and forces the bottom bar visible,
        // because it may have been hidden while the keyboard was open.
        activity?.window?.setSoftInputMode(previousSoftInputMode)
        bottomNavigationController.startListeningKeyboard(false)
        bottomNavigationController.showBottomNavigationBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateProgress = view.findViewById(R.id.updateProgress)
        viewBottom = view.findViewById(R.id.viewBottom)
        initToolbar(view)

        // Each callback forwards one user action to the presenter: username text, anonymous
        // switch, answer text, comment rules button and auth button, in that order.
        answerCommentViewHolder = AnswerCommentViewHolder(view,
            { presenter.onUsernameChanged(it) },
            { presenter.onAnonymousSwitchClicked() },
            { presenter.onAnswerTextChanged(it) },
            { presenter.onCommentRulesButtonClicked() },
            { presenter.onAuthButtonClicked() })
    }

    @ProvidePresenter
    fun providePresenter(): AnswerCommentFragmentPresenter {
        // A missing arguments bundle yields 0 through the elvis operator, and a missing key also
        // yields 0 from getLong, so both ids default to 0.
        return AnswerCommentFragmentPresenter(
            arguments?.getLong(EXTRA_COMMENT_ID) ?: 0,
            arguments?.getLong(EXTRA_RECORD_ID) ?: 0,
            router,
            getCommentAnswerInteractor,
            saveCommentAnswerInteractor,
            sendCommentAnswerInteractor,
            authFacade,
            profileFacade
        )
    }

    override fun showAnswerData(answerData: CommentAnswer) {
        answerCommentViewHolder.showAnswerData(answerData)
    }

    private fun initToolbar(view: View) {
        // The options menu is enabled here so onCreateOptionsMenu inflates the send item.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.add_comment)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val ab = (activity as AppCompatActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
    }

    override fun showCommentSentSuccessfully() {
        Toast.makeText(activity, getString(R.string.comment_successfully_sent), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showEmptyAnswerTextError() {
        answerCommentViewHolder.showEmptyAnswerTextError()
    }

    override fun showExceededLengthAnswerTextError() {
        answerCommentViewHolder.showExceededLengthAnswerTextError()
    }

    /**
     * Errors are matched by type in order: missing authorization and no network each get a
     * snackbar, a missing profile opens the create-profile dialog, and any other throwable gets
     * the generic sending error.
     */
    override fun showSendingAnswerError(error: Throwable) {
        hideKeyboard()
        when {
            error is AuthorizationRequiredException -> showSnackBar(R.string.authorization_required_exception)
            error is NoInternetConnectionException -> showSnackBar(R.string.network_error)
            error is NoProfileException -> showNewProfileDialog()
            else -> {
                showSnackBar(R.string.error_at_sending_comment)
            }
        }
    }

    override fun showSendingAnswerProgress(isVisible: Boolean) {
        updateProgress?.visible(isVisible)
    }

    /**
     * The positive button casts the activity to GlobalNavigator, so the host must implement it for
     * "create" to open the profile editor.
     */
    private fun showNewProfileDialog() {
        if (activity != null) {
            AlertDialog.Builder(activity!!)
                .setMessage(getString(R.string.error_no_profile))
                .setPositiveButton(R.string.create) { _, _ ->
                    (activity as GlobalNavigator).goToProfileEditScreen()
                }
                .setNegativeButton(R.string.cancel_dialog) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * message is a string resource id. Nothing is shown when viewBottom is null, such as before
     * onViewCreated has found it.
     */
    private fun showSnackBar(message: Int) {
        if (viewBottom != null) {
            Snackbar
                .make(viewBottom ?: return, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    override fun showUserNameError() {
        answerCommentViewHolder.showUserNameError()
    }

}
