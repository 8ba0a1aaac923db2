/*
 * Enables swipe-to-remove on RecyclerView items. Only left swipes are enabled and dragging is off.
 * A finished swipe reports the item's adapter position to the Callbacks owner. While an item
 * slides, a solid background of the given color fills the strip it uncovers.
 */
package ru.weltelor.android.news.utils;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;

/**
 * Реализация колбэка при свайпе на айтем, по которой его можно удалить.
 */
public class RemoveItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    // Цвет заднего фона
    Drawable background;
    RemoveItemTouchCallback.Callbacks callbacks;

    public RemoveItemTouchCallback(RemoveItemTouchCallback.Callbacks callbacks, @ColorInt int backgroundColor) {
        // Zero drag directions turn off moving; LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.background = new ColorDrawable(backgroundColor);
        this.callbacks = callbacks;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // не используется
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();

        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        // This callback never touches the adapter, so removing the item and updating the list are
        // left to onItemRemoved.
        int pos = viewHolder.getAdapterPosition();
        callbacks.onItemRemoved(pos);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // не отрисовываем, если у элемента нет позиции в адаптере
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }

        View itemView = viewHolder.itemView;

        // dX is negative during a left swipe, so the rectangle runs from right + dX to right. For
        // example, right 1080 and dX -300 give 780..1080.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                itemView.getRight(), itemView.getBottom());
        background.draw(canvas);

        // The base implementation moves the item by dX. The background is drawn first so it stays
        // behind the item.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public interface Callbacks{
        void onItemRemoved(int position);
    }
}
