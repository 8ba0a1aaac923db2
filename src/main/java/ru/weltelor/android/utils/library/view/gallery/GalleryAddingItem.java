/*
 * Describes an add-button entry in the gallery. Its view type is fixed at -1, it has no key and
 * binds no image, and subclasses supply the limit, kind, labels and click handler. Calling
 * setVisible stores the new state and then notifies the optional OnVisibilityChangedListener;
 * LinearGalleryAdapter implements that interface.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.view.View;
import android.widget.ImageView;

/**
 * Элемент-кнопка добавления
 */
public abstract class GalleryAddingItem implements IGalleryItem
{
    /**
     * Видимость объекта
     */
    boolean visible = true;

    OnVisibilityChangedListener visibilityListener;

    public final void setVisible(boolean visible)
    {
        // The flag is stored before notifying, so a listener that recounts visible entries already
        // sees the new value.
        this.visible = visible;
        if (null != visibilityListener)
        {
            visibilityListener.onVisibilityChanged();
        }
    }

    /**
     * Получить лимит
     * @return лимит
     */
    public abstract int getLimit();

    public abstract int getKind();
    public abstract String getAddLabel();
    public abstract String getFullLabel();

    public abstract LinearGalleryAddingItemView.OnAddClickListener getAddClickListener();

    @Override
    public final int getViewType() {
        // LinearGalleryAdapter maps -1 to its view type 0, which renders the item as an
        // adding-button cell.
        return -1;
    }

    @Override
    public final void bindImage(ImageView targetView, View progressView)
    {
    }

    @Override
    public final String getKey()
    {
        return null;
    }

    public interface OnVisibilityChangedListener
    {
        void onVisibilityChanged();
    }

}
