/*
 * Placeholder for adding photos: the add label is the name with " *" appended, the full label is
 * the bare name, and the limit comes from the public count field, which starts at 0. It reports
 * kind 1.
 */
package ru.weltelor.android.utils.library.view.gallery;

public class PhotoAddingItem extends GalleryAddingItem {
    private LinearGalleryAddingItemView.OnAddClickListener clickListener;
    private String name;

    /**
     * Returned as-is by getLimit, so callers change the limit by writing this field.
     */
    public int count = 0;

    public PhotoAddingItem(String name, LinearGalleryAddingItemView.OnAddClickListener clickListener) {
        this.name = name;
        this.clickListener = clickListener;
    }

    @Override
    public final String getAddLabel() {
        return name + " *";
    }

    @Override
    public final String getFullLabel() {
        return name;
    }

    @Override
    public final LinearGalleryAddingItemView.OnAddClickListener getAddClickListener() {
        return clickListener;
    }

    @Override
    public final int getLimit() {
        return count;
    }

    @Override
    public int getKind() {
        return 1;
    }
}
