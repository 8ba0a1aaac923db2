/*
 * Shows favourite news as NewsItemView rows, highlights rows with new comments, and in selection
 * mode marks the selected news. Callers fill items and then call updatePositions, because
 * positionOfId and setSelectedId look rows up through the positions map. Bind calls with payload 1
 * alone refresh only the counters and the new-comments flag; any other call binds the row in full
 * and reports it to the listener.
 */
package ru.weltelor.android.news.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.FavoriteItem;
import ru.weltelor.android.news.views.NewsItemView;

/**
 * Список избранных новостей. Строка — {@link NewsItemView}; новые комментарии выделяют заголовок.
 * Частичное обновление: payload 1 — счётчики, 3 — редакция (строка привязывается заново).
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    /**
     * onFavoriteClicked comes from a row tap with userAction true; onFavoriteBound follows every
     * full bind of a row.
     */
    public interface EventsListener {
        void onFavoriteClicked(long newsId, boolean userAction);

        void onFavoriteBound(FavoriteItem item);
    }

    /** Подсвечивать ли выбранную строку (планшетный режим). */
    public boolean selectionMode;
    public EventsListener listener;
    public Typeface typeface;
    public float fontFactor = 1.0f;
    /** Выбранная новость, -1 — ничего не выбрано. */
    public long selectedId = -1;
    /**
     * Public and changed directly by callers; the positions map does not follow changes until
     * updatePositions is called.
     */
    public final List<FavoriteItem> items = new ArrayList<>();
    /** Позиции строк по идентификатору новости; обновляются {@link #updatePositions()}. */
    public final Map<Long, Integer> positions = new HashMap<>();

    /**
     * Rebuilds the map from scratch. If a news id appears twice, the later index wins.
     */
    public final void updatePositions() {
        positions.clear();
        for (int index = 0; index < items.size(); index++)
            positions.put(items.get(index).newsItem.getNewsId(), index);
    }

    /** Выделяет новость и перерисовывает прежнюю и новую выбранные строки. */
    public final void setSelectedId(long id) {
        // The old position is looked up before selectedId is overwritten, so the old row can still
        // be redrawn.
        int previous = positionOfId(selectedId);
        selectedId = id;
        // Outside selection mode the id is still stored, but no row is redrawn.
        if (selectionMode) {
            if (previous != -1)
                notifyItemChanged(previous);
            int current = positionOfId(id);
            if (current != -1)
                notifyItemChanged(current);
        }
    }

    /** Элемент на позиции или null вне списка. */
    public final FavoriteItem getItem(int position) {
        // Out-of-range positions, including -1 from the lookups, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Returns -1 for an id missing from the map, including the initial selectedId of -1.
     */
    public final int positionOfId(long id) {
        Integer position = positions.get(id);
        return position == null ? -1 : position;
    }

    /** Позиция избранного по ключу (заголовку) или -1. */
    public final int positionOfKey(String key) {
        // Linear scan by objectId that returns the first match. It does not depend on the
        // positions map being current.
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index).objectId.equals(key))
                return index;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Payloads [1] give a light refresh; [1, 3] or an empty list lead to a full bind, because
        // 3 overrides 1.
        if (payloads.contains(Integer.valueOf(1)) && !payloads.contains(Integer.valueOf(3))) {
            FavoriteItem item = items.get(position);
            holder.view.updateBadges(item.newsItem);
            holder.view.setIsNewFlag(item.newCommentsCount > 0);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FavoriteItem item = items.get(position);
        // Stored so the click listener reports the news id of the row as it is bound now, not as
        // it was when the holder was created.
        holder.newsId = item.newsItem.getNewsId();
        holder.view.bind(item.newsItem, fontFactor, typeface, false);
        holder.view.setIsNewFlag(item.newCommentsCount > 0);
        // Resource 0 clears the background, so a recycled row never keeps the selected look.
        holder.view.setBackgroundResource(selectionMode && selectedId == holder.newsId
                ? R.drawable.tablet_news_item_selected : 0);
        if (listener != null)
            listener.onFavoriteBound(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final NewsItemView view;
        long newsId;

        ViewHolder(View itemView) {
            super(itemView);
            view = (NewsItemView) itemView;
            // The listener field is read at tap time, so it may be set or replaced after holders
            // exist.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onFavoriteClicked(newsId, true);
                }
            });
        }
    }
}
