/*
 * Shows a screen with an update button that opens the app market, plus tappable support phone and
 * email links and a logo that opens the configured domain. onCreateView sets up the views and
 * click listeners, but the config is injected only in onActivityCreated, which then fills in or
 * hides the phone and email rows. The click handlers read the config only when tapped, by which
 * time injection has run.
 */
package ru.weltelor.android.news.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.utils.LargeScreenHelper;
import ru.weltelor.android.news.utils.MarketIntentHelper;
import ru.weltelor.android.utils.library.HtmlCompat;

public class UnsupportedFragment extends Fragment {

    /**
     * Null until onActivityCreated injects it; onCreateView only registers listeners that read it
     * later.
     */
    @Inject
    ConfigHolder<AppConfig> configHolder;

    private TextView phoneView;
    private TextView emailView;

    public static UnsupportedFragment newInstance() {
        return new UnsupportedFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.common_new_version, container, false);

        // hasTaskbar is true when LargeScreenHelper does not report a large height, and then the
        // logo is hidden.
        final boolean hasTaskbar = !LargeScreenHelper.isLargeHeight(getResources());
        final ImageView logo = (ImageView) root.findViewById(R.id.logo);
        logo.setVisibility(hasTaskbar ? View.GONE : View.VISIBLE);

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the configured domain URL in any app that handles it; if no app can, the
                // tap is ignored.
                final Uri uri = Uri.parse(configHolder.getConfig().getDomainUrl());
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Do nothing
                }
            }
        });

        phoneView = (TextView) root.findViewById(R.id.phone);
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only pre-fills the dialer and places no call itself; if no dialer
                // exists, a long toast reports the error.
                final Uri uri = Uri.parse("tel:" + configHolder.getConfig().getSupportPhone());
                final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), R.string.error_call_app_not_found, Toast.LENGTH_LONG).show();
                }
            }
        });

        emailView = (TextView) root.findViewById(R.id.email);
        emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mailto: URI with ACTION_SENDTO targets email apps; if none is installed, the
                // tap is ignored.
                final Uri uri = Uri.parse("mailto:" + configHolder.getConfig().getSupportEmail());
                final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Do nothing
                }
            }
        });

        root.findViewById(R.id.update).setOnClickListener(new UpdateButtonClickListener());

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((App) getContext().getApplicationContext()).appComponent.injectUnsupportedFragment(this);

        // The phone row shows the friendly form of the number, while the dial intent uses
        // getSupportPhone.
        final AppConfig config = configHolder.getConfig();

        // Each row is underlined through HTML so it reads as a link, and is hidden when its config
        // value is null or empty, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(config.getSupportPhoneFriendly())) {
            final CharSequence phoneText = HtmlCompat.fromHtml("<u>" + config.getSupportPhoneFriendly() + "</u>");
            phoneView.setText(phoneText);
        } else {
            phoneView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(config.getSupportEmail())) {
            final CharSequence emailText = HtmlCompat.fromHtml("<u>" + config.getSupportEmail() + "</u>");
            emailView.setText(emailText);
        } else {
            emailView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the app market through MarketIntentHelper, using the context of the clicked view.
     */
    public class UpdateButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MarketIntentHelper.openMarket(v.getContext());
        }
    }
}
