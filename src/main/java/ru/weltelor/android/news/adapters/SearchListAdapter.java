/*
 * Shows search results as news rows plus one trailing footer row that displays loading progress, a
 * message, or a collapsed empty row. setItems replaces the results and appendItems adds a page,
 * both keeping a news id to position map that setSelectedId uses to refresh the previously and
 * newly selected rows. The footer exists only while there is at least one result, and its position
 * is then items.size(). The loading and footer-text setters change their fields first and then
 * rebind that single row.
 */
package ru.weltelor.android.news.adapters;

import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.comments.library.view.LoadingStateFooter;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.utils.FontHelper;
import ru.weltelor.android.news.views.SearchItemView;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.HtmlCompat;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Results in display order; position i shows items.get(i), and the footer follows the last
     * one.
     */
    public List<NewsItem> items = new ArrayList<>();
    /**
     * Rebuilt by setItems and extended by appendItems with each item's index; a repeated id keeps
     * the later index.
     */
    public Map<Long, Integer> idToPosition = new HashMap<>();
    public EventsListener eventsListener;
    public View.OnClickListener footerClickListener;
    /**
     * While true the footer shows progress; both footer-text setters switch it off.
     */
    public boolean loading;
    /**
     * When empty or null and not loading, the footer collapses; otherwise the text is shown with
     * footerClickListener.
     */
    public String footerText;

    public boolean tabletMode;
    public float textSize;
    public Typeface typeface;
    /**
     * -1L means no selection.
     */
    public long selectedId = -1L;

    public interface EventsListener {
        void onItemClick(long newsId);
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        LoadingStateFooter footer;

        public FooterViewHolder(View view) {
            super(view);
            footer = (LoadingStateFooter) view;
        }
    }

    /**
     * itemId is set by the full bind and read by clicks and the selection check, so it refers to
     * the last item bound.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        SearchItemView view;
        long itemId;

        public ItemViewHolder(View view) {
            super(view);
            this.view = (SearchItemView) view;
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventsListener != null) {
                        eventsListener.onItemClick(itemId);
                    }
                }
            });
        }

        public final void updateSelection() {
            // 0 removes the background, so a reused holder or a deselected row loses the
            // highlight.
            int backgroundRes = 0;
            if (tabletMode && selectedId == itemId) {
                backgroundRes = R.drawable.tablet_news_item_selected;
            }
            view.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * selectedId changes before the notifications so the partial bind compares against the new id;
     * outside tablet mode rows show no selection and nothing is refreshed.
     */
    public final void setSelectedId(long itemId) {
        long old = selectedId;
        selectedId = itemId;
        if (tabletMode) {
            int old_position = positionOf(old);
            int new_position = positionOf(selectedId);
            if (old_position != -1) {
                notifyItemChanged(old_position, 1);
            }
            if (new_position != -1) {
                notifyItemChanged(new_position, 1);
            }
        }
    }

    /** Replaces the items; a selection that is no longer in the list is dropped. */
    public final void setItems(List<NewsItem> items) {
        this.items.clear();
        idToPosition.clear();
        for (NewsItem item : items) {
            // The index is taken before adding, so it equals the item's position; e.g. the third
            // item gets 2.
            idToPosition.put(item.getNewsId(), this.items.size());
            this.items.add(item);
        }
        if (selectedId != -1L && !idToPosition.containsKey(selectedId)) {
            selectedId = -1L;
        }
        notifyDataSetChanged();
    }

    /** Adds the next page after the items already shown. */
    public final void appendItems(List<NewsItem> items) {
        // Existing rows and the selection are left as they are; only the new range is announced.
        // Example: appending 20 to an empty list announces 21 rows at 0, and appending 10 to 20
        // announces 10 rows at 20, moving the footer from 20 to 30.
        int start = this.items.size();
        for (NewsItem item : items) {
            // Same indexing as setItems, continuing after the existing items.
            idToPosition.put(item.getNewsId(), this.items.size());
            this.items.add(item);
        }
        // with no items before, the footer row is new as well
        notifyItemRangeInserted(start, items.size() + (start == 0 && !items.isEmpty() ? 1 : 0));
    }

    /** Item at the position, or null for the footer or outside the list. */
    public final NewsItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Shows the progress in the footer. */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        // The footer is the last row; pos is above 0 only when there is at least one result, since
        // the count is then at least 2, so an empty list has no footer to refresh.
        int pos = getItemCount() - 1;
        if (pos > 0) {
            notifyItemChanged(pos);
        }
    }

    public final int positionOf(long itemId) {
        Integer result = idToPosition.get(itemId);
        return result == null ? -1 : result;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are news and 3 is the footer.
        return position == items.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_list_item, parent, false);
                result = new ItemViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_list_footer, parent, false);
                result = new FooterViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("Unknown view type!");
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            ItemViewHolder h1 = (ItemViewHolder) viewHolder;
            NewsItem item = items.get(position);
            h1.itemId = item.getNewsId();
            h1.updateSelection();
            SearchItemView searchView = h1.view;
            // Created time and comment count go through scaleTextBounded with this small
            // dimension, while title and passage are scaled with textSize alone.
            float smallTextSize = searchView.getResources().getDimension(R.dimen.text_medium_small);
            searchView.titleView.setTypeface(typeface);
            FontHelper.scaleText(searchView.titleView, textSize);
            FontHelper.scaleTextBounded(searchView.createdView, textSize, smallTextSize);
            searchView.passageView.setTypeface(typeface);
            FontHelper.scaleText(searchView.passageView, textSize);
            FontHelper.scaleTextBounded(searchView.commentsCountView, textSize, smallTextSize);
            searchView.titleView.setText(HtmlCompat.fromHtml(item.getTitle()));
            // A search result holds its passages in text and its comment count in photoCount
            // (WeltelorNewsProvider.search).
            searchView.passageView.setText(HtmlCompat.fromHtml(item.getText()));
            searchView.createdView.setText(DateTimeHelper.formatRelative(item.getDate(), searchView.getContext()));
            if (item.getPhotoCount() > 0) {
                searchView.commentsIconView.setVisibility(View.VISIBLE);
                searchView.commentsCountView.setVisibility(View.VISIBLE);
                searchView.commentsCountView.setText(String.valueOf(item.getPhotoCount()));
            } else {
                // The count text is cleared as well, so a recycled row keeps no old number.
                searchView.commentsIconView.setVisibility(View.GONE);
                searchView.commentsCountView.setVisibility(View.GONE);
                searchView.commentsCountView.setText("");
            }
            String imageUrl;
            // Prefers the small image and falls back to the medium image.
            if (TextUtils.isEmpty(item.getImageSmall())) {
                imageUrl = item.getImageMedium();
            } else {
                imageUrl = item.getImageSmall();
            }
            // Without any URL the placeholder background is shown and the image cleared, so a
            // recycled row shows no earlier picture; with a URL the background is removed and
            // Glide loads it center-cropped with disk caching.
            if (TextUtils.isEmpty(imageUrl)) {
                searchView.imageView.setBackgroundResource(R.drawable.blk_frame_image_dummy);
                searchView.imageView.setImageDrawable(null);
            } else {
                searchView.imageView.setBackgroundResource(0);
                Glide.with(searchView.getContext()).load(imageUrl).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(searchView.imageView);
            }
        } else {
            FooterViewHolder h2 = (FooterViewHolder) viewHolder;
            boolean loading = SearchListAdapter.this.loading;
            String footer = footerText;
            // Loading takes precedence over any footer text; progress is shown at full height.
            if (loading) {
                h2.footer.showProgress();
                h2.footer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Without text the footer stays in the list but shrinks to 1 pixel high, with no
                // click listener.
                if (TextUtils.isEmpty(footer)) {
                    h2.footer.showMessage(footer, null);
                    h2.footer.getLayoutParams().height = 1;
                } else {
                    h2.footer.showMessage(footer, footerClickListener);
                    h2.footer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read; payload 1 refreshes the selection background and other
        // values leave the row as bound. An empty list goes through the base class to the full
        // bind.
        if (!payloads.isEmpty()) {
            if (payloads.get(0) instanceof Integer) {
                switch ((Integer) payloads.get(0)) {
                    case 1:
                        ((ItemViewHolder) holder).updateSelection();
                        break;
                    default:
                        break;
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer when there are results; e.g. 20 items give 21 rows and 0
        // items give 0.
        return items.size() + ((items.size() > 0) ? 1 : 0);
    }

    public final void setFooterText(String text) {
        // Turning loading off first makes the footer show the text instead of progress.
        loading = false;
        footerText = text;
        int pos = getItemCount() - 1;
        if (pos > 0) {
            notifyItemChanged(pos);
        }
    }

    public final void clearFooterText() {
        // Resets to empty text, which the footer bind renders as a 1-pixel row without a click
        // listener.
        loading = false;
        footerText = "";
        int pos = getItemCount() - 1;
        if (pos > 0) {
            notifyItemChanged(pos);
        }
    }
}
