/*
 * Shows a photo gallery as one row in a details list that holds mixed item types. The delegate
 * claims GalleryItem rows and creates holders that keep the parent's width from inflate time. On
 * each bind the holder builds a new DetailsGalleryAdapter over the photos, attaches the page
 * indicator, and fills the caption and author from the first photo. A page listener then keeps
 * both labels in step with the selected photo. The holder also moves the pager to a given photo
 * and returns that photo's view, and it detaches the adapter when the holder is recycled.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.ViewPagerFixed
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.AbstractGalleryAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.DetailsGalleryAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

class GalleryDelegate(
        private val listener: OnDetailsItemClickListener,
        private val glide: RequestManager,
        private val fontController: FontController
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is GalleryItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        (holder as ViewHolder).bind(item as GalleryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.details_item_gallery, false)
        // The parent's width is read only here and handed to every adapter this holder later
        // creates. A rebind never measures it again.
        return ViewHolder(view, fontController, parent.width)
    }

    inner class ViewHolder(
            itemView: View,
            fontController: FontController,
            private val width: Int
    ) : FontSizeChangeableVewHolder(itemView, fontController), Recycleable, ImageHolder {

        private val pager: ViewPagerFixed = itemView.findViewById(R.id.galleryPager)
        private val indicator: CirclePageIndicator = itemView.findViewById(R.id.circlePageIndicator)
        val title: TextView = itemView.findViewById(R.id.title)
        val author: TextView = itemView.findViewById(R.id.author)
        /**
         * The base size comes from the title alone. changeFontSize gives the author the same
         * scaled size, so both labels end up the same size whatever the layout set for the author.
         */
        private val textSize: Float = title.textSize
        /**
         * This is stored so the next bind can remove it from the pager. Without that, listeners
         * from earlier items would pile up on a reused pager.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        override fun changeFontSize(fontRatio: Float) {
            val newSize = (textSize * fontRatio).roundToInt().toFloat()
            title.setTextSize(COMPLEX_UNIT_PX, newSize)
            author.setTextSize(COMPLEX_UNIT_PX, newSize)
        }

        /**
         * The name is wrapped in the source_author string resource and rendered as HTML, with link
         * taps forwarded to the listener. A null or empty name sets the view to GONE, so it takes
         * up no space.
         */
        private fun setAuthor(authorName: String?, textView: TextView) {
            if (!authorName.isNullOrEmpty()) {
                val fullAuthorName = textView.context.resources.getString(R.string.source_author, authorName)
                setTextViewHTML(textView, fullAuthorName, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                textView.addSendMistakeAction(listener)
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * Same handling as setAuthor, except that the caption is rendered as given, with no
         * wrapping resource.
         */
        private fun setTitle(imageTitle: String?, textView: TextView) {
            if (!imageTitle.isNullOrEmpty()) {
                setTextViewHTML(textView, imageTitle, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                textView.addSendMistakeAction(listener)
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }


        fun bind(galleryItem: GalleryItem) {
            startListeningFontChanges()
            // A new adapter is built on every bind, which replaces whatever adapter the reused
            // pager had before.
            val adapter: AbstractGalleryAdapter<DetailsPhotoItem> =
                    DetailsGalleryAdapter(itemView.context, listener, width, glide)
            adapter.images = galleryItem.photoList
            pager.adapter = adapter
            // The indicator is attached after the adapter is set, so it reads the new page count.
            indicator.setViewPager(pager)

            // A new adapter opens on page 0, so the labels start from the first photo. An empty
            // photo list skips this step.
            if (galleryItem.photoList.isNotEmpty()) {
                setTitle(galleryItem.photoList[0].imageTitle, title)
                setAuthor(galleryItem.photoList[0].author, author)
            }

            // Each bind replaces the listener from the previous bind, so a reused holder only
            // listens for its current item.
            pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // This guard means a page position past the end of the photo list changes
                    // nothing.
                    if (position >= galleryItem.photoList.size) {
                        return
                    }

                    // Inside with, the names title and author would resolve to the photo's own
                    // properties. The this@ViewHolder qualifier makes sure the holder's TextViews
                    // are updated.
                    with(galleryItem.photoList[position]) {
                        setTitle(imageTitle, this@ViewHolder.title)
                        setAuthor(author, this@ViewHolder.author)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }.also { pager.addOnPageChangeListener(it) }
        }

        /**
         * The pager jumps to the page without animation before the lookup. The lookup expects that
         * page's view to be tagged with its Int position.
         */
        override fun getImageView(position: Int): View {
            pager.setCurrentItem(position, false)
            return pager.findViewWithTag(position)
        }

        /**
         * Clearing the adapter releases the pages of a holder that is no longer shown. bind always
         * installs a new adapter, so nothing needs restoring.
         */
        override fun onRecycled() {
            pager.adapter = null
        }
    }
}
