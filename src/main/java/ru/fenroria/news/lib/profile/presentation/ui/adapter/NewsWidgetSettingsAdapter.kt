/*
 * Supplies one NewsConfigureWidgetFragment per NewsWidgetData page, opened in update mode with
 * that widget's config type and config id. setList swaps the backing list and triggers a pager
 * refresh. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
 * the resumed state.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData

class NewsWidgetSettingsAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var widgetsList: MutableList<NewsWidgetData> = arrayListOf()

    override fun getCount(): Int = widgetsList.size

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so pages
     * created earlier keep their original arguments after setList.
     */
    override fun getItem(position: Int): Fragment {
        return NewsConfigureWidgetFragment.newInstance(
            widgetsList[position].config.widgetType,
            widgetsList[position].config.id,
            isUpdate = true
        )
    }

    fun setList(list: List<NewsWidgetData>) {
        widgetsList.clear()
        widgetsList.addAll(list)
        notifyDataSetChanged()
    }

}
