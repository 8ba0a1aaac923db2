/*
 * Base for the authorization screens: a subclass supplies inject and its layout and calls
 * initViews from onViewCreated. The lifecycle fixes the order. onAttach takes the router, onCreate
 * injects and then lets Moxy build the presenter from both, and onStart and onStop switch keyboard
 * listening on and off. showLoading and showError share one error line, so starting a request
 * hides the last message.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.di.AuthComponent
import ru.fenroria.news.lib.authorization.di.getComponent
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter

/**
 * What the authorization screens share: the tab's router, injection before Moxy makes the
 * presenter, the toolbar with its back arrow, the loading indicator and the error line, and the
 * bottom bar giving way to the keyboard on the screens with input fields.
 */
abstract class AuthScreenFragment : BaseFragment(), BackButtonListener, AnimatedFromRight {

    /**
     * Set by the subclass's inject, which needs the activity to provide the component before
     * onStart uses this.
     */
    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    /**
     * Null when neither the activity nor the parent fragment is a NavigationProvider.
     */
    protected var router: CustomRouter? = null
    protected var errorText: TextView? = null
    private var progressBar: ProgressBar? = null

    /** The rules screen has no input fields and leaves the bottom bar alone. */
    protected open val listensKeyboard = true

    protected abstract fun inject(component: AuthComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is tried first; the parent fragment is used only when the activity provides
        // no navigation.
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment is NavigationProvider -> router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: Moxy creates the presenter in super.onCreate from the injected
        // fields.
        activity?.getComponent()?.let { inject(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (listensKeyboard) bottomNavigationController.startListeningKeyboard(true)
    }

    override fun onStop() {
        super.onStop()
        // Screens that never started listening skip both calls and leave the bar as it is.
        if (!listensKeyboard) return
        bottomNavigationController.startListeningKeyboard(false)
        // The bar is made visible on leaving, whatever keyboard listening did to it.
        bottomNavigationController.showBottomNavigationBar(true)
    }

    protected fun initViews(view: View, title: Int) {
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progressBar)
        // Needed for onOptionsItemSelected to receive the toolbar's home arrow.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The host activity must be an AppCompatActivity, or the casts below throw.
        toolbar.title = getString(title)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The home arrow goes through onBackPressed, so it behaves like the system back key and the
     * presenter decides what happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) onBackPressed() else super.onOptionsItemSelected(item)

    open fun showLoading(isVisible: Boolean) {
        progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Hiding works one way only: ending a request leaves the error line as it was.
        if (isVisible) errorText?.visibility = View.GONE
    }

    fun showError(error: Throwable) {
        errorText?.text = requireContext().authErrorMessage(error)
        errorText?.visibility = View.VISIBLE
    }
}
