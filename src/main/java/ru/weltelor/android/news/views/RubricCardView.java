/*
 * Card that shows a titled section with a fixed set of two news rows under the title. initViews
 * inflates the layout, adds the row views to the body and wires shared click listeners. setItems
 * later binds news items to those rows with the current font factor and typeface. Clicks are
 * routed through view tags: the title view's tag holds the section URL and each row's tag holds
 * its bound item. The public listeners are called only when the tags they need are set.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.utils.library.view.Views;

/**
 * Компонент для отображения топ-новостей.
 */
public class RubricCardView extends CardView {

    /**
     * Applied to rows only on the next setItems call, as is the typeface.
     */
    public float fontFactor;
    public TextView titleView;
    public TextView dotsView;
    private List<NewsItemView> itemViews;
    private LinearLayoutCompat bodyLayout;

    private OnHeaderClickListener headerClickListener;
    private OnItemClickListener itemClickListener;
    private Typeface typeface;
    private int itemCount;

    public interface OnItemClickListener {
        void onItemClick(@NonNull NewsItem item, String title);
    }
    public interface OnHeaderClickListener {
        void onHeaderClick(String url);
    }
    private View.OnClickListener internalHeaderClickListener;
    /**
     * Created once and then reused; the URL comes from the tag that callers set on the public
     * titleView.
     */
    private View.OnClickListener getInternalHeaderClickListener() {
        if (internalHeaderClickListener == null) {
            internalHeaderClickListener = new OnClickListener() {
                public void onClick(View v) {
                    String titleUrl = (String) titleView.getTag();
                    if (titleUrl != null && headerClickListener != null) {
                        headerClickListener.onHeaderClick(titleUrl);
                    }
                }
            };
        }
        return internalHeaderClickListener;
    }
    private OnClickListener internalItemClickListener;
    /**
     * One instance serves all rows: the clicked row's tag gives the item and the title's tag gives
     * the section URL, and both must be set.
     */
    private OnClickListener getInternalItemClickListener() {
        if (internalItemClickListener == null) {
            internalItemClickListener = new OnClickListener() {
                public void onClick(View v) {
                    NewsItem item = (NewsItem) v.getTag();
                    String titleUrl = (String) titleView.getTag();
                    if (item != null && titleUrl != null && itemClickListener != null) {
                        itemClickListener.onItemClick(item, titleUrl);
                    }
                }
            };
        }
        return internalItemClickListener;
    }

    public RubricCardView(Context context) {
        super(context);
        initViews();
    }

    public RubricCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RubricCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        typeface = Typeface.DEFAULT;
        fontFactor = 1f;
        // Number of row views created here, and the number of rows setItems walks.
        itemCount = 2;
        itemViews = new ArrayList<>(itemCount);

        inflate(getContext(), R.layout.rubric_view, this);
        bodyLayout = (LinearLayoutCompat) findViewById(R.id.section_body);
        titleView = (TextView) findViewById(R.id.title);
        dotsView = (TextView) findViewById(R.id.dots);

        for (int ni = 0; ni < itemCount; ni++) {
            NewsItemView view = new NewsItemView(getContext());
            view.setOnClickListener(getInternalItemClickListener());
            view.setClickable(true);
            view.setFocusable(true);
            // The theme's selectable item background gives rows touch feedback; if the attribute
            // does not resolve, the default background stays.
            setSelectableBackground(view);
            itemViews.add(view);

            bodyLayout.addView(view);
        }
        findViewById(R.id.container_title).setOnClickListener(getInternalHeaderClickListener());
    }

    private void setSelectableBackground(View view) {
        Resources.Theme theme = getContext().getTheme();
        TypedValue typeValue = new TypedValue();
        if (theme.resolveAttribute(R.attr.selectableItemBackground, typeValue, true)) {
            Views.setBackground(view, ContextCompat.getDrawable(getContext(), typeValue.resourceId));
        }
    }

    public void setHeaderClickListener(OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTypeface(@NonNull Typeface typeface) {
        this.typeface = typeface;
    }

    public void setFontFactor(float fontFactor) {
        this.fontFactor = fontFactor;
    }

    /**
     * Rows past the end of items are hidden; for example, one item shows the first row and hides
     * the second. Only the row at index itemCount - 1 is flagged as last, so with fewer items no
     * shown row gets the flag. items must not be null, and the body must hold at least itemCount
     * row views.
     */
    public void setItems(List<NewsItem> items) {
        List<NewsItemView> itemViews = getItemsViews();

        for (int ni = 0; ni < itemCount; ni++) {
            NewsItemView view = itemViews.get(ni);

            if (ni >= items.size()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                NewsItem item = items.get(ni);
                view.bind(item, fontFactor, typeface, ni == itemCount - 1);
                view.setTag(item);
            }
        }
    }

    /**
     * Treats child 0 of the body as not a row and collects children 1 to count - 1; the cached
     * list is reused while its size still matches that count.
     */
    private List<NewsItemView> getItemsViews() {
        int totalCount = bodyLayout.getChildCount() - 1;

        List<NewsItemView> itemViews = null;
        if (this.itemViews != null && this.itemViews.size() == totalCount) {
            itemViews = this.itemViews;
        }

        if (itemViews == null) {
            if (totalCount > 0) {
                itemViews = new ArrayList<>(totalCount);
                for (int ni = 1; ni <= totalCount; ni++) {
                    itemViews.add((NewsItemView) bodyLayout.getChildAt(ni));
                }
            } else {
                itemViews = new ArrayList<>();
            }
            this.itemViews = itemViews;
        }
        return itemViews;
    }
}
