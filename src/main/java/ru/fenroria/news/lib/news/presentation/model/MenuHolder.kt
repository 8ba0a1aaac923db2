/*
 * Contract for a component that lets a listener build an options menu and answer its item clicks,
 * with registration and removal.
 */
package ru.fenroria.news.lib.news.presentation.model

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface MenuHolder {

    interface MenuListener {

        fun onCreateMenu(menu: Menu, inflater: MenuInflater)
        fun onMenuItemClicked(item: MenuItem): Boolean
    }

    fun setMenuListener(listener: MenuListener)
    fun removeListener(listener: MenuListener)
}
