/*
 * Shows a TableItem from the mixed details list by loading its HTML into a WebView inside a row.
 * The delegate claims only positions that hold a TableItem, inflates the table row layout and
 * passes the item to its holder. The holder remembers the last item it bound, so binding an item
 * with identical HTML again leaves the loaded page alone.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.TableItem

class TableDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.details_item_table)
        return ViewHolder(itemView)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TableItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as TableItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var boundItem: TableItem? = null
        /**
         * This is nullable and every use goes through a safe call, so a layout without this id
         * still binds and only records the item.
         */
        private val webView: WebView? = itemView.findViewById(R.id.webContainer)

        fun bind(tableItem: TableItem) {
            // The same table is already loaded, so the web view is not reloaded
            if (boundItem != null && boundItem!!.tableHtml == tableItem.tableHtml) {
                return
            }

            // A fresh chrome client is installed on each bind that gets past the check above.
            webView?.webChromeClient = object : WebChromeClient() {
                // Falls back to a bundled poster when the web view has none
                override
                fun getDefaultVideoPoster(): Bitmap? {
                    return if (super.getDefaultVideoPoster() == null) {
                        BitmapFactory.decodeResource(
                            itemView.context?.resources,
                            R.drawable.ic_default_video_poster
                        )
                    } else super.getDefaultVideoPoster()
                }
            }

            // Base and history URLs are null, and the HTML string is passed as UTF-8 text/html.
            webView?.loadDataWithBaseURL(null, tableItem.tableHtml, "text/html", "UTF-8", null)
            // This is set only after loading, so the next bind with the same HTML returns early.
            boundItem = tableItem
        }

    }

}
