/*
 * Adapter that shows keyed spinner items by their labels, both in the closed spinner and in its
 * drop-down, and finds an item's position from its key. setItems keeps the given list itself and
 * records each key in a set. bindView reuses rows by keeping each row's TextView in its tag.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.weltelor.android.news.R;

public class CustomSpinnerAdapter<K> extends BaseAdapter {

    private LayoutInflater inflater;
    public List<SpinnerItem<K>> items;
    private Set<K> keys;

    @Override
    public Object getItem(final int position) {
        return this.getItemAt(position);
    }

    public CustomSpinnerAdapter(final Context context) {
    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	items = new ArrayList<SpinnerItem<K>>();
    	keys = new HashSet<K>();
    }

    /**
     * notifyDataSetChanged is not called here, so the caller must refresh a spinner that already
     * shows this adapter.
     */
    public final void setItems(final List<SpinnerItem<K>> items) {
        this.items = items;
        for (SpinnerItem<K> item : items) {
        	keys.add(item.value);
        }
    }

    /**
     * Linear scan that returns the first item whose value equals the key, or -1 when none does.
     */
    public final int indexOfKey(final K key) {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).value.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public final SpinnerItem<K> getItemAt(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids follow list order and not the items.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return this.bindView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return this.bindView(position, convertView, parent, true);
    }

    private View bindView(final int position, final View convertView, final ViewGroup parent, final boolean dropDown) {
        View view = convertView;
        TextView textView;
        // A recycled row is expected to come from this method, with its TextView held in the tag.
        if (view != null) {
            textView = (TextView) convertView.getTag();
        } else {
            // The drop-down and the closed spinner use different row layouts, both holding a
            // TextView with id text1.
            final int res = dropDown ? R.layout.spinner_dropdown_item : R.layout.spinner_item;
            view = inflater.inflate(res, parent, false);
            textView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(textView);
        }
        textView.setText(this.getItemAt(position).label);
        return view;
    }

}
