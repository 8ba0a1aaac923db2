/*
 * Shows gallery items in a GridView inside this linear layout and lets the user reorder them by
 * dragging. Public methods edit the LinearGalleryAdapter's item list, adding placeholders and
 * per-key progress maps directly, then fire the adapter's dataChangeListener. The inner
 * CustomDataChangeListener keeps addingCount and addingTags in step and forwards events to the
 * registered OnGalleryItemsChangeListener. addingCount gates dragging: each pending load or
 * distinct tag raises it, and reordering is allowed only on API 11 and up while it is zero or
 * less. DragAndDropController moves items tentatively as a drag enters and leaves cells, and
 * reports the final order once a drop succeeds.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.weltelor.android.utils.library.R;

public class LinearGalleryView extends LinearLayout {

    private GridView gridView;
    private LinearGalleryAdapter adapter;
    /**
     * Created only when dragging was possible at construction; on API 11 and up that is always the
     * case, because addingCount is still zero in initView.
     */
    private DragAndDropController dragController;
    /**
     * Keys passed to addTag; each distinct key counts once toward addingCount.
     */
    private List<String> addingTags;
    /**
     * Pending loads plus tags; any positive value disables dragging. Raised by addLoadingItem and
     * addTag, lowered by removeLoadingItem, removeTag and item removal, and reset to zero by
     * clearItems.
     */
    private int addingCount = 0;
    private OnGalleryItemsChangeListener listener;

    public LinearGalleryView(Context context) {
        super(context);
        initView();
    }

    public LinearGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        // Each optional attribute overrides only what it names: the two style resource ids go to
        // the adapter, item width becomes the grid's column width, and one spacing value sets both
        // the vertical and horizontal gaps.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearGalleryView);

        if (ta.hasValue(R.styleable.LinearGalleryView_lg_itemStyle)) {
            int itemStyleResId = ta.getResourceId(R.styleable.LinearGalleryView_lg_itemStyle, 0);
            adapter.itemStyle = itemStyleResId;
        }

        if (ta.hasValue(R.styleable.LinearGalleryView_lg_newItemStyle)) {
            int newItemStyleResId = ta.getResourceId(R.styleable.LinearGalleryView_lg_newItemStyle, 0);
            adapter.addingItemStyle = newItemStyleResId;
        }

        if (ta.hasValue(R.styleable.LinearGalleryView_lg_itemWidth)) {
            int itemWidth = ta.getDimensionPixelSize(R.styleable.LinearGalleryView_lg_itemWidth, 0);
            gridView.setColumnWidth(itemWidth);
        }

        if (ta.hasValue(R.styleable.LinearGalleryView_lg_itemSpacing)) {
            int itemSpacing = ta.getDimensionPixelSize(R.styleable.LinearGalleryView_lg_itemSpacing, 0);
            gridView.setVerticalSpacing(itemSpacing);
            gridView.setHorizontalSpacing(itemSpacing);
        }

        ta.recycle();
    }

    /**
     * Runs before the attributes are read, so adapter and gridView already exist when the
     * constructor applies styles. Because addingCount is zero here, isDragEnabled reflects only
     * the API level.
     */
    private void initView() {
        addingTags = new ArrayList<>();
        adapter = new LinearGalleryAdapter(getContext(), isDragEnabled());
        adapter.dataChangeListener = new CustomDataChangeListener();

        if (isDragEnabled()) {
            dragController = new DragAndDropController();
            adapter.longClickListener = dragController;
            adapter.dragListener = dragController;
        }

        // Inflating with attach set to true makes the layout a child of this view, so findViewById
        // can locate the grid.
        LayoutInflater.from(getContext()).inflate(R.layout.view_linear_gallery, this, true);
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
    }

    // Reordering is only allowed while nothing is being added or loaded.
    public final boolean isDragEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                addingCount <= 0;
    }

    public void setOnGalleryItemsChangeListener(OnGalleryItemsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Appends a placeholder for adding new items and makes the adapter its visibility listener; no
     * change notification is fired here.
     */
    public final void addAddingItem(GalleryAddingItem item) {
        adapter.addingItems.add(item);
        item.visibilityListener = adapter;
    }

    public final int getItemCount() {
        return adapter.items.size();
    }

    /**
     * Delegates to the adapter's countByType for the given kind; PhotoAddingItem reports kind 1
     * and VideoAddingItem kind 2.
     */
    public final int getItemPosition(int itemKind) {
        return adapter.countByType(itemKind);
    }

    /**
     * Empties items, progress state and placeholders, detaching each placeholder from the adapter
     * first so it no longer refers to it. onDataChanged then resets addingTags and addingCount,
     * which re-enables dragging, and reports onItemRemoved(null).
     */
    public final void clearItems() {
        adapter.items.clear();
        adapter.progressValues.clear();
        adapter.progressListeners.clear();
        Iterator<GalleryAddingItem> iterator = adapter.addingItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().visibilityListener = null;
        }
        adapter.addingItems.clear();
        if (adapter.dataChangeListener != null) {
            adapter.dataChangeListener.onDataChanged(adapter);
        }
    }

    /**
     * Adopts the caller's list itself as the adapter's list, so a later addItem appends to that
     * same list, and drops all progress values and listeners before refreshing.
     */
    public void setItems(List<IGalleryItem> items) {
        adapter.items = items;
        adapter.progressValues.clear();
        adapter.progressListeners.clear();
        if (adapter.dataChangeListener != null) {
            LinearGalleryAdapter.DataChangeListener.refresh(adapter);
        }
    }

    /**
     * Starts tracking a load at progress 0; onItemUpdated then raises addingCount, blocking drags
     * until removeLoadingItem. A key already tracked is ignored, so repeated calls raise the count
     * only once.
     */
    public final void addLoadingItem(IGalleryItem galleryItem) {
        if (!adapter.progressValues.containsKey(galleryItem.getKey())) {
            adapter.progressValues.put(galleryItem.getKey(), 0);
            if (adapter.dataChangeListener != null) {
                adapter.dataChangeListener.onItemUpdated(adapter, galleryItem);
            }
        }
    }

    /**
     * Ignored for keys not added with addLoadingItem. The value is stored even when no progress
     * listener is registered for the key, so the adapter keeps the latest progress.
     */
    public final void updateProgress(IGalleryItem galleryItem, int progress) {
        if (adapter.progressValues.containsKey(galleryItem.getKey())) {
            adapter.progressValues.put(galleryItem.getKey(), progress);
            if (adapter.progressListeners.containsKey(galleryItem.getKey())) {
                adapter.progressListeners.get(galleryItem.getKey()).onProgress(progress);
            }
        }
    }

    /**
     * Stops tracking the load; onItemChanged lowers addingCount, undoing the raise from
     * addLoadingItem. A second call for the same key finds nothing and lowers nothing.
     */
    public final void removeLoadingItem(IGalleryItem galleryItem) {
        if (adapter.progressValues.containsKey(galleryItem.getKey())) {
            adapter.progressValues.remove(galleryItem.getKey());
            adapter.progressListeners.remove(galleryItem.getKey());
            if (adapter.dataChangeListener != null) {
                adapter.dataChangeListener.onItemChanged(adapter, galleryItem);
            }
        }
    }

    /**
     * Each distinct key holds addingCount up by one; duplicates are ignored. Example: addTag("a"),
     * addTag("a"), addTag("b") raises the count by 2.
     */
    public final void addTag(String key) {
        if (!addingTags.contains(key)) {
            addingTags.add(key);
            addingCount++;
        }
    }

    /**
     * Releases a key added by addTag; unknown keys leave the count alone. Also reached through
     * onItemRemoved when an item with that key is removed.
     */
    public final void removeTag(String key) {
        if (addingTags.contains(key)) {
            addingTags.remove(key);
            addingCount--;
        }
    }

    /**
     * Appends without checking for duplicates; onItemAdded then tells the listener through
     * onAddingChanged.
     */
    public final void addItem(IGalleryItem galleryItem) {
        adapter.items.add(galleryItem);
        if (adapter.dataChangeListener != null) {
            adapter.dataChangeListener.onItemAdded(adapter, galleryItem);
        }
    }

    public final void removeItem(IGalleryItem galleryItem) {
        adapter.removeItem(galleryItem);
    }

    // Not reported while a dragged item is still placed over another cell.
    private void notifyItemsUpdated() {
        // dragController is dereferenced only after isDragEnabled passes its API check, and on
        // those versions initView created it.
        boolean isDragActive = isDragEnabled() && dragController.hasValidPositions();

        if (listener != null && !isDragActive) {
            // Builds a fresh list in adapter order through getItemAt instead of handing out the
            // adapter's own list.
            List<IGalleryItem> items = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                items.add(adapter.getItemAt(i));
            }
            listener.onItemsUpdated(items);
        }
    }

    /**
     * Each callback runs the adapter's base handling first, then adjusts this view's adding state
     * or notifies the listener; onOrderChanged skips the base handling and only reports the order.
     */
    private class CustomDataChangeListener extends LinearGalleryAdapter.DataChangeListener {
        @Override
        public final void onItemAdded(LinearGalleryAdapter adapter, IGalleryItem item) {
            super.onItemAdded(adapter, item);

            if (listener != null) {
                listener.onAddingChanged();
            }
        }

        @Override
        public final void onItemRemoved(LinearGalleryAdapter adapter, IGalleryItem item) {
            super.onItemRemoved(adapter, item);
            // Releases any tag held under the removed item's key, so that key no longer blocks
            // dragging.
            if (item != null) {
                removeTag(item.getKey());
            }

            if (listener != null) {
                listener.onItemRemoved(item);
            }
        }

        @Override
        public final void onDataChanged(LinearGalleryAdapter adapter) {
            super.onDataChanged(adapter);
            // A full data change invalidates every pending tag and load, so the drag gate is reset
            // to zero.
            addingTags.clear();
            addingCount = 0;

            if (listener != null) {
                // null here stands for a removal of everything rather than one item.
                listener.onItemRemoved(null);
            }
        }

        @Override
        public final void onItemUpdated(LinearGalleryAdapter adapter, IGalleryItem item) {
            super.onItemUpdated(adapter, item);
            // Fired by addLoadingItem; paired with the decrement in onItemChanged.
            addingCount++;
        }

        @Override
        public final void onItemChanged(LinearGalleryAdapter adapter, IGalleryItem item) {
            super.onItemChanged(adapter, item);
            addingCount--;
        }

        @Override
        public final void onOrderChanged(LinearGalleryAdapter adapter) {
            notifyItemsUpdated();
        }
    }

    /**
     * Handed to the adapter as both long-click and drag listener; its fields carry the current
     * drag from one event to the next.
     */
    private class DragAndDropController implements OnLongClickListener, OnDragListener {

        private boolean dragging = false;
        /**
         * -1 means no pending move; hasValidPositions treats any negative value as unset.
         */
        private int sourcePosition = -1;
        private int targetPosition = -1;
        private IGalleryItem sourceItem;
        private IGalleryItem targetItem;
        private GridCell sourceCell;

        public final boolean hasValidPositions() {
            return sourcePosition >= 0 && targetPosition >= 0;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public boolean onLongClick(View v) {

            // The cast requires the clicked views to be GridCell instances.
            GridCell cell = (GridCell) v;
            boolean dragEnabled = isDragEnabled() && cell.isDraggable();

            if (dragEnabled) {
                // The clip carries no data; its plain-text MIME type is what ACTION_DRAG_STARTED
                // checks for.
                ClipData data = ClipData.newPlainText("", "");
                DragShadowBuilder shadowBuilder = new MyDragShadowBuilder(cell);
                cell.startDrag(data, shadowBuilder, null, 0);
                sourceCell = cell;
                dragging = true;
            }

            // Returning true consumes the long click only when a drag actually started.
            return dragEnabled;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public boolean onDrag(View v, DragEvent event) {
            boolean result = false;

            // Until a long click has started a drag, every event returns false.
            if (sourceCell != null) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:

                        // Returning true registers each cell for the rest of this drag; only the
                        // dragged cell gets onDragStarted.
                        if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                            if (v.equals(sourceCell)) {
                                sourceCell.onDragStarted();
                            }
                            result = true;
                        }
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:

                        // Entering another droppable cell moves the dragged item there
                        // tentatively, using current adapter indexes: swapItems updates the
                        // visible cells at once and moveItem updates the adapter.
                        if (!v.equals(sourceCell) && ((GridCell) v).isDroppable()) {
                            sourceItem = sourceCell.getGalleryItem();
                            targetItem = ((GridCell) v).getGalleryItem();
                            sourcePosition = adapter.indexOfItem(sourceItem);
                            targetPosition = adapter.indexOfItem(targetItem);
                            if (hasValidPositions()) {
                                swapItems(sourcePosition, targetPosition);
                                sourceCell.onDragEntered((GridCell) v);
                                adapter.moveItem(targetPosition, sourceItem, gridView.getNumColumns());
                            }
                        }

                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:

                        // Leaving that cell reverses the tentative move, swapping the cells back
                        // and moving the item back to sourcePosition; it needs positions set by
                        // ENTERED.
                        if (!v.equals(sourceCell) && ((GridCell) v).isDroppable() && hasValidPositions()) {
                            swapItems(targetPosition, sourcePosition);
                            sourceCell.onDragExited((GridCell) v);
                            adapter.moveItem(sourcePosition, sourceItem, gridView.getNumColumns());
                        }
                        result = true;
                        break;
                    case DragEvent.ACTION_DROP:

                        // Clearing the positions commits the current order: later EXITED events
                        // find no valid positions and revert nothing, and notifyItemsUpdated stops
                        // treating the drag as active.
                        sourceItem = null;
                        targetItem = null;
                        sourcePosition = -1;
                        targetPosition = -1;
                        result = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:

                        ((GridCell) v).onDragEnded();

                        // Every registered cell gets ENDED, but the dragging flag lets the refresh
                        // and report run once, and only when the drop succeeded.
                        if (dragging && event.getResult()) {
                            dragging = false;
                            adapter.notifyDataSetChanged();
                            notifyItemsUpdated();
                        }

                        result = true;
                        break;
                }
            }
            return result;
        }

        /**
         * Changes only what the on-screen cells display; the adapter's order is changed separately
         * by moveItem.
         */
        private void swapItems(int position1, int position2) {
            // getChildAt counts visible children, so adapter positions are offset by the first
            // visible position.
            int first = gridView.getFirstVisiblePosition();
            GridCell cell1 = (GridCell) gridView.getChildAt(position1 - first);
            GridCell cell2 = (GridCell) gridView.getChildAt(position2 - first);
            int cols = gridView.getNumColumns();

            // Same row: shift items one cell toward position1, then put position1's old item at
            // position2. Example with 4 columns, positions 1 to 3: cell 1 shows item 2, cell 2
            // shows item 3, cell 3 shows the old item 1.
            if (position1 / cols - position2 / cols == 0) {
                IGalleryItem item1 = cell1.getGalleryItem();
                // sign is +1 or -1, so the loop walks in either direction.
                int sign = (int) Math.signum(position2 - position1);
                for (int i = position1; i != position2; i += sign) {
                    ((GridCell) gridView.getChildAt(i - first)).setGalleryItem(
                            ((GridCell) gridView.getChildAt(i + sign - first)).getGalleryItem());
                }
                cell2.setGalleryItem(item1);
            } else {
                // Different rows: just exchange the two cells' items, e.g. positions 2 and 6 with
                // 4 columns, which are rows 0 and 1.
                IGalleryItem item1 = cell1.getGalleryItem();
                cell1.setGalleryItem(cell2.getGalleryItem());
                cell2.setGalleryItem(item1);
            }
        }
    }

    @TargetApi(11)
    private static class MyDragShadowBuilder extends DragShadowBuilder {

        private Drawable shadowDrawable;

        private int width, height;

        public MyDragShadowBuilder(View v) {
            super(v);

            // Requires an ImageView with id image holding a BitmapDrawable; the casts throw
            // otherwise.
            ImageView image = (ImageView) v.findViewById(R.id.image);

            width = image.getWidth();
            height = image.getHeight();

            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();

            float scaleX, scaleY;
            // Keeps the bitmap's width whole for square or tall bitmaps and trims the height to
            // the view's ratio. Example: a 100x200 bitmap in a 50x50 view gives scaleY 0.5, a
            // 100x100 crop starting at top 50.
            if (bitmap.getWidth() <= bitmap.getHeight()) {
                scaleX = 1;
                scaleY = bitmap.getWidth() * height * 1.f / (width * bitmap.getHeight());
            } else {
                scaleY = 1;
                // Wide bitmaps keep their height: 200x100 in a 50x50 view gives scaleX 0.5, a
                // 100x100 crop starting at left 50.
                scaleX = width * bitmap.getHeight() * 1.f / (bitmap.getWidth() * height);
            }

            int scaledWidth = (int) (bitmap.getWidth() * scaleX);
            int scaledHeight = (int) (bitmap.getHeight() * scaleY);
            // Offsets center the crop on the trimmed axis; the kept axis starts at 0.
            int left = scaleX == 1 ? 0 : (bitmap.getWidth() - scaledWidth) / 2;
            int top = scaleY == 1 ? 0 : (bitmap.getHeight() - scaledHeight) / 2;
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, left, top, scaledWidth, scaledHeight);
            Resources res = image.getContext().getResources();
            shadowDrawable = new BitmapDrawable(res, croppedBitmap);
        }

        @Override
        public void onProvideShadowMetrics(@NonNull Point shadowSize, @NonNull Point shadowTouchPoint) {

            // Stretches the cropped bitmap to the image's size and puts the touch point at the
            // middle of the shadow.
            shadowDrawable.setBounds(0, 0, width, height);
            shadowSize.set(width, height);
            shadowTouchPoint.set(width / 2, height / 2);
        }

        @Override
        public void onDrawShadow(@NonNull Canvas canvas) {
            shadowDrawable.draw(canvas);
        }
    }

    /**
     * onItemsUpdated receives a copy of the order after a drag, onItemRemoved gets null after
     * clearItems, and onAddingChanged follows addItem.
     */
    public interface OnGalleryItemsChangeListener {
        void onItemsUpdated(List<IGalleryItem> items);
        void onItemRemoved(IGalleryItem item);
        void onAddingChanged();
    }
}
