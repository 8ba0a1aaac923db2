/*
 * Weather card with a collapsed form and an expanded form. initViews inflates the layout and adds
 * four short item views and four advanced item views, then starts in the collapsed state.
 * setExpandedState switches which sections are visible. A tap on either section only notifies the
 * expand listener. The item getters give callers the views to fill, and rebuild their lists from
 * the section children whenever the cached size no longer matches.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.DateTimeHelper;

/**
 * Компонент для отображения погоды.
 */
public class WeatherAdvancedCardView extends CardView {

    /**
     * Read only by initViews to set the start state; setExpandedState does not write it.
     */
    public boolean expanded = false;
    public int itemCount;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat dayOfWeekFormat;
    public TextView dayOfWeekView;
    public TextView dateView;
    public TextView sunriseView;
    public TextView sunsetView;
    public TextView dayLengthView;
    public ImageView moonView;

    private OnExpandClickListener expandClickListener;
    private List<WeatherShortItemView> shortItemViews;
    private List<WeatherAdvancedItemView> advancedItemViews;
    private LinearLayout shortSection;
    private LinearLayout advancedSection;
    private View astronomySection;
    private View expandButton;

    public interface OnExpandClickListener {
        void onExpandClick();
    }

    public WeatherAdvancedCardView(Context context) {
        super(context);
        initViews();
    }

    public WeatherAdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WeatherAdvancedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        Locale locale = DateTimeHelper.resolveLocale(DateTimeHelper.RUSSIAN_LOCALE);
        // Both formats use the locale from DateTimeHelper.resolveLocale: dayOfWeekFormat gives the
        // full weekday name, and dateFormat the day number followed by the full month name.
        dayOfWeekFormat = new SimpleDateFormat("EEEE", locale);
        dateFormat = new SimpleDateFormat("d MMMM", locale);
        itemCount = 4;
        shortItemViews = new ArrayList<>(itemCount);
        advancedItemViews = new ArrayList<>(itemCount);

        inflate(getContext(), R.layout.weather_list_view, this);
        dayOfWeekView = (TextView) findViewById(R.id.day_of_week);
        dateView = (TextView) findViewById(R.id.date);
        sunriseView = (TextView) findViewById(R.id.sunrise);
        sunsetView = (TextView) findViewById(R.id.sunset);
        dayLengthView = (TextView) findViewById(R.id.day_length);
        moonView = (ImageView) findViewById(R.id.moon);
        shortSection = (LinearLayout) findViewById(R.id.section_short);
        astronomySection = findViewById(R.id.section_astronomy);
        advancedSection = (LinearLayout) findViewById(R.id.section_advanced);
        expandButton = findViewById(R.id.expand);

        // A width of 0 with weight 1 splits the short row evenly among the four views.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        for (int ni = 0; ni < itemCount; ni++) {
            WeatherShortItemView view = new WeatherShortItemView(getContext());
            shortItemViews.add(view);
            shortSection.addView(view, params);

            // advancedItemViews is not filled here; getAdvancedItemsViews builds it on its first
            // call.
            WeatherAdvancedItemView advView = new WeatherAdvancedItemView(getContext());
            // Inserted at index ni, so these views come before any children the layout already
            // had; getAdvancedItemsViews depends on this order.
            advancedSection.addView(advView, ni);
        }
        // Applies the start state so section visibility matches the expanded field.
        setExpandedState(this.expanded);
        // These taps do not change the state themselves; the listener decides what happens.
        shortSection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandClickListener != null) {
                    expandClickListener.onExpandClick();
                }
            }
        });
        advancedSection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandClickListener != null) {
                    expandClickListener.onExpandClick();
                }
            }
        });
    }

    /**
     * Expanded shows the advanced and astronomy sections and hides the short row and the expand
     * button; collapsed does the reverse.
     */
    public final void setExpandedState(boolean expanded) {
        if (expanded) {
            advancedSection.setVisibility(View.VISIBLE);
            astronomySection.setVisibility(View.VISIBLE);
            shortSection.setVisibility(View.GONE);
            expandButton.setVisibility(View.GONE);
        } else {
            shortSection.setVisibility(View.VISIBLE);
            advancedSection.setVisibility(View.GONE);
            astronomySection.setVisibility(View.GONE);
            expandButton.setVisibility(View.VISIBLE);
        }
    }

    public void setOnExpandClickListener(OnExpandClickListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    /**
     * Every child of the short section counts as an item, so while it holds only the four views
     * added in initViews, the list built there is returned as is.
     */
    public List<WeatherShortItemView> getShortItemsViews() {
        int totalCount = shortSection.getChildCount();

        List<WeatherShortItemView> itemViews = null;
        if (this.shortItemViews != null && this.shortItemViews.size() == totalCount) {
            itemViews = this.shortItemViews;
        }
        if (itemViews == null) {
            if (totalCount > 0) {
                itemViews = new ArrayList<>(totalCount);
                for (int ni = 0; ni < totalCount; ni++) {
                    itemViews.add((WeatherShortItemView) shortSection.getChildAt(ni));
                }
            } else {
                itemViews = new ArrayList<>();
            }
            this.shortItemViews = itemViews;
        }
        return itemViews;
    }

    public List<WeatherAdvancedItemView> getAdvancedItemsViews() {
        // The last child of the advanced section is not counted, so children 0 to count - 2 are
        // taken as items; the cached list is rebuilt whenever its size differs.
        int totalCount = advancedSection.getChildCount() - 1;

        List<WeatherAdvancedItemView> itemViews = null;
        if (this.advancedItemViews != null && this.advancedItemViews.size() == totalCount) {
            itemViews = this.advancedItemViews;
        }
        if (itemViews == null) {
            if (totalCount > 0) {
                itemViews = new ArrayList<>(totalCount);
                for (int ni = 0; ni < totalCount; ni++) {
                    itemViews.add((WeatherAdvancedItemView) advancedSection.getChildAt(ni));
                }
            } else {
                itemViews = new ArrayList<>();
            }
            this.advancedItemViews = itemViews;
        }
        return itemViews;
    }
}
