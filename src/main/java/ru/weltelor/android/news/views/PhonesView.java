/*
 * Lists phone entries and opens the dialer for the entry the user taps. Each addPhone call
 * inflates one item and tags its clickable content view with a holder for its text views. onClick
 * reads the number back from that holder. The call listener is told only when no activity can
 * handle the dial intent.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.weltelor.android.news.R;

public class PhonesView extends LinearLayout implements View.OnClickListener {

    public interface OnCallListener {
        void onCall();
    }

    /**
     * Optional; onClick calls it only when starting the dialer fails.
     */
    private OnCallListener callListener;

    /**
     * Caches one item's views; each item's content view carries its own holder as its tag.
     */
    private class ItemViewHolder {

        public View contentView;
        public TextView title;
        public TextView phone;
        public TextView description;

        public ItemViewHolder(View rootView) {
            contentView = rootView.findViewById(R.id.content_view);
            title = (TextView) rootView.findViewById(R.id.title);
            phone = (TextView) rootView.findViewById(R.id.phone);
            description = (TextView) rootView.findViewById(R.id.description);
        }
    }

    public PhonesView(Context context) {
        super(context);
    }

    public PhonesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public PhonesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallListener(OnCallListener listener) {
        callListener = listener;
    }

    public final void addPhone(final String title, final String phone, final String description) {
        // The item is inflated unattached and then added, so the holder's lookups find this new
        // item's views rather than the first item's.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.phone_item_view, this, false);
        addView(contentView);
        ItemViewHolder viewHolder = new ItemViewHolder(contentView);

        viewHolder.title.setText(title);

        viewHolder.phone.setText(phone);

        // An empty or null description hides the line and clears its text, so no old text stays
        // behind.
        if (TextUtils.isEmpty(description)) {
            viewHolder.description.setVisibility(GONE);
            viewHolder.description.setText("");
        } else {
            viewHolder.description.setVisibility(VISIBLE);
            viewHolder.description.setText(description);
        }

        viewHolder.contentView.setOnClickListener(this);
        // onClick reads this tag back, so each tap takes the number from that item's own phone
        // view.
        viewHolder.contentView.setTag(viewHolder);
    }

    @Override
    public void onClick(View view) {
        // Only content views tagged in addPhone get this listener, so the tag here is always an
        // ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) view.getTag();
        final String phoneNumber = viewHolder.phone.getText().toString();
        // ACTION_DIAL opens a dialer with the number filled in; the displayed text goes after
        // "tel:" unchanged.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        boolean callAppStarted = true;
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callAppStarted = false;
        }

        // onCall runs only when no activity could handle the dial intent, and only if a listener
        // has been set.
        if (!callAppStarted && callListener != null) {
            callListener.onCall();
        }
    }
}
