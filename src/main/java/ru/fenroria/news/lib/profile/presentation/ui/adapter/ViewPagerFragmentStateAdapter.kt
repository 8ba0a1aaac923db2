/*
 * Backs a two-page ViewPager2. Position 1 creates a UserAnswersFragment, and position 0 or any
 * other value creates a UserCommentsFragment. Each fragment receives its page index under the
 * "position" argument key.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment

class ViewPagerFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) {
            UserAnswersFragment().apply {
                arguments = bundleOf("position" to position)
            }
        } else {
            UserCommentsFragment().apply {
                arguments = bundleOf("position" to position)
            }
        }
    }

    /**
     * The page count is fixed at two, so createFragment only receives 0 or 1.
     */
    override fun getItemCount() = 2
}
