/*
 * Hosts one bottom-bar tab's back stack inside its own child fragment manager. The name argument
 * selects a DefaultScreen entry, which supplies both the tab's root screen and its Cicerone from
 * the injected holder. The navigator is attached in onResume and removed in onPause, so router
 * commands sent while the tab is paused wait until it resumes. Back presses go first to the
 * visible child fragment, and reselecting the tab returns the stack to its root.
 */
package ru.fenroria.news.navigation.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Replace
import javax.inject.Inject
import ru.fenroria.news.R
import ru.fenroria.news.di.getComponent
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.interfaces.Reselectable
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.navigation.presentation.common.listeners.ExitListener
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

class TabContainerFragment : Fragment(), BackButtonListener, Reselectable, NavigationProvider{

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    /**
     * Created on first use and bound to childFragmentManager, so screens open inside this
     * fragment's container rather than the activity's.
     */
    private val navigator: TabNavigator by lazy {
        TabNavigator(
            requireActivity(),
            childFragmentManager
        )
    }

    /**
     * Set by newInstance. It must equal the name of a DefaultScreen constant for valueOf to
     * resolve it.
     */
    private val containerName: String
        get() = arguments?.getString(EXTRA_NAME) ?: ""

    /**
     * Looked up again on every access through the holder instead of being stored in a field.
     */
    private val cicerone: Cicerone<CustomRouter>
        get() {
            return DefaultScreen.valueOf(containerName).getCicerone(ciceroneHolder)
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The default screen is set only when the container is empty, so after a restore the back
        // stack is not replaced. It is applied at once: the router posts its commands, and a screen
        // already sent to this tab (a link's) must land on the root, not under it.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val screen: DefaultScreen = DefaultScreen.valueOf(containerName)

            navigator.applyCommands(arrayOf(Replace(screen.defaultScreen)))
        }
    }


    /**
     * Always reports the press as handled. When the child does not consume it, the activity is
     * asked to exit if it implements ExitListener.
     */
    override fun onBackPressed(): Boolean {
        val f = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (f is BackButtonListener && f.onBackPressed()) {
            return true
        } else {
            (activity as? ExitListener)?.onExit()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so ciceroneHolder is set before any later
        // lifecycle callback reads cicerone.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_container, container, false)
    }

    override fun onPause() {
        try {
            // Without a navigator, Cicerone holds incoming commands and applies them on the next
            // setNavigator call. Any exception thrown here is ignored.
            cicerone.getNavigatorHolder().removeNavigator()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        try {
            super.onResume()
            // Attaching the navigator applies any commands buffered while the tab was paused.
            cicerone.getNavigatorHolder().setNavigator(navigator)
        } catch (e: Exception) {
        }
    }

    override fun reselect() {
        // Passing null makes the router go back to the root screen of this tab's chain.
        cicerone.router.backTo(null)
    }

    companion object {
        private const val EXTRA_NAME = "tab_container_extra_name"

        /**
         * The name is stored in the arguments, so it survives fragment recreation.
         */
        fun newInstance(name: String): TabContainerFragment {
            val fragment = TabContainerFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lets child screens navigate within this tab's own back stack.
     */
    override fun provideRouter(): CustomRouter {
        return cicerone.router
    }
}
