/*
 * Image cell of the gallery. It inflates an image, an overlay, a progress wheel and a remove
 * button, and applies styling from a TypedArray. It binds its item's image once the image view has
 * a size and receives progress as a RecoverySystem.ProgressListener. During a drag, the source
 * hides its content and shows a source background, while a droppable target shows a target
 * background; setSelection(0) restores the normal look. The remove button hands the current item
 * to the OnRemoveClickListener.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.RecoverySystem;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.weltelor.android.utils.library.R;
import ru.fenroria.news.lib.support.presentation.widget.ProgressWheel;

/**
 * Ячейка галереи с изображением
 */
@TargetApi(8)
public class LinearGalleryItemView extends GridCell implements RecoverySystem.ProgressListener
{
    public LinearGalleryItemView(Context context)
    {
        super(context);
    }

    public LinearGalleryItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Styling from XML happens here, after init has found the child views that applyAttributes
        // changes.
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryItem));
    }

    /**
     * These initializers run after init but before applyAttributes, which is called later from the
     * constructor or by the adapter. They therefore do not erase the configured values.
     */
    private int dragSourceBackground = 0;
    private int dragTargetBackground = 0;
    private ImageView imageView;
    private ImageView overlayView;
    private ProgressWheel progressWheel;
    private ImageView removeButton;
    private OnRemoveClickListener removeListener;

    /**
     * Set when setGalleryItem could not bind because the image had no size yet; onLayout then
     * binds and clears it.
     */
    private boolean pendingBind = false;

    /**
     * Overlay visibility captured at drag start and restored at drag end, with -1 meaning no
     * restore is pending.
     */
    private int savedOverlayVisibility;

    @Override
    protected final void init()
    {
        super.init();
        LayoutInflater.from(getContext()).inflate(R.layout.gallery_item, this, true);

        imageView = (ImageView) findViewById(R.id.image);
        overlayView = (ImageView) findViewById(R.id.overlayImage);
        progressWheel = (ProgressWheel) findViewById(R.id.progressWheel);
        removeButton = (ImageView) findViewById(R.id.remove);
        removeButton.setOnClickListener(new RemoveButtonClickListener());
    }

    final void applyAttributes(TypedArray attrs)
    {
        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_progressStyle))
        {
            int style = attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_progressStyle, 0);
            progressWheel.setStyle(getContext(), style);
        }

        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_removeImage))
        {
            removeButton.setImageResource(attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_removeImage, 0));
        }

        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_imageBackground))
        {
            int backgroundId = attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_imageBackground, 0);
            if (0 == backgroundId)
            {
                imageView.setBackgroundColor(attrs.getColor(R.styleable.LinearGalleryItem_lgi_imageBackground, 0));
            }
            else
            {
                imageView.setBackgroundResource(backgroundId);
            }
        }

        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_image))
        {
            int addImageResource = attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_image, 0);
            imageView.setImageResource(addImageResource);
        }

        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_dragSourceBackground))
        {
            dragSourceBackground = attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_dragSourceBackground, 0);
        }

        if (attrs.hasValue(R.styleable.LinearGalleryItem_lgi_dragTargetBackground))
        {
            dragTargetBackground = attrs.getResourceId(R.styleable.LinearGalleryItem_lgi_dragTargetBackground, 0);
        }

        attrs.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a 200 px square gives 200 / 4 * 3 = 150 px for a wrap-content wheel, and 15 px
        // for both rim and bar width.
        int spaceMarginDp = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4 * 3;

        // лэйаут входит в спиннер - тут меняем размеры
        ViewGroup.LayoutParams params = progressWheel.getLayoutParams();
        // Once replaced, the width and height are no longer WRAP_CONTENT, so the wheel keeps the
        // size computed in this first pass. The children were already measured above, so the new
        // params only apply from the next measure.
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            params.width = spaceMarginDp;
        }
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            params.height = spaceMarginDp;
        }
        progressWheel.setRimWidth(spaceMarginDp / 10);
        progressWheel.setBarWidth(spaceMarginDp / 10);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // The cell itself is passed as the progress view.
        if (null != galleryItem && (changed || pendingBind))
        {
            galleryItem.bindImage(imageView, this);
            pendingBind = false;
        }
    }

    /**
     * Установить слушателя на событие callback для удаления
     * @param listener для удаления
     */
    public void setOnRemoveButtonClickListener(OnRemoveClickListener listener)
    {
        removeListener = listener;
    }

    @Override
    public void setGalleryItem(IGalleryItem galleryItem)
    {
        super.setGalleryItem(galleryItem);

        // Binds right away only if the image view already has a nonzero size; otherwise the bind
        // waits for onLayout.
        if (imageView.getHeight() > 0 && imageView.getWidth() > 0)
        {
            this.galleryItem.bindImage(imageView, this);
        }
        else
        {
            // не можем отрисовать до layout
            pendingBind = true;
        }
    }

    /**
     * Показать или скрыть индикатор прогресса
     */
    public void setProgressVisible(boolean isVisible)
    {
        progressWheel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Requests a new layout so onMeasure sizes the wheel again now that it may be shown.
        requestLayout();
    }

    /**
     * View, который показывает overlay с прозрачностью
     */
    public ImageView getOverlayView()
    {
        return overlayView;
    }

    @Override
    public void onProgress(int progress)
    {
        // LinearGalleryAdapter calls this with the value stored for the cell's key whenever it
        // binds the cell.
        progressWheel.setProgress(progress);
    }

    public interface OnRemoveClickListener
    {
        void onRemoveClick(IGalleryItem item);
    }

    private class RemoveButtonClickListener implements OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            if (null != removeListener)
            {
                // galleryItem is read at click time, so a reused cell removes the item it
                // currently shows.
                removeListener.onRemoveClick(galleryItem);
            }
        }
    }

    @Override
    public final boolean isDraggable()
    {
        return true;
    }

    @Override
    public final boolean isDroppable()
    {
        return true;
    }

    @Override
    public final void onDragStarted()
    {
        // The visibility is saved because a nonzero selection hides the overlay, while
        // setSelection(0) does not show it again.
        savedOverlayVisibility = overlayView.getVisibility();
        setSelection(dragSourceBackground);
    }

    @Override
    public final void onDragEnded()
    {
        // Restores the overlay only if a value is pending, then sets the marker so a repeated end
        // call leaves the overlay alone.
        if (-1 != savedOverlayVisibility)
        {
            overlayView.setVisibility(savedOverlayVisibility);
            savedOverlayVisibility = -1;
        }
        setSelection(0);
    }

    @Override
    public final void onDragEntered(GridCell target)
    {
        // Only droppable targets react: the source drops its highlight and the target shows the
        // target background. When the target is the source itself, the second call wins, so the
        // target background shows.
        if (target.isDroppable())
        {
            setSelection(0);
            target.setSelection(dragTargetBackground);
        }
    }

    @Override
    public final void onDragExited(GridCell target)
    {
        // This reverses onDragEntered: the source shows the source background again and the
        // target's highlight is cleared.
        if (target.isDroppable())
        {
            setSelection(dragSourceBackground);
            target.setSelection(0);
        }
    }

    @Override
    protected void setSelection(int color)
    {
        // 0 means no highlight, so the image and remove button are shown and the background is
        // cleared, while the overlay is left to onDragEnded. Any other value is used as a
        // background resource id and hides the image, the overlay and the remove button.
        if (0 == color)
        {
            imageView.setVisibility(View.VISIBLE);
            removeButton.setVisibility(View.VISIBLE);
            setBackgroundResource(0);
        }
        else
        {
            imageView.setVisibility(View.INVISIBLE);
            overlayView.setVisibility(View.INVISIBLE);
            removeButton.setVisibility(View.INVISIBLE);
            setBackgroundResource(color);
        }
    }
}
