/*
 * Shows a single line stating when data was last updated as a relative time, or an empty text when
 * no date is set.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.DateTimeHelper;

public class DateUpdateView extends LinearLayout {
    private TextView dateView;

    public DateUpdateView(final Context context) {
        super(context);
        this.initViews();
    }

    public DateUpdateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DateUpdateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.date_view, this);
        dateView = (TextView) findViewById(R.id.date);
    }

    public void setCalendar(final GregorianCalendar calendar) {
    	String formatText;
    	// A null calendar sets the text to the empty string resource instead of showing a date.
    	if (calendar == null) {
    		formatText = getContext().getString(R.string.empty);
    	} else {
	        String dateText = getContext().getString(R.string.date_update, DateTimeHelper.formatRelative(calendar, getContext()));
	        // Upper-cases only the first character of the whole string, so a resource giving
	        // "updated today" shows as "Updated today".
	        formatText = dateText.substring(0, 1).toUpperCase() + dateText.substring(1);
    	}
        this.dateView.setText(formatText);
    }
}
