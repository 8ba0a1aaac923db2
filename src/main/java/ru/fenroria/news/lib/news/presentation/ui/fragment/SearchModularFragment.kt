/*
 * Modular news screen whose inner list is a nested SearchFragment; newInstance stores the given
 * ModularNewsParams under extra_modular_params as the fragment's arguments.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle

class SearchModularFragment : NewsModularFragment() {

    companion object {
        fun newInstance(params: ModularNewsParams): SearchModularFragment {
            val fragment = SearchModularFragment()
            val extras = Bundle()
            extras.putSerializable("extra_modular_params", params)
            fragment.arguments = extras
            return fragment
        }
    }

    override fun getListFragment(): AbstractListFragment {
        // isNested = true marks the search list as embedded in this container.
        return SearchFragment.newInstance(isNested = true)
    }
}
