/*
 * Shows a "more" row in the digest list that spans every column of a staggered grid. bind sets the
 * button text to the link title and forwards the link to the listener on tap.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.holders.digest

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.LinkItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val moreButton: TextView = itemView.findViewById(R.id.more)

    /**
     * The safe cast means full span applies only under a StaggeredGridLayoutManager. With other
     * managers, or with null params, nothing happens.
     */
    init {
        val params = itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        params?.isFullSpan = true
    }

    fun bind(
        linkItem: LinkItem,
        onSectionClickListener: OnSectionClickListener
    ) {
        moreButton.text = linkItem.title
        // Replaced on every bind so the click sends the current item's link.
        moreButton.setOnClickListener {
            onSectionClickListener.onSectionLinkClicked(linkItem.link)
        }
    }

}
