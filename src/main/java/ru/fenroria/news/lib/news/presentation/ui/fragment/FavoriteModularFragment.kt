/*
 * Wraps the favorites list in the modular container as a nested FavoriteFragment with the favorite
 * title.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle

import ru.fenroria.news.lib.news.R

class FavoriteModularFragment : AbstractModularFragment() {

    /**
     * A new nested list fragment is built on every call.
     */
    override fun getListFragment(): AbstractListFragment = FavoriteFragment.newInstance(true)

    override val fragmentTitle: String
        get() = getString(R.string.favorite)

    companion object {

        // The params are stored under "extra_modular_params", which the base fragment presumably
        // reads.
        fun newInstance(params: ModularParams) = FavoriteModularFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("extra_modular_params", params)
            }
        }
    }
}
