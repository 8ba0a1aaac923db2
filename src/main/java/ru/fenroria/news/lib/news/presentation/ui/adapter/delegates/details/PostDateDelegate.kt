/*
 * Shows the PostDate entries of a details list as a single line of formatted time.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import java.util.Date
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.PostDate
import ru.fenroria.news.lib.core.utils.detailsDateFormat
/**
 * Renders the time of a live-blog post above it.
 */
class PostDateDelegate : AdapterDelegate<List<Any>>() {

    /**
     * The cast in onBindViewHolder depends on this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PostDate

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_post_date))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as PostDate)
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a layout without this view just leaves the date out.
         */
        private val dateView: TextView? = itemView.findViewById(R.id.date)

        fun bind(item: PostDate) {
            // Date takes milliseconds since the epoch, so dateTimeStamp must be in milliseconds; a
            // value in seconds would show a time near the epoch.
            dateView?.text = detailsDateFormat.format(Date(item.dateTimeStamp))
        }
    }
}
