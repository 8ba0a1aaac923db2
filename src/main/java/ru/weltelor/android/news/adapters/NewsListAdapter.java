/*
 * Shows a list of news items as rows of two layouts, chosen per item, and keeps a map from news id
 * to row position so callers can update a single row by id. setItems wraps each NewsItem, rebuilds
 * that map and drops a selection that is gone. setSelectedId, setFavorite, setNewFlag and
 * showLoading look up the position and post an Integer payload with notifyItemChanged. The payload
 * bind turns each payload into one ItemViewHolder call, so these updates redraw only part of a
 * row, while an empty payload list leads to the full bind. Clicks report the row's news id through
 * eventsListener.
 */
package ru.weltelor.android.news.adapters;

import android.graphics.Typeface;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.views.NewsItemView;
import ru.weltelor.android.news.views.NewsMainItemView;

/**
 * Adapter for the news list; each row is a regular or a main item, chosen by the item's isMain
 * or isDigestMain flags, and rows are addressed by news id through idToPosition.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Controls the selection highlight: setSelectedId posts refreshes, and
     * RegularViewHolder.updateSelection applies the selected drawable, only when this is true.
     */
    public boolean tabletMode;
    /**
     * Text size and typeface are passed to every regular row in the full bind; nothing here
     * rebinds when they change, so new values reach rows bound afterwards.
     */
    public float textSize;
    public Typeface typeface;
    /**
     * Rows in display order, where the index equals the adapter position; idToPosition must be
     * rebuilt whenever this list changes, as setItems does.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * News id to position; if two items share an id, the later position wins because setItems
     * writes in list order.
     */
    public Map<Long, Integer> idToPosition = new HashMap<>();
    /**
     * Read at click time, so clearing it stops click reports even for rows already on screen.
     */
    public EventsListener eventsListener;
    /**
     * Handed to a view only when its holder is created, so a new value here applies to holders
     * built afterwards.
     */
    public View.OnCreateContextMenuListener contextMenuListener;
    /**
     * -1L means no row is selected; setItems resets it to -1L when the selected id is no longer in
     * the list.
     */
    public long selectedId = -1L;

    /**
     * Gives each row its view type, stable id and news item; NewsListItem is its only
     * implementation here.
     */
    private interface Item {
        int getViewType();
        long getItemId();
        NewsItem getNewsItem();
    }

    public static class NewsListItem implements Item {
        NewsItem newsItem;

        public NewsListItem(NewsItem newsItem) {
            this.newsItem = newsItem;
        }

        @Override
        public final int getViewType() {
            // View type 1 (main layout) when the item is main or digest main, otherwise 0;
            // onCreateViewHolder accepts only these two values.
            return (newsItem.isMain || newsItem.isDigestMain) ? 1 : 0;
        }

        @Override
        public final long getItemId() {
            return newsItem.getNewsId();
        }

        @Override
        public final NewsItem getNewsItem() {
            return newsItem;
        }
    }

    /**
     * Partial-bind operations that both holders implement, so the payload bind can cast any holder
     * to this type without checking which layout it has.
     */
    public interface ItemViewHolder {
        void updateSelection();
        void showLoading();
        void bindNewFlag(NewsItem newsItem);
        void bindFavorite(NewsItem newsItem);
    }

    /**
     * Holder for view type 0; itemId is set in the full bind and is what clicks and the selection
     * check use, so it refers to the last item bound.
     */
    private class RegularViewHolder extends RecyclerView.ViewHolder implements ItemViewHolder {
        NewsItemView view;
        long itemId;

        public RegularViewHolder(View view) {
            super(view);
            this.view = (NewsItemView) view;
            this.view.setOnCreateContextMenuListener(contextMenuListener);
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventsListener != null) {
                        eventsListener.onItemClick(itemId);
                    }
                }
            });
        }

        @Override
        public final void updateSelection() {
            // 0 clears any background, which removes an earlier highlight when a holder is reused
            // or the selection moves away.
            int backgroundRes = 0;
            if (tabletMode && selectedId == itemId) {
                backgroundRes = R.drawable.tablet_news_item_selected;
            }
            view.setBackgroundResource(backgroundRes);
        }

        @Override
        public final void bindNewFlag(NewsItem newsItem) {
            view.setIsNewFlag(newsItem.isNew());
        }

        @Override
        public final void showLoading() {
            view.waitingIndicator.startAnimation(view.getWaitingAnimation());
            view.waitingIndicator.setVisibility(View.VISIBLE);
            view.waitingOverlay.setVisibility(View.VISIBLE);
        }

        @Override
        public final void bindFavorite(NewsItem newsItem) {
            view.setFavoriteFlag(newsItem.isFavorite());
        }
    }

    /**
     * Holder for view type 1; it draws no selection background and no new flag, so payloads 1 and
     * 4 leave these rows unchanged.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder implements ItemViewHolder {
        NewsMainItemView view;
        long itemId;

        public MainViewHolder(View view) {
            super(view);
            this.view = (NewsMainItemView) view;
            this.view.setOnCreateContextMenuListener(contextMenuListener);
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventsListener != null) {
                        eventsListener.onItemClick(itemId);
                    }
                }
            });
        }

        @Override
        public final void updateSelection() {
        }

        @Override
        public final void bindNewFlag(NewsItem newsItem) {
        }

        @Override
        public final void showLoading() {
            // Unlike the regular row, only the indicator is shown here, with no overlay.
            view.waitingIndicator.startAnimation(view.getWaitingAnimation());
            view.waitingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public final void bindFavorite(NewsItem newsItem) {
            view.setFavoriteFlag(newsItem.isFavorite());
        }
    }

    /**
     * Rebuilds the wrapped list first and the id map second, since the map is filled from the new
     * list's positions. Example: ids 10, 20, 10 give the map {10: 2, 20: 1}. A selected id missing
     * from the new list is reset before the full refresh, so no row is drawn selected.
     */
    public final void setItems(List<NewsItem> items) {
        this.items.clear();
        for (NewsItem item : items) {
            this.items.add(new NewsListItem(item));
        }
        idToPosition.clear();
        int pos = 0;
        for (Item item : this.items) {
            idToPosition.put(item.getItemId(), pos);
            pos++;
        }
        if (selectedId != -1L && !idToPosition.keySet().contains(selectedId)) {
            selectedId = -1L;
        }
        notifyDataSetChanged();
    }

    /**
     * The field changes before the notifications so the payload bind compares against the new id;
     * the old row gets payload 1 to clear its highlight and the new row to set it. Outside tablet
     * mode rows show no selection, so nothing is refreshed.
     */
    public final void setSelectedId(long newSelectionId) {
        long old = selectedId;
        selectedId = newSelectionId;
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

    /**
     * Returns -1 for an id not in the current list, which also covers the -1L no-selection value
     * unless some news has that id.
     */
    public final int positionOf(long itemId) {
        Integer result = idToPosition.get(itemId);
        return result == null ? -1 : result;
    }

    /**
     * Drops both listeners; views already created keep the context menu listener they were given.
     */
    public final void clearListeners() {
        eventsListener = null;
        contextMenuListener = null;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * viewType comes from getItemViewType, which yields 0 or 1; any other value throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        View view;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.news_list_item, parent, false);
                result = new RegularViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.news_main_list_item, parent, false);
                result = new MainViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // itemId is set before updateSelection because the highlight check compares it with
        // selectedId.
        switch (getItemViewType(position)) {
            case 0:
                RegularViewHolder h1 = (RegularViewHolder) holder;
                NewsItem item = items.get(position).getNewsItem();
                h1.itemId = item.getNewsId();
                h1.updateSelection();
                h1.view.bindContent(item, textSize, typeface, false);
                break;
            case 1:
                // Main rows get their content through setNewsItem, without text size, typeface or
                // a selection update.
                MainViewHolder h2 = (MainViewHolder) holder;
                NewsItem mainItem = items.get(position).getNewsItem();
                h2.itemId = mainItem.getNewsId();
                h2.view.setNewsItem(mainItem);
            default:
                break;
        }
    }

    /**
     * Partial bind: every payload is acted on in order; an empty payload list falls back to a full
     * bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // payloads: 1 selection, 2 favorite, 3 loading, 4 new flag
            for (Object payload : payloads) {
              // Non-Integer payloads and unknown numbers are skipped. RecyclerView may merge
              // several notifyItemChanged calls into one list, so [2, 4] redraws the favorite flag
              // and then the new flag.
              if (payload instanceof Integer) {
                switch ((Integer) payload) {
                    case 1:
                        ((ItemViewHolder) holder).updateSelection();
                        break;
                    case 2:
                        ((ItemViewHolder) holder).bindFavorite(items.get(position).getNewsItem());
                        break;
                    case 3:
                        ((ItemViewHolder) holder).showLoading();
                        break;
                    case 4:
                        ((ItemViewHolder) holder).bindNewFlag(items.get(position).getNewsItem());
                        break;
                    default:
                        break;
                }
              }
            }
        } else {
            // The base implementation forwards to the two-argument onBindViewHolder, giving a full
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Nullable
    public final NewsItem getNewsItem(int pos) {
        return items.get(pos).getNewsItem();
    }

    /**
     * Changes the stored NewsItem itself and posts payload 2, so only the favorite flag is
     * redrawn; ids not in the list are ignored.
     */
    public final void setFavorite(long newsId, boolean value) {
        int pos = positionOf(newsId);
        if (pos != -1) {
            NewsItem item = items.get(pos).getNewsItem();
            if (item != null) {
                item.setFavorite(value);
                notifyItemChanged(pos, 2);
            }
        }
    }

    /**
     * Same pattern with payload 4; on a main row bindNewFlag does nothing, so there only the
     * item's flag changes.
     */
    public final void setNewFlag(long newsId, boolean isNewFlag) {
        int pos = positionOf(newsId);
        if (pos != -1) {
            NewsItem item = items.get(pos).getNewsItem();
            if (item != null) {
                item.setNew(isNewFlag);
                notifyItemChanged(pos, 4);
            }
        }
    }

    /**
     * Posts payload 3 without changing the item, so the loading state exists only in the row's
     * view.
     */
    public final void showLoading(long newsId) {
        int pos = positionOf(newsId);
        if (pos != -1) {
            notifyItemChanged(pos, 3);
        }
    }

    public interface EventsListener {
        void onItemClick(long newsId);
    }
}
