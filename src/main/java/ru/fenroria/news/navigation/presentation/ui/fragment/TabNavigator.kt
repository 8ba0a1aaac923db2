/*
 * Extends Cicerone's AppNavigator so fragment transactions target R.id.fragmentContainer in the
 * given fragment manager. It adds a fade transition to those transactions for a chosen set of
 * screen changes.
 */
package ru.fenroria.news.navigation.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment

class TabNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager
) : AppNavigator(activity, R.id.fragmentContainer, fragmentManager) {

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // A fade is used when leaving a DigestFragment, or when opening a search, news-details or
        // AnimatedFromRight fragment. In every other case the transaction is left without a
        // transition, and any exception from setTransition is ignored.
        if (currentFragment is DigestFragment ||
            nextFragment is SearchFragment ||
            nextFragment is NewsDetailsFragment ||
            nextFragment is AnimatedFromRight) {
            try {
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            } catch (ignored: Exception) {
            }
        }
    }
}
