/*
 * Maps the first requested shared element name to the given image view during a transition,
 * replacing any view already mapped under that name. With no names, it leaves the map unchanged.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.app.SharedElementCallback

class NavigateToStoriesSharedElementCallback internal constructor(private val imageView: ImageView) : SharedElementCallback() {
    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
        if (names.isNotEmpty()) {
            sharedElements[names[0]] = imageView
        }
    }
}
