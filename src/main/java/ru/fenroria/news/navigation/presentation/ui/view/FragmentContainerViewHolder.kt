/*
 * Keeps five tab container fragments in the single R.id.container view and switches between them
 * by attaching one and detaching the rest. initFragments must run first: it fills the five fields,
 * either by finding fragments the manager already holds under their tags or by creating them. The
 * open methods use !! on those fields, so calling openFragment before initFragments throws.
 * openFragment picks the transaction by comparing the incoming screen with each DefaultScreen's
 * defaultScreen. navigateToScreenRoot forwards a reselect to the matching fragment when that
 * fragment implements Reselectable.
 */
package ru.fenroria.news.navigation.presentation.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Screen
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.interfaces.Reselectable
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment

class FragmentContainerViewHolder(
    private val fm: FragmentManager
) {
    /**
     * These fields are null until initFragments sets all five.
     */
    private var newsFragment: Fragment? = null
    private var weatherFragment: Fragment? = null
    private var profileFragment: Fragment? = null
    private var exchangeFragment: Fragment? = null
    private var videoFragment: Fragment? = null

    // Afisha has no tab fragment, so there is nothing to open
    private fun openAfishaFragment() {

    }

    /**
     * Each open method attaches one fragment and detaches the other four. Detaching removes a
     * fragment's view but keeps the fragment in the manager. commitNow makes the switch finish
     * before the method returns.
     */
    private fun openDigestFragment() {
        fm.beginTransaction()
            .attach(newsFragment!!)
            .detach(profileFragment!!)
            .detach(weatherFragment!!)
            .detach(exchangeFragment!!)
            .detach(videoFragment!!)
            .commitNow()
    }

    private fun openExchangeFragment() {
        fm.beginTransaction()
            .detach(newsFragment!!)
            .detach(profileFragment!!)
            .detach(weatherFragment!!)
            .detach(videoFragment!!)
            .attach(exchangeFragment!!)
            .commitNow()
    }

    private fun openProfileFragment() {
        fm.beginTransaction()
            .detach(newsFragment!!)
            .attach(profileFragment!!)
            .detach(weatherFragment!!)
            .detach(exchangeFragment!!)
            .detach(videoFragment!!)
            .commitNow()
    }

    private fun openVideoFragment() {
        fm.beginTransaction()
            .detach(newsFragment!!)
            .detach(profileFragment!!)
            .detach(weatherFragment!!)
            .detach(exchangeFragment!!)
            .attach(videoFragment!!)
            .commitNow()
    }

    private fun openWeatherFragment() {
        fm.beginTransaction()
            .detach(newsFragment!!)
            .detach(profileFragment!!)
            .detach(exchangeFragment!!)
            .detach(videoFragment!!)
            .attach(weatherFragment!!)
            .commitNow()
    }

    fun initFragments() {
        // Looking the fragment up by tag first lets fragments the manager has restored be reused
        // instead of duplicated. A new one is created only when none is found.
        weatherFragment = fm.findFragmentByTag(DefaultScreen.WEATHER.toString())
        if (weatherFragment == null) {
            weatherFragment = TabContainerFragment.newInstance(DefaultScreen.WEATHER.toString())
            // Adding and detaching in the same transaction registers the fragment under its tag
            // without showing its view. That way the open methods can detach fragments that were
            // never opened.
            fm.beginTransaction()
                .add(R.id.container, weatherFragment!!, DefaultScreen.WEATHER.toString())
                .detach(weatherFragment!!)
                .commitNow()
        }

        newsFragment = fm.findFragmentByTag(DefaultScreen.NEWS.toString())
        if (newsFragment == null) {
            newsFragment = TabContainerFragment.newInstance(DefaultScreen.NEWS.toString())
            fm.beginTransaction()
                .add(R.id.container, newsFragment!!, DefaultScreen.NEWS.toString())
                .detach(newsFragment!!)
                .commitNow()
        }

        profileFragment = fm.findFragmentByTag(DefaultScreen.PROFILE.toString())
        if (profileFragment == null) {
            profileFragment = TabContainerFragment.newInstance(DefaultScreen.PROFILE.toString())
            fm.beginTransaction()
                .add(R.id.container, profileFragment!!, DefaultScreen.PROFILE.toString())
                .detach(profileFragment!!)
                .commitNow()
        }

        exchangeFragment = fm.findFragmentByTag(DefaultScreen.EXCHANGE.toString())
        if (exchangeFragment == null) {
            exchangeFragment = TabContainerFragment.newInstance(DefaultScreen.EXCHANGE.toString())
            fm.beginTransaction()
                .add(R.id.container, exchangeFragment!!, DefaultScreen.EXCHANGE.toString())
                .detach(exchangeFragment!!)
                .commitNow()
        }

        videoFragment = fm.findFragmentByTag(DefaultScreen.VIDEO.toString())
        if (videoFragment == null) {
            videoFragment = TabContainerFragment.newInstance(DefaultScreen.VIDEO.toString())
            fm.beginTransaction()
                .add(R.id.container, videoFragment!!, DefaultScreen.VIDEO.toString())
                .detach(videoFragment!!)
                .commitNow()
        }
    }

    /**
     * Only fragments implementing Reselectable react. Any other screen value, or a fragment
     * without that interface, does nothing.
     */
    fun navigateToScreenRoot(screen: DefaultScreen) {
        when (screen) {
            DefaultScreen.NEWS -> (newsFragment as? Reselectable)?.reselect()
            DefaultScreen.WEATHER -> (weatherFragment as? Reselectable)?.reselect()
            DefaultScreen.PROFILE -> (profileFragment as? Reselectable)?.reselect()
            DefaultScreen.EXCHANGE -> (exchangeFragment as? Reselectable)?.reselect()
            DefaultScreen.VIDEO -> (videoFragment as? Reselectable)?.reselect()
            else -> Unit
        }
    }

    /**
     * The checks run in order and use equality, and the first match wins. AFISHA leads to
     * openAfishaFragment, which changes nothing. A screen matching none of the six leaves the
     * current fragment attached.
     */
    fun openFragment(screen: Screen) {
        if (screen == DefaultScreen.NEWS.defaultScreen) {
            openDigestFragment()
        } else if (screen == DefaultScreen.WEATHER.defaultScreen) {
            openWeatherFragment()
        } else if (screen == DefaultScreen.PROFILE.defaultScreen) {
            openProfileFragment()
        } else if (screen == DefaultScreen.AFISHA.defaultScreen) {
            openAfishaFragment()
        } else if (screen == DefaultScreen.EXCHANGE.defaultScreen) {
            openExchangeFragment()
        } else if (screen == DefaultScreen.VIDEO.defaultScreen) {
            openVideoFragment()
        }
    }
}
