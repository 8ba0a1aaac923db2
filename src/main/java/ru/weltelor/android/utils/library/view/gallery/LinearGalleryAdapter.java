/*
 * Backs a gallery list whose positions cover the regular items first, in list order, and then only
 * the visible adding items. getCount and getItemAt share this layout. getView creates or reuses
 * one of two cell kinds. It sets the adding button's label by comparing how many items have the
 * entry's kind against that entry's limit, and it wires remove, long-click and drag listeners. It
 * shows progress when progressValues holds the item's key. Changes are reported through
 * dataChangeListener, whose methods each call notifyDataSetChanged.
 */
package ru.weltelor.android.utils.library.view.gallery;

import android.content.Context;
import android.os.RecoverySystem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.utils.library.R;

/**
 * Адаптер данных для LinearGallery
 */
public class LinearGalleryAdapter extends BaseAdapter implements GalleryAddingItem.OnVisibilityChangedListener,
        LinearGalleryItemView.OnRemoveClickListener
{
    /**
     * Image cells get longClickListener and dragListener only when this is true. No setter exists,
     * so the value stays fixed for the adapter's life.
     */
    private boolean dragEnabled = false;
    /**
     * Style resources read with obtainStyledAttributes, but only when a new cell is created.
     * itemStyle is for image cells and addingItemStyle is for adding-button cells.
     */
    int itemStyle;
    int addingItemStyle;
    View.OnLongClickListener longClickListener;
    View.OnDragListener dragListener;
    private Context context;
    List<IGalleryItem> items;
    List<GalleryAddingItem> addingItems;

    /**
     * Progress value per item key. A key present here makes getView show the wheel and apply the
     * stored value.
     */
    Map<String, Integer> progressValues;

    /**
     * Maps an item key to the image cell that last displayed it. getView registers the cell so
     * that progress for that key can reach it.
     */
    Map<String, RecoverySystem.ProgressListener> progressListeners;

    DataChangeListener dataChangeListener;

    public LinearGalleryAdapter(Context context, boolean dragEnabled)
    {
        this.context = context;
        items = new ArrayList<IGalleryItem>();
        addingItems = new ArrayList<GalleryAddingItem>();
        progressValues = new HashMap<String, Integer>();
        progressListeners = new HashMap<String, RecoverySystem.ProgressListener>();
        dataChangeListener = new DataChangeListener();
        this.dragEnabled = dragEnabled;
    }

    /**
     * List.remove relies on equals and removes only the first match. The listener is notified even
     * when the item was absent and nothing changed.
     */
    public final void removeItem(IGalleryItem item)
    {
        items.remove(item);
        if (null != dataChangeListener)
        {
            dataChangeListener.onItemRemoved(this, item);
        }
    }

    @Override
    public int getCount()
    {
        // Example: 3 items plus adding items with visibility true, false, true gives a count of 5.
        int count = items.size();

        for (GalleryAddingItem addingItem : addingItems)
        {
            if (addingItem.visible)
            {
                count++;
            }
        }

        return count;
    }

    /**
     * Only regular items are counted, because adding items live in a separate list.
     */
    public final int countByType(int galleryItemType)
    {
        int count = 0;
        for (IGalleryItem item : items)
        {
            if (item.getViewType() == galleryItemType)
            {
                count++;
            }
        }

        return count;
    }

    public final int indexOfItem(IGalleryItem item)
    {
        return items.indexOf(item);
    }

    /**
     * Переместить "запоненную" ячейку
     * @param index индекс, куда надо сместить
     * @param item ячейка, которпя смещается
     */
    public final void moveItem(int index, IGalleryItem item, int rowWidth)
    {
        // Positions of adding items are at or past items.size(), so they are ignored here. The
        // check index < size also keeps add(index) valid after the removal shrinks the list by
        // one. rowWidth must be nonzero, or the division throws ArithmeticException.
        if (index >= 0 && index < items.size() && items.contains(item))
        {
            int indexOf = items.indexOf(item);

            // если в ту же строку, то просто вставляем
            if (index / rowWidth - indexOf / rowWidth == 0)
            {
                items.remove(item);
                items.add(index, item);
            }
            else
            {
                Collections.swap(items, index, indexOf);
            }
            if (null != dataChangeListener)
            {
                dataChangeListener.onOrderChanged(this);
            }
        }
    }

    public final IGalleryItem getItemAt(int index)
    {
        IGalleryItem result = null;

        // Example: with 3 items and adding items (hidden, visible), position 3 returns the visible
        // adding item. Position 4 finds no match and returns null.
        if (index >= items.size())
        {
            index -= items.size();

            int j = 0;

            for (GalleryAddingItem addingItem : addingItems)
            {
                if (addingItem.visible)
                {
                    if (j == index)
                    {
                        result = addingItem;
                        break;
                    }
                    j++;
                }
            }
        }
        else
        {
            result = items.get(index);
        }

        return result;
    }

    @Override
    public Object getItem(int position)
    {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Adding items report -1 and become type 0, and all others become type 1. These values
        // must stay within getViewTypeCount and match the cases of the switch in getView.
        return getItemAt(position).getViewType() == -1 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        GridCell result = null;

        int itemViewType = getItemViewType(position);

        switch (itemViewType)
        {
        // The recycled view can be cast to this cell type because the list reuses views only
        // within the same item view type.
        case 0:
            if (null == view)
            {
                // A new cell is styled from addingItemStyle. applyAttributes recycles the
                // TypedArray it is given.
                result = new LinearGalleryAddingItemView(context);
                ((LinearGalleryAddingItemView) result).applyAttributes(context.obtainStyledAttributes(addingItemStyle,
                        R.styleable.LinearGalleryNewItem));
            }
            else
            {
                result = (LinearGalleryAddingItemView) view;
            }
            GalleryAddingItem addingItem = (GalleryAddingItem) getItemAt(position);
            result.setGalleryItem(addingItem);
            ((LinearGalleryAddingItemView) result).setOnAddClickListener(addingItem.getAddClickListener());

            // Example: with limit 5 and 5 items of the entry's kind, the button shows the full
            // label; with 4 items it shows the add label.
            if (countByType(addingItem.getKind()) < addingItem.getLimit())
            {
                ((LinearGalleryAddingItemView) result).setButtonText(addingItem.getAddLabel());
            }
            else
            {
                ((LinearGalleryAddingItemView) result).setButtonText(addingItem.getFullLabel());
            }
            break;
        // Indexing items directly by position works because type 1 only occurs for positions below
        // items.size().
        case 1:
            if (null == view)
            {
                result = new LinearGalleryItemView(context);
                ((LinearGalleryItemView) result).applyAttributes(context.obtainStyledAttributes(itemStyle,
                        R.styleable.LinearGalleryItem));
            }
            else
            {
                result = (LinearGalleryItemView) view;
            }

            ((LinearGalleryItemView) result).setGalleryItem(items.get(position));
            ((LinearGalleryItemView) result).setOnRemoveButtonClickListener(this);

            if (dragEnabled)
            {
                ((LinearGalleryItemView) result).setOnLongClickListener(longClickListener);
                ((LinearGalleryItemView) result).setOnDragListener(dragListener);
            }

            String key = items.get(position).getKey();
            if (progressValues.containsKey(key))
            {
                ((LinearGalleryItemView) result).setProgressVisible(true);

                // The cast works because LinearGalleryItemView implements
                // RecoverySystem.ProgressListener. The stored value is then pushed at once, so a
                // reused cell does not keep showing another item's progress.
                progressListeners.put(key, (RecoverySystem.ProgressListener) result);

                ((LinearGalleryItemView) result).onProgress(progressValues.get(key));
            }
            else
            {
                ((LinearGalleryItemView) result).setProgressVisible(false);
            }
            break;
        default:
            throw new IllegalArgumentException("Unknown type of view");
        }

        return result;
    }

    /**
     * Image cells call this from their remove button, because getView registers the adapter as
     * their remove listener.
     */
    @Override
    public final void onRemoveClick(IGalleryItem item)
    {
        removeItem(item);
    }

    @Override
    public final void onVisibilityChanged()
    {
        // Called back from GalleryAddingItem.setVisible, so positions past the regular items are
        // recomputed.
        DataChangeListener.refreshVisibility(this);
    }

    /**
     * Every method here, static or instance, only calls notifyDataSetChanged. A subclass can
     * override the instance methods, but not the static refreshVisibility and refresh.
     */
    public static class DataChangeListener
    {
        public void onItemAdded(LinearGalleryAdapter adapter, IGalleryItem item)
        {
            adapter.notifyDataSetChanged();
        }

        public void onItemRemoved(LinearGalleryAdapter adapter, IGalleryItem item)
        {
            adapter.notifyDataSetChanged();
        }

        public static void refreshVisibility(LinearGalleryAdapter adapter)
        {
            adapter.notifyDataSetChanged();
        }

        public static void refresh(LinearGalleryAdapter adapter)
        {
            adapter.notifyDataSetChanged();
        }

        public void onDataChanged(LinearGalleryAdapter adapter)
        {
            adapter.notifyDataSetChanged();
        }

        public void onItemUpdated(LinearGalleryAdapter adapter, IGalleryItem item)
        {
            adapter.notifyDataSetChanged();
        }

        public void onOrderChanged(LinearGalleryAdapter adapter)
        {
            adapter.notifyDataSetChanged();
        }

        public void onItemChanged(LinearGalleryAdapter adapter, IGalleryItem item)
        {
            adapter.notifyDataSetChanged();
        }
    }
}
