/*
 * Base RecyclerView adapter that keeps the rows in one list and passes every adapter callback to
 * an AdapterDelegatesManager. The manager picks, for each position, the delegate that claims that
 * item, then creates and binds its holder. Subclasses register delegates on delegatesManager and
 * fill items from their model in setItems. Holders that implement Recycleable get onRecycled
 * before the delegate's own recycle step.
 */
package ru.fenroria.news.lib.core.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import ru.fenroria.news.lib.core.interfaces.Recycleable;

/**
 * RecyclerView adapter whose rows are drawn by the AdapterDelegates its subclass registers in
 * delegatesManager. Subclasses turn their model into items in setItems.
 */
public abstract class AbstractDelegatesAdapter<T, M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclasses register delegates here, usually in their constructor, before the list is first
     * shown.
     */
    protected final AdapterDelegatesManager<List<T>> delegatesManager = new AdapterDelegatesManager<>();

    /**
     * The only data source for the count, view types and binding; every change to it must be
     * followed by a matching notify call.
     */
    protected final List<T> items = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that change it must also notify the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    public abstract void setItems(M model);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks each registered delegate whether it handles items[position] and returns
        // the view type of the one that does.
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this payload form; the payloads let a delegate update part of a row
        // instead of rebinding it all.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The holder's own cleanup runs first, then the delegate's.
        if (holder instanceof Recycleable) ((Recycleable) holder).onRecycled();
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // The delegate's answer decides whether RecyclerView may still recycle a holder left in a
        // transient state.
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}
