/*
 * A screen for reporting a comment: the user picks a reason from a spinner, types complaint text
 * and presses send. A Moxy presenter, built from the comment id, record id, router, current region
 * id and injected facades, does the work. The fragment forwards each user action (reason choice,
 * text change, send, rules, back) to the presenter. The presenter answers through the view methods
 * below to show reasons, loading, errors or success. The send button is disabled on click and
 * re-enabled by the error callbacks.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.di.getComponent
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor
import ru.fenroria.news.lib.comments.presentation.presenter.CommentComplainFragmentPresenter
import ru.fenroria.news.lib.comments.presentation.view.CommentComplainFragmentView
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible

class CommentComplainFragment :
    BaseFragment(),
    BackButtonListener,
    CommentComplainFragmentView,
    AnimatedFromRight {

    companion object {
        /**
         * Stores both ids in the arguments bundle so they survive fragment recreation;
         * providePresenter reads them back and falls back to 0 when arguments are missing.
         */
        fun newInstance(commentId: Long, recordId: Long): CommentComplainFragment {
            val arguments = Bundle()
            arguments.putLong(EXTRA_COMMENT_ID, commentId)
            arguments.putLong(EXTRA_RECORD_ID, recordId)
            val fragment = CommentComplainFragment()
            fragment.arguments = arguments
            return fragment
        }

        private const val EXTRA_COMMENT_ID = "extra_comment_id"
        private const val EXTRA_RECORD_ID = "extra_record_id"
    }

    override val layoutRes = R.layout.fragment_comment_complain

    @InjectPresenter
    lateinit var presenter: CommentComplainFragmentPresenter

    /**
     * Stays null until onAttach finds a NavigationProvider, and is handed to the presenter as is,
     * possibly null.
     */
    private var router: CustomRouter? = null

    private var reasonsSpinner: Spinner? = null
    private var errorSpinner: TextView? = null
    private var complain: TextInputEditText? = null
    private var complainLayout: TextInputLayout? = null
    private var sendComplainButton: MaterialButton? = null
    private var commentRulesButton: MaterialButton? = null
    private var errorText: TextView? = null
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @Inject
    lateinit var commentComplainReasonsInteractor: CommentComplainReasonsInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set when
        // providePresenter reads them; with no activity nothing is injected and those lateinit
        // fields throw on first access.
        activity?.let {
            it.getComponent().inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow is treated like the back button, so the presenter decides whether
        // the press is consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(view: View) {
        // Needed so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val title = getString(R.string.send_complain)
        toolbar.title = title
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reasonsSpinner = view.findViewById(R.id.spinnerReasons)
        errorSpinner = view.findViewById(R.id.spinnerErrorView)
        complain = view.findViewById(R.id.fieldTextComplain)
        complainLayout = view.findViewById(R.id.textComplain)
        sendComplainButton = view.findViewById(R.id.sendComplainButton)
        commentRulesButton = view.findViewById(R.id.commentRules)
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progressBar)
        initToolbar(view)
        reasonsSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 never reaches the presenter, including the selection a spinner
                // reports when its adapter is first set; choosing the third entry sends position
                // 2.
                if (position != 0) {
                    presenter.onSelectReason(position)
                    errorSpinner?.visible(false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                errorSpinner?.visible(false)
            }
        }
        // Disabling before the call blocks repeat sends while the request runs;
        // showComplainEmptyError, showError and showReasonError enable it again.
        sendComplainButton!!.setOnClickListener {
            sendComplainButton!!.isEnabled = false
            presenter.onSendClicked()
        }

        commentRulesButton?.apply {
            setOnClickListener {
                presenter.onRulesClicked()
            }
        }

        complain!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only text of three or more characters clears the field error, but every change,
                // short or not, is still passed to the presenter.
                if (s?.length!! > 2) {
                    complainLayout?.error = null
                }
                presenter.setComplain(s.toString())
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): CommentComplainFragmentPresenter {
        return CommentComplainFragmentPresenter(
            arguments?.getLong(EXTRA_COMMENT_ID) ?: 0,
            arguments?.getLong(EXTRA_RECORD_ID) ?: 0,
            router,
            preferencesFacade.currentRegionId,
            authFacade,
            commentComplainReasonsInteractor
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity wins when it is a NavigationProvider; otherwise the parent fragment
        // is tried, and if neither qualifies the router stays null.
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment != null && parentFragment is NavigationProvider -> router =
                (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    /**
     * Re-enables the send button that the click handler disabled, then marks the text field as
     * empty.
     */
    override fun showComplainEmptyError() {
        sendComplainButton!!.isEnabled = true
        complainLayout!!.error = resources.getString(R.string.empty_field)
    }

    override fun showError(error: Throwable) {
        sendComplainButton!!.isEnabled = true
        errorText?.text = error.localizedMessage
        errorText?.visible(true)
    }

    override fun showLoading(isVisible: Boolean) {
        errorText?.visible(false)
        progressBar?.visible(isVisible)
    }

    override fun showReasonError(show: Boolean) {
        sendComplainButton!!.isEnabled = true
        errorSpinner?.visible(show)
    }

    /**
     * Spinner entries are the reason names in list order, so the position later passed to
     * onSelectReason matches an index into this list.
     */
    override fun showReasons(reasons: List<ComplainReason>) {
        val spinnerArrayAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            reasons.map { it.name }
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        reasonsSpinner!!.adapter = spinnerArrayAdapter
    }

    override fun showSuccess() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.send_complain_success))
        // OK goes through onBackPressed, so leaving after success follows the same presenter path
        // as the back button.
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
            onBackPressed()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun showError(error: String) {
        sendComplainButton!!.isEnabled = true
        errorText?.text = error
        errorText?.visible(true)
    }
}
