/*
 * Shows a group subsection as a sideways row of its section items. Only the three hooks
 * RowSectionDelegate asks for are filled in; the base class does the inflating, binding and saving
 * of the scroll place.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.presentation.ui.adapter.HorizontalListStateController
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewNewsAdapter
/**
 * The digest's subsections side by side: one column per subsection (see [RowSectionDelegate]).
 */
class HorizontalSubsectSectionDelegate(
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val onSectionClickListener: OnSectionClickListener,
    listStateController: HorizontalListStateController,
    glide: RequestManager,
    currentRegionId: Int
) : RowSectionDelegate<GroupSubsectionImlp>(GroupSubsectionImlp::class.java, recycledViewPool, listStateController) {

    /**
     * The pool is handed to the adapter as well. The base class also sets it on the row's list.
     */
    override fun createAdapter() = NewNewsAdapter(onSectionClickListener, recycledViewPool)

    /**
     * An empty title makes the base class hide the title view, so the row shows only its items.
     */
    override fun titleOf(section: GroupSubsectionImlp) = ""

    override fun itemsOf(section: GroupSubsectionImlp) = section.sectionItems
}
