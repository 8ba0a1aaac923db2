/*
 * AdapterDelegate that inflates the error footer layout for any BottomErrorItemNew in the list and
 * binds nothing. ListLoadingAdapter registers it for its error footer.
 */
package ru.fenroria.news.lib.core.ui.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.databinding.ViewBottomErrorBinding

/**
 * Draws BottomErrorItemNew: a static footer, nothing to bind.
 */
class BottomErrorDelegate : AdapterDelegate<List<Any>>() {

    /**
     * Matches by type, since each showBottomError adds a new instance.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is BottomErrorItemNew

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ViewBottomErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    /**
     * The footer shows fixed content, so there is nothing to bind.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }
}
