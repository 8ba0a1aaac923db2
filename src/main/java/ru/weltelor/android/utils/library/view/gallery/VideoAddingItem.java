/*
 * Same as PhotoAddingItem except that it reports kind 2.
 */
package ru.weltelor.android.utils.library.view.gallery;

public class VideoAddingItem extends PhotoAddingItem {
    public VideoAddingItem(String name, LinearGalleryAddingItemView.OnAddClickListener clickListener) {
        super(name, clickListener);
    }

    @Override
    public final int getKind() {
        return 2;
    }
}
