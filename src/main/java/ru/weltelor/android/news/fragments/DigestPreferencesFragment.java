/*
 * Lets the user reorder news themes and choose which are visible. The theme map (key to label)
 * comes from the app config, and the current order and visible set come from saved instance state
 * or the stored preferences; all three go into an inner adapter. The list's drop listener moves
 * keys within the adapter's order list, and its click listener toggles keys in the adapter's
 * checked set, so those two collections are the working state that every listener shares. Nothing
 * is stored until OK writes both collections to preferences and finishes with RESULT_OK; Cancel
 * finishes without writing.
 */
package ru.weltelor.android.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.views.RearrangeableListView;

/**
 * Фрагмент настроек интересующих пользователя тем новостей.
 */
public class DigestPreferencesFragment extends AnalyticsFragment implements View.OnClickListener {
    /**
     * Id of the reset menu item; onOptionsItemSelected matches on it, so no other item in this
     * menu may use the same id.
     */
    private static final int RESET_ID = 1;

    /**
     * Set during onActivityCreated and null before that; used there to load the order and visible
     * set, and by OK to write them.
     */
    @Inject
    @SuppressWarnings("WeakerAccess")
    UserPreferencesInfoStorage preferences;

    /**
     * Set during onActivityCreated; supplies the theme map whose keys name the rows and whose
     * values are their labels.
     */
    @Inject
    @SuppressWarnings("WeakerAccess")
    ConfigHolder<AppConfig> configHolder;

    /**
     * Created in onCreate rather than with the view, so the user's unsaved edits stay in it while
     * the view is recreated.
     */
    private RearrangeableAdapter adapter;
    /**
     * Theme key to label text, read by getView through themes.get(key); null until
     * onActivityCreated.
     */
    private Map<String, String> themes;

    /**
     * Given to the adapter in onCreate and taken back in onDestroy; the interface declares no
     * methods.
     */
    private OnDataChangedListener dataListener = new OnDataChangedListener() {
    };

    /**
     * Kept so onDestroyView can detach the listeners; the adapter's getView also reads its
     * dragView to tell whether a drag is in progress.
     */
    private RearrangeableListView listView;

    /**
     * Moves the dragged theme key from fromPosition to toPosition. Removing first shifts later indices,
     * so add(toPosition) takes the final position: order [a,b,c] with drop(0,2) gives [b,c,a].
     */
    private RearrangeableListView.DropListener dropListener = new RearrangeableListView.DropListener() {
        @Override
        public final void onDrop(final int fromPosition, final int toPosition) {
            final RearrangeableAdapter rearrangeableAdapter = DigestPreferencesFragment.this.adapter;
            String item = rearrangeableAdapter.order.remove(fromPosition);
            rearrangeableAdapter.order.add(toPosition, item);
            rearrangeableAdapter.notifyDataSetChanged();
        }
    };
    private RearrangeableListView.DragListener dragListener = new RearrangeableListView.DragListener() {
    };

    /**
     * Toggles the clicked theme key: a key in checked is visible, so a click on a visible theme
     * hides it and a click on a hidden one shows it again; notifyDataSetChanged redraws the row's
     * check mark.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            RearrangeableAdapter adapter = DigestPreferencesFragment.this.adapter;
            String string = adapter.getOrderedName(position);
            if (adapter.checked.contains(string)) {
                adapter.checked.remove(string);
            } else {
                adapter.checked.add(string);
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected final String getAnalyticsName() {
        return "DigestPrefsFrag";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the reset item added in onCreateOptionsMenu would not appear.
        setHasOptionsMenu(true);
        // The activity is the adapter's Context, and the constructor reads a dimension from it at
        // once, so the fragment must already be attached here.
        adapter = new RearrangeableAdapter(getActivity());
        adapter.listener = dataListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter's reference to this fragment's listener object.
        adapter.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.digest_preferences, container, false);
        listView = (RearrangeableListView) view.findViewById(R.id.items);
        listView.setAdapter(adapter);
        listView.setDragListener(dragListener);
        listView.setDropListener(dropListener);
        listView.setOnItemClickListener(itemClickListener);
        ((Button) view.findViewById(R.id.ok)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the three listener registrations made on the list in onCreateView.
        listView.setDropListener(null);
        listView.setDragListener(null);
        listView.setOnItemClickListener(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((App) getContext().getApplicationContext()).appComponent.injectDigestPreferencesFragment(this);
        // Injection on the line above must run first, because configHolder and preferences are
        // null until then.
        themes = configHolder.getConfig().getThemes();
        List<String> ordered = null;
        Set<String> checked = null;
        // After recreation, the in-progress edits come back from the two keys written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            ordered = savedInstanceState.getStringArrayList("ordered");
            List checkedList = savedInstanceState.getStringArrayList("checked");
            if (checkedList != null) {
                checked = new HashSet<>(checkedList);
            }
        }
        // If either key is missing (first start, or nothing was saved because the list was empty),
        // both values come from preferences, so order and checked always share one source.
        if (ordered == null || checked == null) {
            ordered = preferences.getOrderedThemes();
            checked = preferences.getVisibleThemes();
        }
        // The adapter keeps these collections themselves, not copies, so later drops and toggles
        // change them in place.
        adapter.update(themes, ordered, checked);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before update runs, order is the empty default, so nothing is saved and
        // onActivityCreated falls back to preferences.
        if (!adapter.order.isEmpty()) {
            // Both are copied into ArrayLists because putStringArrayList takes an ArrayList and
            // checked is a Set.
            outState.putStringArrayList("ordered", new ArrayList<>(adapter.order));
            outState.putStringArrayList("checked", new ArrayList<>(adapter.checked));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItemCompat.setShowAsAction(menu.add(0, RESET_ID, 0, R.string.set_default), MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case RESET_ID:
                // Reset order follows the iteration order of themes.keySet(), with every key
                // visible; the new mutable copies let later drops and toggles change them. Only
                // the adapter changes here, and preferences are written only on OK.
                adapter.update(themes, new ArrayList<>(themes.keySet()), new HashSet<>(themes.keySet()));
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Saves the adapter's live collections; the case then runs on into cancel so that
                // OK also closes the screen.
                preferences.setOrderedThemes(adapter.order);
                preferences.setVisibleThemes(adapter.checked);
                getActivity().setResult(Activity.RESULT_OK);
                //noinspection fallthrough
            case R.id.cancel:
                // Both buttons end here; after Cancel nothing was written and no result was set.
                getActivity().supportFinishAfterTransition();
                break;
            default:
                break;
        }
    }

    private interface OnDataChangedListener {
    }

    /**
     * Serves one row per key in order. Position i maps to order.get(i), and the row shows
     * themes.get(key) as its label and is checked when checked contains the key, so getCount,
     * getItem and getView all follow order.
     */
    private class RearrangeableAdapter extends BaseAdapter {
        OnDataChangedListener listener;
        @SuppressWarnings("TypeMayBeWeakened")
        private Context context;
        private Map<String, String> themes;
        List<String> order;
        Set<String> checked;
        /**
         * Full row height in pixels, used to expand rows that were left collapsed to a height of 1
         * after a drag.
         */
        private int itemHeight;

        @Override
        public Object getItem(int i) {
            return getOrderedName(i);
        }

        public RearrangeableAdapter(@SuppressWarnings("TypeMayBeWeakened") Context context) {
            this.context = context;
            this.themes = Collections.emptyMap();
            // These empty defaults make getCount return 0 until update supplies real data.
            this.order = Collections.emptyList();
            this.checked = Collections.emptySet();
            itemHeight = this.context.getResources().getDimensionPixelSize(R.dimen.normal_height);
        }

        /**
         * Replaces all three collections and redraws. Passing the same collections that the
         * listeners change keeps edits and display in step.
         */
        public final void update(@SuppressWarnings("TypeMayBeWeakened") Map<String, String> themes,
                                 @SuppressWarnings("TypeMayBeWeakened") List<String> order,
                                 @SuppressWarnings("TypeMayBeWeakened") Set<String> checked) {
            this.themes = themes;
            this.order = order;
            this.checked = checked;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return order.size();
        }

        public final String getOrderedName(int i) {
            return order.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are positions, so an id moves with its row when a drop reorders the list.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Holder pattern: a new row stores its CheckedTextView in the view tag, and a recycled
            // row reads it back instead of searching again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.rearrangeable_checkable_item, parent, false);
                holder = new ViewHolder();
                holder.label = (CheckedTextView) convertView.findViewById(R.id.item_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This local order shadows the field and holds the theme key at position i.
            String order = getOrderedName(i);
            holder.label.setText(themes.get(order));
            holder.label.setChecked(checked.contains(order));
            // restore items collapsed or hidden while dragging
            if ((listView.dragView == null && convertView.getLayoutParams().height == 1)
                    || convertView.getVisibility() != View.VISIBLE) {
                // For example, a row still at height 1 after a drop goes back to itemHeight and is
                // made visible again.
                convertView.getLayoutParams().height = itemHeight;
                convertView.setVisibility(View.VISIBLE);
                convertView.requestLayout();
            }
            return convertView;
        }

        class ViewHolder {
            CheckedTextView label;
        }
    }
}
