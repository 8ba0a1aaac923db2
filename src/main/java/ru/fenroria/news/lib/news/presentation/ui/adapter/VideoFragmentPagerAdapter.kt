/*
 * Pages through videoList, creating one VideoPlayerFragment per position from that item's
 * sourceUrl and the full-screen and hidden views passed in. Each created fragment is recorded by
 * position in currentFragments. setItems swaps the list and asks the pager to refresh. While the
 * list is null, the count is zero.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoPlayerFragment

class VideoFragmentPagerAdapter constructor(
    fm: FragmentManager,
    private val fullScreenView: ViewGroup,
    private val hideView: View
) : FragmentPagerAdapter(fm) {

    var videoList: List<VideoItem>? = null
    var currentFragments: HashMap<Int, VideoPlayerFragment> = HashMap()

    override fun getCount(): Int {
        return videoList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A missing sourceUrl yields an empty url instead of a failure.
        val url = videoList?.get(position)?.sourceUrl ?: ""
        val fragment = VideoPlayerFragment.newInstance(url, fullScreenView, hideView, true)
        // Replaces any fragment stored earlier for the same position.
        currentFragments[position] = fragment
        return fragment
    }

    fun setItems(list: List<VideoItem>) {
        this.videoList = list
        notifyDataSetChanged()
    }
}
