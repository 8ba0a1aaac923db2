/*
 * Builds the profile pager and its tab headers. setupViewPager installs an adapter with a comments
 * page, plus an answers page only when profileId is 0. It then attaches the two inflated custom
 * tab views and keeps their icon tints in step with the selected tab. setCommentsCount can be
 * called at any later time to update the badge on the second tab view.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment

/**
 * Внутренный класс для того чтобы отделить логику работы с tablayout и viewpager
 */
internal class ProfileTabsHelper(
    context: Context,
    private val fragmentManager: FragmentManager,
    private val pager: ViewPager,
    private val tabs: TabLayout,
    private val profileId: Long,
) {
    /**
     * Both custom tab views are inflated once per helper and reused: tab1 is shown at position 0
     * and tab2 at position 1.
     */
    private val tab1 = LayoutInflater.from(context).inflate(R.layout.tab_comments, null)
    private val tab2 = LayoutInflater.from(context).inflate(R.layout.tab_answer, null)

    /**
     * Writes the count into the title of tab2 (the position 1 view), padded with spaces, so 5
     * shows " 5 ". A count of 0 hides the title instead.
     */
    fun setCommentsCount(count: Int) {
        tab2.findViewById<TextView>(ru.fenroria.news.lib.comments.R.id.tabTitle)?.apply {
            if (count == 0) {
                isGone = true
            } else {
                isVisible = true
                text = " $count "
            }
        }
    }

    fun setupViewPager() {
        pager.adapter = object : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // A profileId of 0 gives two pages, comments and answers. Any other id gives only
                // the comments page, so position 1 is never requested.
                return if (profileId == 0L) {
                    2
                } else {
                    1
                }
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        UserCommentsFragment().apply {
                            // The key must equal EXTRA_PROFILE_ID in UserCommentsFragment, which
                            // reads the id back in onCreate and falls back to 0.
                            arguments = bundleOf("extra profile_id" to profileId)
                        }
                    }
                    1 -> UserAnswersFragment()
                    else -> error("Unknown position: $position")
                }
            }
        }

        // setupWithViewPager creates the tabs from the adapter, so it must run after the adapter
        // is set and before getTabAt. With a single page, getTabAt(1) returns null and tab2 is not
        // attached.
        tabs.setupWithViewPager(pager)
        tabs.getTabAt(0)?.customView = tab1
        tabs.getTabAt(1)?.customView = tab2
        updateIcons(tab1, tab2)
        // Both selection and unselection recompute the tints from selectedTabPosition, so the
        // result does not depend on which callback fires first.
        tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateIcons(tab1, tab2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateIcons(tab1, tab2)
            }
        })
    }

    /**
     * Position 0 selected highlights tab1; any other position highlights tab2.
     */
    private fun updateIcons(tab1: View, tab2: View) {
        if (tabs.selectedTabPosition == 0) {
            tintIcons(tab1, tab2)
        } else {
            tintIcons(tab2, tab1)
        }
    }

    /**
     * The selected icon gets the accent colour and the other a fixed grey. SRC_IN keeps only the
     * icon's alpha shape, so the whole icon takes the colour.
     */
    private fun tintIcons(selected: View, unselected: View) {
        selected.findViewById<ImageView>(ru.fenroria.news.lib.comments.R.id.icon)?.setColorFilter(
            selected.context.resources.getColor(ru.fenroria.news.lib.comments.R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
        unselected.findViewById<ImageView>(ru.fenroria.news.lib.comments.R.id.icon)
            ?.setColorFilter(Color.parseColor("#8D96A1"), PorterDuff.Mode.SRC_IN)
    }
}
