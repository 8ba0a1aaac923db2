/*
 * Item shown in the gallery that binds itself to an image view; its type tells photos from control
 * tiles.
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import android.view.View
import android.widget.ImageView

interface IGalleryItem {

    fun bindToView(view: ImageView, parent: View)

    fun getPath(): String?

    fun getType(): Int

    companion object {
        const val PHOTO_ITEM = 0
        const val CONTROL_ITEM = -1
    }
}
