/*
 * Gallery cell holding one text button for adding content. It inflates its layout, styles the
 * button from a TypedArray and forwards clicks to an optional OnAddClickListener. It takes no part
 * in dragging: every drag hook is empty and it reports itself as neither draggable nor droppable.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.weltelor.android.utils.library.R;
import ru.weltelor.android.utils.library.view.TextViews;

/**
 * Ячейка с кнопкой добавления
 */
public class LinearGalleryAddingItemView extends GridCell
{
    public LinearGalleryAddingItemView(Context context)
    {
        super(context);
    }

    public LinearGalleryAddingItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The attribute-set constructor styles the cell from XML. The one-argument constructor
        // leaves styling to the caller, which LinearGalleryAdapter does through applyAttributes.
        applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryNewItem));
    }

    /**
     * Assigned in init while the superclass constructor runs. It has no initializer, so that value
     * is kept.
     */
    private TextView button;
    private OnAddClickListener addClickListener;

    @Override
    protected final void init()
    {
        super.init();
        // With attachToRoot set to true, the layout becomes a child of this cell, so findViewById
        // below can find the button.
        LayoutInflater.from(getContext()).inflate(R.layout.gallery_new_item, this, true);

        button = (TextView) findViewById(R.id.button);
        button.setOnClickListener(new AddClickListener());
    }

    /**
     * The array is recycled at the end, so a caller must not read it afterwards or pass it in
     * twice.
     */
    final void applyAttributes(TypedArray attrs)
    {
        if (attrs.hasValue(R.styleable.LinearGalleryNewItem_lgni_background))
        {
            // getResourceId returns the default 0 when the attribute holds a plain color rather
            // than a reference, and the color branch then reads it as a color.
            int addImageResource = attrs.getResourceId(R.styleable.LinearGalleryNewItem_lgni_background, 0);
            if (0 == addImageResource)
            {
                button.setBackgroundColor(attrs.getColor(R.styleable.LinearGalleryNewItem_lgni_background, 0));
            }
            else
            {
                button.setBackgroundResource(addImageResource);
            }
        }

        if (attrs.hasValue(R.styleable.LinearGalleryNewItem_lgni_textAppearance)) {
            int textAppearanceAttr = attrs.getResourceId(R.styleable.LinearGalleryNewItem_lgni_textAppearance, 0);
            TextViews.setTextAppearance(button, getContext(), textAppearanceAttr);
        }

        attrs.recycle();
    }

    /**
     * Установить слушателя на событие callback для добавления
     * @param listener для добавления
     */
    public void setOnAddClickListener(OnAddClickListener listener)
    {
        addClickListener = listener;
    }

    /**
     * Установить текст на кнопке
     * @param resId
     */
    public void setButtonText(int resId)
    {
        if (null != button)
        {
            button.setText(resId);
        }
    }

    /**
     * Установить текст на кнопке
     * @param text
     */
    public void setButtonText(String text)
    {
        if (null != button)
        {
            button.setText(text);
        }
    }

    /**
     * Callback для события добавления
     */
    public interface OnAddClickListener
    {
        void onAddClick();
    }

    /**
     * addClickListener is read at click time, so a listener set later by the adapter takes effect
     * without re-registering.
     */
    private class AddClickListener implements OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            if (null != addClickListener)
            {
                addClickListener.onAddClick();
            }
        }
    }

    @Override
    public final boolean isDraggable()
    {
        return false;
    }

    @Override
    public final boolean isDroppable()
    {
        return false;
    }

    @Override
    public final void onDragStarted()
    {

    }

    @Override
    public final void onDragEnded()
    {

    }

    @Override
    public final void onDragEntered(GridCell target)
    {

    }

    @Override
    public final void onDragExited(GridCell target)
    {

    }

    /**
     * Never reached from LinearGalleryItemView's drag hooks, because they check isDroppable first
     * and this cell returns false.
     */
    @Override
    protected void setSelection(int color)
    {
    }
}
