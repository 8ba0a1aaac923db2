/*
 * Describes a photo slot to add in the gallery. The required count, button text and click listener
 * come straight from the constructor, and the required type is IGalleryItem.PHOTO_ITEM.
 * getRequiredButtonText marks the label as required, so "Add photo" becomes "Add photo *".
 */
package ru.fenroria.news.lib.support.presentation.widget.gallery

import ru.fenroria.news.lib.support.presentation.widget.gallery.LinearGalleryAddingItemView.OnAddClickListener

class PhotoAddingItem(private val requiredPhotoCount: Int, private val buttonMessage: String, private val listener: OnAddClickListener) : GalleryAddingItem() {

    override fun getRequiredCount(): Int {
        return requiredPhotoCount
    }

    override fun getRequiredType(): Int {
        return IGalleryItem.PHOTO_ITEM
    }

    override fun getButtonText(): String {
        return buttonMessage
    }

    override fun getRequiredButtonText(): String {
        return getButtonText() + " *"
    }

    override fun getClickListener(): OnAddClickListener {
        return listener
    }
}
