/*
 * Runs the mistake report screen. newInstance packs the article's data into the fragment's
 * arguments, and provideSendMistakeFragmentPresenter reads them back to build the presenter with
 * the injected router and interactor. The view holder forwards type and description edits to the
 * presenter, and the toolbar forwards send and back. The presenter answers through the view
 * methods with progress, toasts, the mistake data and an empty-description warning.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.MistakeData
import ru.fenroria.news.lib.news.presentation.model.SendMistakeFragmentParams
import ru.fenroria.news.lib.news.presentation.presenter.SendMistakeFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.widget.SendMistakeViewHolder
import ru.fenroria.news.lib.news.presentation.view.SendMistakeFragmentView

/**
 * Report a mistake in an article: the selected text, its type (typo or fact) and, for a fact, a
 * description. The send item in the toolbar posts it; the bottom bar is hidden meanwhile.
 */
class SendMistakeFragment : BaseFragment(), SendMistakeFragmentView, BackButtonListener {

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var sendMistakeInteractor: SendMistakeInteractor

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    @InjectPresenter
    lateinit var presenter: SendMistakeFragmentPresenter

    override val layoutRes: Int = R.layout.fragment_send_mistake

    /**
     * Both references are set in onViewCreated and cleared in onDestroyView. Presenter calls that
     * arrive while there is no view do nothing through the safe calls.
     */
    private var viewHolder: SendMistakeViewHolder? = null
    private var progressBar: ProgressBar? = null

    @ProvidePresenter
    fun provideSendMistakeFragmentPresenter(): SendMistakeFragmentPresenter {
        // requireArguments throws IllegalStateException if the fragment has no arguments, as
        // happens when it is created without newInstance.
        val args = requireArguments()
        // A missing string reads as empty, and a missing record or region id reads as 0.
        return SendMistakeFragmentPresenter(
            recordId = args.getLong(EXTRA_RECORD_ID),
            regionId = args.getInt(EXTRA_REGION_ID),
            text = args.getString(EXTRA_TEXT, ""),
            prev = args.getString(EXTRA_PREV, ""),
            next = args.getString(EXTRA_NEXT, ""),
            link = args.getString(EXTRA_URL, ""),
            title = args.getString(EXTRA_TITLE, ""),
            router = router,
            sendMistakeInteractor = sendMistakeInteractor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, where Moxy builds the presenter from these fields.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the send item never appears.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        progressBar = view.findViewById(R.id.progressBar)
        // The root view is cast to ViewGroup for the view holder. The two lambdas carry mistake
        // type and description edits to the presenter.
        viewHolder = SendMistakeViewHolder(
            view as ViewGroup,
            { presenter.onMistakeTypeChanged(it) },
            { presenter.onDescriptionTextChanged(it) }
        )
        // Called once the view holder and progress bar exist, so whatever the presenter shows in
        // reply has views to land on.
        presenter.onViewPrepared()
    }

    override fun onStart() {
        super.onStart()
        // Hidden in onStart and shown again in onStop, so the bottom bar is hidden only while this
        // screen is started.
        bottomNavigationController.showBottomNavigationBar(false)
    }

    override fun onStop() {
        bottomNavigationController.showBottomNavigationBar(true)
        super.onStop()
    }

    override fun onDestroyView() {
        // Dropping the view references lets the old views be freed while the fragment instance
        // lives on.
        viewHolder = null
        progressBar = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.send_mistake_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each branch returns the presenter's answer as whether the item was handled; other items fall
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> presenter.onBackClicked()
            R.id.send -> presenter.onSendAnswerButtonClicked()
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * The system back press goes to the same presenter call as the toolbar's up arrow.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun showSendingMistakeProgress(isVisible: Boolean) {
        progressBar?.visible(isVisible)
    }

    override fun showSendingMistakeError(error: Throwable) {
        // A single fixed message is shown whatever the error.
        Toast.makeText(requireContext(), R.string.send_mistake_error, Toast.LENGTH_SHORT).show()
    }

    override fun showSuccessMessage() {
        Toast.makeText(requireContext(), R.string.send_mistake_success, Toast.LENGTH_SHORT).show()
    }

    override fun showMistakeData(mistakeData: MistakeData) {
        viewHolder?.showMistakeData(mistakeData)
    }

    override fun showEmptyDescriptionMistake() {
        viewHolder?.showEmptyDescriptionMistake()
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read by provideSendMistakeFragmentPresenter; both
         * sides use these same constants.
         */
        private const val EXTRA_RECORD_ID = "extra record id"
        private const val EXTRA_REGION_ID = "extra region id"
        private const val EXTRA_URL = "extra url"
        private const val EXTRA_TITLE = "extra title"
        private const val EXTRA_TEXT = "extra text"
        private const val EXTRA_PREV = "extra prev"
        private const val EXTRA_NEXT = "extra next"

        /**
         * Puts every parameter into the arguments. The url goes in under EXTRA_URL and reaches the
         * presenter as link.
         */
        fun newInstance(params: SendMistakeFragmentParams): SendMistakeFragment =
            SendMistakeFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_RECORD_ID, params.recordId)
                    putInt(EXTRA_REGION_ID, params.regionId)
                    putString(EXTRA_URL, params.url)
                    putString(EXTRA_TITLE, params.title)
                    putString(EXTRA_TEXT, params.text)
                    putString(EXTRA_PREV, params.prev)
                    putString(EXTRA_NEXT, params.next)
                }
            }
    }
}
