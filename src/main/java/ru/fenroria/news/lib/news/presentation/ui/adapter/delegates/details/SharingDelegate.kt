/*
 * Inflates the sharing layout, but never claims a list item.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R

/**
 * The article's sharing row. No block type of the article's data stands for it (the details
 * factory builds none), so no list item is taken by this delegate; sharing goes through the
 * toolbar's share action.
 */
class SharingDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Because this is always false, the delegate manager never picks this delegate, so the two
     * methods below are never called by it.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = false

    /**
     * An anonymous holder, since the row has nothing to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.details_item_sharing)) {}

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}
