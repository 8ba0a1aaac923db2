/*
 * Search result row that inflates its layout into itself and keeps the title, passage, date, image
 * and comment views in public fields for callers to fill.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.weltelor.android.news.R;

public class SearchItemView extends RelativeLayout {

    public TextView titleView;
    public TextView passageView;
    public TextView createdView;
    public ImageView imageView;
    public ImageView commentsIconView;
    public TextView commentsCountView;

    public SearchItemView(Context context) {
        // Delegates with null attributes, so code-created and XML-inflated rows share one setup
        // path.
        this(context, null);
    }

    public SearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout's children are attached to this view, so the lookups below find them.
        inflate(getContext(), R.layout.search_item_view, this);
        titleView = (TextView) findViewById(R.id.title);
        passageView = (TextView) findViewById(R.id.passage);
        createdView = (TextView) findViewById(R.id.created);
        imageView = (ImageView) findViewById(R.id.image);
        commentsIconView = (ImageView) findViewById(R.id.icon_comments);
        commentsCountView = (TextView) findViewById(R.id.comments_count);
    }
}
