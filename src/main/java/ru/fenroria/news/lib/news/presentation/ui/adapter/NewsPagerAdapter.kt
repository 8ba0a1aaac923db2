/*
 * Pages through news details by id: setList replaces the stored ids and refreshes the pager, and
 * each page is a NewsDetailsFragment built for the id at that position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment

class NewsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val newsList = ArrayList<Long>()
    override fun getCount(): Int = newsList.size

    override fun getItem(position: Int): Fragment = NewsDetailsFragment.newInstance(newsList[position], null, 0, true)

    fun setList(list: List<Long>) {
        newsList.clear()
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returns the framework's instance after casting it, so a non-Fragment result would throw.
        return super.instantiateItem(container, position) as Fragment


    }

}
