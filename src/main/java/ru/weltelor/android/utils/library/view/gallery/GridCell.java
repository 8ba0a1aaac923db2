/*
 * Base cell for the gallery. onMeasure always makes the cell square, and subclasses declare
 * whether they can be dragged or dropped on, handle drag events, and paint a selection background.
 * init runs from each constructor, inside the superclass call. It reads the default side length
 * used when neither dimension is constrained.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ru.weltelor.android.utils.library.R;

/**
 * Базовая ячейка Gallery
 */
public abstract class GridCell extends RelativeLayout
{
    /**
     * Контент для отрисовки
     */
    protected IGalleryItem galleryItem;
    /**
     * Fallback side length in pixels, read from a dimension resource in init.
     */
    protected int itemSize;

    public GridCell(Context context)
    {
        super(context);
        init();
    }

    public GridCell(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * This runs before a subclass constructor's body and its field initializers. An override must
     * call super.init() to get itemSize, and any field it assigns must have no initializer, or
     * that initializer would overwrite the value afterwards.
     */
    protected void init()
    {
        Resources resources = getResources();
        itemSize = resources.getDimensionPixelSize(R.dimen.gallery_item_size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Example: width EXACTLY 300 and height AT_MOST 200 leaves neither mode UNSPECIFIED, and
        // width is larger, so size becomes 200 and the cell is 200x200. If both modes are
        // UNSPECIFIED, itemSize is used.
        int size = 0;
        if (MeasureSpec.UNSPECIFIED == widthMode && MeasureSpec.UNSPECIFIED == heightMode) {
            size = itemSize;
        }
        else if (MeasureSpec.UNSPECIFIED == heightMode)
        {
            size = widthSize;
        }
        else if (MeasureSpec.UNSPECIFIED == widthMode)
        {
            size = heightSize;
        }
        else if (widthSize > heightSize)
        {
            size = heightSize;
        }
        else
        {
            size = widthSize;
        }
        // Passing the same EXACTLY spec for both axes is what forces width and height to be equal.
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    /**
     * Only stores the item; LinearGalleryItemView overrides this to also bind the image.
     */
    public void setGalleryItem(IGalleryItem item)
    {
        galleryItem = item;
    }

    public IGalleryItem getGalleryItem()
    {
        return galleryItem;
    }

    /**
     * Получить, можно ли тянуть содержимое ячейки
     */
    public abstract boolean isDraggable();

    /**
     * Получить, драгово ли содержимое ячейки
     */
    public abstract boolean isDroppable();

    /**
     * Событие начала таскания
     */
    public abstract void onDragStarted();

    /**
     * Событие окончания таскания
     */
    public abstract void onDragEnded();

    /**
     * Событие входа драга
     * @param target канва, на которую попали
     */
    public abstract void onDragEntered(GridCell target);

    /**
     * Событие выхода из драга
     * @param target канва, на которую попали
     */
    public abstract void onDragExited(GridCell target);

    /**
     * Receives a background resource, and 0 means no highlight in LinearGalleryItemView. It is
     * protected so that one cell can set the highlight of another cell during a drag.
     */
    protected abstract void setSelection(int color);
}
