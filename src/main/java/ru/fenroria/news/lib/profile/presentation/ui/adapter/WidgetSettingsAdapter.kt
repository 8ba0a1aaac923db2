/*
 * Feeds a FragmentPagerAdapter from a replaceable list of Widget, building a
 * ConfigureWidgetFragment in update mode from each widget's config type and its own id.
 */
package ru.fenroria.news.lib.profile.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget

class WidgetSettingsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var widgetsList: MutableList<Widget> = arrayListOf()

    override fun getCount(): Int = widgetsList.size

    override fun getItem(position: Int): Fragment = ConfigureWidgetFragment.newInstance(widgetsList[position].config.widgetType, widgetsList[position].id, isUpdate = true)

    /**
     * notifyDataSetChanged makes the pager read getCount again; FragmentPagerAdapter reuses
     * fragments it already created for a position instead of rebuilding them from the new list.
     */
    fun setList(list: List<Widget>) {
        widgetsList.clear()
        widgetsList.addAll(list)
        notifyDataSetChanged()
    }
}
