/*
 * Base ViewPager adapter backed by a list of T. Subclasses build the pages, while this class gives
 * the page count from the list, removes pages and matches each View to its key object.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class AbstractGalleryAdapter<T> : PagerAdapter()  {
    protected var galleryList: List<T> = ArrayList()

    /**
     * The setter swaps the list reference and does not call notifyDataSetChanged.
     */
    var images: List<T>
        get() = galleryList
        set(images) {
            galleryList = images
        }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires instantiateItem to return the page View itself as its key. The click
        // listener is cleared before the view is removed.
        val view = `object` as View
        view.setOnClickListener(null)
        container.removeView(view)
    }

    override fun getCount(): Int {
        return galleryList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    interface ImageViewListener {
        fun onPreviewLoaded(position: Int)

        fun onImageClicked()
    }
}
