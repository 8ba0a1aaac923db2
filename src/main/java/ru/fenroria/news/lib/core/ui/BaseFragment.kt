/*
 * Base for Moxy fragments: onCreateView inflates the subclass's layoutRes, and postViewAction
 * queues work on the fragment's view.
 */
package ru.fenroria.news.lib.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.fenroria.news.lib.core.moxy.MvpAppCompatFragment

/**
 * Moxy fragment that inflates the layout its subclass names in layoutRes.
 */
abstract class BaseFragment : MvpAppCompatFragment() {

    abstract val layoutRes: Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    /**
     * Runs the action on the UI thread once the current frame is done (after delayMillis); dropped
     * when the fragment has no view.
     */
    fun postViewAction(action: () -> Unit) {
        postViewAction(0, action)
    }

    fun postViewAction(delayMillis: Long, action: () -> Unit) {
        // view is null before onCreateView and after onDestroyView, so a call made then posts
        // nothing and the action never runs.
        view?.postDelayed({ action() }, delayMillis)
    }
}
