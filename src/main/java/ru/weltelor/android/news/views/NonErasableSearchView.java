/*
 * A SearchView that keeps the typed query when it is expanded or collapsed as an action view,
 * instead of letting the base class clear the text.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.appcompat.widget.SearchView;
import android.util.AttributeSet;

public class NonErasableSearchView extends SearchView {

    private CharSequence savedQuery = "";
    private OnQueryTextListener queryTextListener;

    public NonErasableSearchView(Context context) {
        super(context);
    }

    public NonErasableSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onActionViewExpanded() {
        // The listener is removed so that neither the base class clearing the text nor the restore
        // below reaches it as a query change; setQuery with false puts the text back without
        // submitting it.
        super.setOnQueryTextListener(null);
        savedQuery = getQuery();
        super.onActionViewExpanded();
        setQuery(savedQuery, false);
        super.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public void onActionViewCollapsed() {
        super.setOnQueryTextListener(null);
        savedQuery = getQuery();
        super.onActionViewCollapsed();
        setQuery(savedQuery, false);
        super.setOnQueryTextListener(queryTextListener);
    }

    /**
     * The listener is stored so the expand and collapse handlers can attach it again after
     * removing it for a moment.
     */
    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        this.queryTextListener = listener;
    }
}
