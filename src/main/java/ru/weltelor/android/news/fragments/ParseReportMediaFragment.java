/*
 * Turns an incoming share intent into a photo-report screen, all within onCreate and without a
 * view. It first logs the intent's action, flags, type, data and streams as an analytics event. A
 * send of one stream or of several streams with an image or video type then goes to MainActivity's
 * report intent builders. The resulting intent keeps the incoming flags and adds task-clearing
 * flags, then starts while this activity closes with no animation. Any other action, a missing
 * stream, a non-media type or an exception shows a toast and finishes instead.
 */
package ru.weltelor.android.news.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import ru.weltelor.android.news.MainActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

/**
 * Фрагмент для получения изображения, для настройки публикации фоторепортажа.
 */
public class ParseReportMediaFragment extends Fragment {

	public static ParseReportMediaFragment newInstance(Intent intent) {
		Bundle args = new Bundle();
		args.putParcelable("intent", intent);

		ParseReportMediaFragment fragment = new ParseReportMediaFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);

		Intent intent = getArguments().getParcelable("intent");

		// Отправляем в аналитику подробности полученного интента
		final CustomEvent debug = new CustomEvent("Share via");
		// The "intent" argument must be present: toString runs outside the try block, so a null
		// intent would throw here.
		debug.putAttribute("Intent", intent.toString());
		debug.putAttribute("Action", intent.getAction());
		debug.putAttribute("Flags", String.valueOf(intent.getFlags()));
		debug.putAttribute("Type", intent.getType());
		debug.putAttribute("Data string", intent.getDataString());
		debug.putAttribute("Data", intent.getData() == null ? "is null" : intent.getData().toString());
		// Intent.getClipData exists only from API 16, hence the version check.
		if (Build.VERSION.SDK_INT >= 16) {
			debug.putAttribute("Clip data", intent.getClipData() == null ? "is null" : intent.getClipData().toString());
		}

		if (Intent.ACTION_SEND.equals(intent.getAction())) {
			Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
			debug.putAttribute("Extra stream", uri == null ? "is null" : uri.toString());
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
			ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
			debug.putAttribute("Extra stream multiple", uris == null
					? "is null" : StringUtils.join(uris, ", "));
		}

		WeltelorAnalytics.getInstance().logEvent(debug);

		Intent reportIntent = null;

		try {
			// A String switch on a null action throws NullPointerException; the catch below turns
			// that into the toast-and-finish path.
			switch (intent.getAction()) {
				case Intent.ACTION_SEND: {
					Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
					// For example "image/jpeg" or "video/mp4" passes, while "text/plain" fails and
					// leaves reportIntent null.
					if (isMediaType(intent.getType()) && uri != null) {
						reportIntent = MainActivity.createSingleReportIntent(getActivity(), intent.getAction(), intent.getType(), uri);
					}
				}
				break;

				case Intent.ACTION_SEND_MULTIPLE: {
					ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
					// Only null is rejected, so an empty list still produces a multi-report
					// intent.
					if (isMediaType(intent.getType()) && uris != null) {
						reportIntent = MainActivity.createMultiReportIntent(getActivity(), intent.getAction(), intent.getType(), uris);
					}
				}
				break;
			}

			// FLAG_ACTIVITY_MULTIPLE_TASK is cleared whether or not it is set. The other incoming
			// flags are kept.
			int flags = intent.getFlags() & ~Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
			if (reportIntent != null) {
				// setFlags replaces any flags the builder already put on reportIntent instead of
				// adding to them.
				reportIntent.setFlags(flags
						| Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
			// Clearing reportIntent ensures that a failure after the builder succeeded still takes
			// the error path.
			reportIntent = null;
		}

		if (reportIntent == null) {
			Toast.makeText(getActivity(), R.string.error_share_via_app, Toast.LENGTH_SHORT).show();
			getActivity().supportFinishAfterTransition();
		} else {
			getActivity().startActivity(reportIntent);
			getActivity().finish();
			getActivity().overridePendingTransition(0, 0);
		}
	}

	private static boolean isMediaType(String type) {
		// This uses contains rather than a prefix test, so the substring may appear anywhere in
		// the type string.
		return type != null && (type.contains("image/") || type.contains("video/"));
	}

}
