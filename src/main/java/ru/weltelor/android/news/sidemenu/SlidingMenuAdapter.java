/*
 * Feeds a list of SlidingMenuItem entries into a list view and picks a row layout from each item's
 * type field: 0 is a separator, 1 is an icon-and-title row, and 2 is a NewCommentsItemView row.
 * The public items list must be assigned before the list view calls getCount. Callers change
 * selectedPosition and highlightEnabled directly, so the new state shows only when rows are bound
 * again. Rows of type 1 or 2 get the active background when highlighting is on and their position
 * equals selectedPosition.
 */
package ru.weltelor.android.news.sidemenu;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.views.NewCommentsItemView;
import ru.weltelor.android.utils.library.DrawableUtil;
import ru.weltelor.android.utils.library.view.Views;

public class SlidingMenuAdapter extends BaseAdapter {

    private Context context;

    public List<SlidingMenuItem> items;

    public boolean highlightEnabled = true;

    /**
     * The value -1 matches no position, so at first no row is highlighted.
     */
    public int selectedPosition = -1;

    public SlidingMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must lie between 0 and 2, the range set by getViewTypeCount, because
        // the list view uses it to choose which recycled rows to pass back. Any other value makes
        // getView throw.
        return getMenuItem(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if items has not been assigned yet.
        return items.size();
    }

    public final SlidingMenuItem getMenuItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the items list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        // The list view passes back only rows created for the same view type, which is why each
        // case can reuse oldView without checking its layout.
        View view = oldView;

        switch (getItemViewType(position)) {
            case 0: {
                if (view == null) {
                    view = LayoutInflater
                            .from(context)
                            .inflate(R.layout.nd_separator, parent, false);
                }
                break;
            }
            case 1: {
                SlidingMenuItem item = getMenuItem(position);

                Holder holder;
                if (view == null) {
                    view = LayoutInflater
                            .from(context)
                            .inflate(R.layout.nd_item, parent, false);

                    holder = new Holder();
                    holder.title = (TextView) view.findViewById(R.id.title);
                    holder.icon = (ImageView) view.findViewById(R.id.icon);
                    // The looked-up children are cached in the tag to skip findViewById on later
                    // binds. The else branch depends on every type 1 row having been tagged here.
                    view.setTag(holder);
                } else {
                    holder = (Holder) view.getTag();
                }

                // Example: with selectedPosition 2 and highlightEnabled true, only row 2 gets
                // nd_item_active. With highlightEnabled false, every row gets nd_item whatever
                // selectedPosition holds.
                boolean selectedOrTouch = highlightEnabled && position == selectedPosition;

                holder.title.setText(item.title);
                // An icon value of 0 means no icon. Calling setImageResource(0) clears any image
                // still showing on a recycled row.
                if (item.icon > 0) {
                    holder.icon.setImageDrawable(
                            DrawableUtil.getTintedDrawable(context, item.icon, android.R.color.white));
                } else {
                    holder.icon.setImageResource(0);
                }


                // The background is set on every bind, not only on inflate, so a recycled row that
                // was selected before drops its active look.
                Views.setBackground(view, ContextCompat.getDrawable(context,
                        (selectedOrTouch) ? R.drawable.nd_item_active : R.drawable.nd_item));
                break;
            }
            case 2: {
                SlidingMenuItem item = getMenuItem(position);

                if (view == null) {
                    view = LayoutInflater
                            .from(context)
                            .inflate(R.layout.nd_item_favorites, parent, false);
                }

                // The root of nd_item_favorites must be a NewCommentsItemView, or this cast throws
                // ClassCastException.
                NewCommentsItemView itemView = (NewCommentsItemView) view;

                boolean selectedOrTouch = highlightEnabled && position == selectedPosition;

                itemView.setTitle(item.title);
                if (item.icon > 0) {
                    itemView.setIcon(
                            DrawableUtil.getTintedDrawable(context, item.icon, android.R.color.white));
                } else {
                    itemView.setIcon(0);
                }
                Views.setBackground(view, ContextCompat.getDrawable(context,
                        (selectedOrTouch) ? R.drawable.nd_item_active : R.drawable.nd_item));
                break;
            }
            default:
                // Reached for any item type outside 0 to 2.
                throw new IllegalArgumentException("SlidingMenuAdapter: Unknown type of view");
        }

        return view;
    }

    private class Holder {
        TextView title;
        ImageView icon;
    }
}
