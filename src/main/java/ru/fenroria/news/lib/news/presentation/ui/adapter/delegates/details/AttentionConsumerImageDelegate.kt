/*
 * Supplies a list adapter row for AttentionConsumerImageItem entries, picking the row's icon from
 * the item's two boolean flags. The adapter asks isForViewType which items belong here and calls
 * onCreateViewHolder to inflate the row. It then calls onBindViewHolder, which hands the item to
 * the holder's bind to start the Glide loads.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AttentionConsumerImageItem

class AttentionConsumerImageDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): AttentionConsumerImageHolder =
        AttentionConsumerImageHolder(parent.inflate(R.layout.item_attention_consumer_image))

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is AttentionConsumerImageItem

    override fun onBindViewHolder(
        items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>
    ) {
        (holder as AttentionConsumerImageHolder).bind(items[position] as AttentionConsumerImageItem)
    }

    class AttentionConsumerImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attentionComsumerImage: ImageView =
            itemView.findViewById(R.id.imageViewAttentionComsumerImage)

        fun bind(attentionConsumerImageItem: AttentionConsumerImageItem) {

            // If neither flag is set, no load is started, so the ImageView keeps whatever it last
            // showed.
            if (attentionConsumerImageItem.isBaa) {
                Glide.with(itemView.context).load(R.drawable.ic_baa).into(attentionComsumerImage)
            }

            // When both flags are true, this later request targets the same ImageView and replaces
            // the first, so the contraindications icon is the one shown.
            if (attentionConsumerImageItem.isContraindications) {
                Glide.with(itemView.context).load(R.drawable.ic_contraindications)
                    .into(attentionComsumerImage)
            }
        }
    }
}
