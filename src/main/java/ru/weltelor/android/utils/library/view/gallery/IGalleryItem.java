package ru.weltelor.android.utils.library.view.gallery;

import android.view.View;
import android.widget.ImageView;

/**
 * Базовый интерфейс класса, показываемого в галлерее
 */
public interface IGalleryItem
{
    /**
     * Used as the key for progress tracking in the adapter; may be null for adding items.
     */
    String getKey();

    /**
     * -1 is reserved for adding buttons.
     */
    int getViewType();

    /**
     * Требование отрисовки содержимого
     * @param targetView ImageView, в который ложится содержимое
     */
    void bindImage(ImageView targetView, View progressView);
}
