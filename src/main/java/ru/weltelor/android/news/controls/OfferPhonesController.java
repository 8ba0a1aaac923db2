/*
 * Lets the user call a phone number of an exchange offer. With no numbers it does nothing, with
 * one it opens the dialer at once, and with several it shows a list dialog. The dialog, its
 * builder and the adapter are created on the first call with several numbers and reused
 * afterwards; only the adapter's list is swapped. Tapping a row dials that number, logs an
 * analytics event and dismisses the dialog. Cancelling logs a Canceled action under the same event
 * name.
 */
package ru.weltelor.android.news.controls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.utils.library.DrawableUtil;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

public class OfferPhonesController {
    private Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private InnerListAdapter adapter;

    public OfferPhonesController(Context context) {
        this.context = context;
    }

    public final void showPhones(Offer offer) {
        // An offer without phones returns early, so no dialog is built or shown.
        if (offer.phones.size() == 0) {
            return;
        }
        if (offer.phones.size() == 1) {
            dialNumber(offer.phones.get(0));
        } else {
            // The builder doubles as a first-use flag: dialog and adapter are set in the same
            // block, so later calls with several numbers rely on them being non-null.
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                adapter = new InnerListAdapter(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is inflated without a parent and must contain a ListView with the
                // android.R.id.list id, or the cast and setAdapter fail.
                View content = inflater.inflate(R.layout.exchange_rate_phones_list_common, null);
                ListView dialogListView = (ListView) content.findViewById(android.R.id.list);
                dialogListView.setAdapter(adapter);
                dialogListView.setOnItemClickListener(new InnerItemClickListener());
                dialogBuilder.setView(content);
                dialogBuilder.setTitle(context.getResources().getString(R.string.choose_number));
                dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Exchange address dialog")
                                .putAttribute("Action", "Canceled"));
                    }
                });
                dialog = dialogBuilder.create();
            }
            // The adapter now refers to the offer's own list, not a copy; notifyDataSetChanged
            // makes the reused ListView show the new numbers before the dialog appears.
            adapter.phones = offer.phones;
            adapter.notifyDataSetChanged();
            dialog.show();
        }
    }

    private void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_call_app_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Backs the dialog's ListView with the current phones list; item ids are simply positions.
     */
    protected class InnerListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        List<String> phones = new ArrayList<>();

        public InnerListAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return phones.size();
        }

        @Override
        public Object getItem(int position) {
            return phones.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // Reuses convertView when the ListView offers one and inflates a new row otherwise.
            if (convertView == null) {
                view = inflater.inflate(R.layout.select_dialog_item_material, parent, false);
            } else {
                view = convertView;
            }
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            // The number is also put in a Bundle under the "data" key and set as the TextView's
            // tag, and the click listener reads it from there.
            Bundle data = new Bundle();
            textView.setCompoundDrawablePadding(context.getResources()
                    .getDimensionPixelOffset(R.dimen.default_half_indent));
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtil.getTintedDrawable(context, R.drawable.ic_phone_white, R.color.accent), null, null, null);
            data.putString("data", phones.get(position));
            String number = phones.get(position);
            textView.setTag(data);
            textView.setText(number);
            return view;
        }
    }

    class InnerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Expects the clicked row view to carry the Bundle tag set in getView; the number is
            // not looked up by position.
            Bundle data = (Bundle) view.getTag();
            dialNumber(data.getString("data"));
            CustomEvent customEvent = new CustomEvent("Exchange address dialog")
                    .putAttribute("Action", "Phone pressed");
            WeltelorAnalytics.getInstance().logEvent(customEvent);
            dialog.dismiss();
        }
    }
}
