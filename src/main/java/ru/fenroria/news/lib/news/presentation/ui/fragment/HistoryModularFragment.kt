/*
 * Wraps the history list in the modular container, supplying a nested HistoryFragment as its list
 * and the history string as its title.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import ru.fenroria.news.lib.news.R

class HistoryModularFragment : AbstractModularFragment() {

    companion object {

        fun newInstance(params: ModularParams): HistoryModularFragment {
            return HistoryModularFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_modular_params", params)
                }
            }
        }
    }

    /**
     * Passing true puts the list into nested mode.
     */
    override fun getListFragment(): AbstractListFragment = HistoryFragment.newInstance(true)
    override val fragmentTitle: String get() = getString(R.string.history)
}
