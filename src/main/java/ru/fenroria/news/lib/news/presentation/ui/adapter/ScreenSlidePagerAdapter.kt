/*
 * Backs a ViewPager2 of stories: createFragment builds a StoriesFragment for each story id,
 * falling back to 0 when the position has no item. It records each fragment by position so that
 * getFragment can return it later. setDate swaps the list and refreshes every page.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.presentation.ui.fragment.StoriesFragment

class ScreenSlidePagerAdapter(fragmentActivity: Fragment) : FragmentStateAdapter(fragmentActivity) {
    var list: List<StoriesItem> = mutableListOf()
    var mapFragment: HashMap<Int, StoriesFragment> = hashMapOf()

    override fun createFragment(position: Int): Fragment {
        val item = list.getOrNull(position)
        return StoriesFragment.newInstance(item?.id ?: 0L)
            .apply { mapFragment.put(position, this) }
    }

    /**
     * Throws if no fragment has been created for that position yet.
     */
    fun getFragment(position: Int): StoriesFragment {
        return mapFragment.get(position) as StoriesFragment
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDate(it: List<StoriesItem>) {
        list = it
        notifyDataSetChanged()
    }
}
