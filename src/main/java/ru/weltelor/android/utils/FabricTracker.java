package ru.weltelor.android.utils;

import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SessionAnalyticsManager;
import com.crashlytics.android.answers.SessionEvent;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.LoginEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorTracker;

/**
 * Tracking with Fabric.
 */
public class FabricTracker implements WeltelorTracker {

	@Override
	public final void logLogin(LoginEvent lE) {
		com.crashlytics.android.answers.LoginEvent cLE = new com.crashlytics.android.answers.LoginEvent();
		boolean success = lE.success;
		// The success flag is always sent as "true" or "false"; the method is added only when
		// non-empty.
		cLE.d.a("success", Boolean.toString(success));
		if (!TextUtils.isEmpty(lE.method)) {
			String method = lE.method;
			cLE.d.a("method", method);
		}

		// Events are dropped without error when the Answers instance has no session manager.
		Answers answers = Answers.c();
		if (answers.a != null) {
			answers.a.a(cLE);
		}
	}

	@Override
	public final void logCustom(CustomEvent cE) {
		com.crashlytics.android.answers.CustomEvent customEvent = new com.crashlytics.android.answers.CustomEvent(cE.name);
		for (Map.Entry<String, String> entry : cE.attributes.entrySet()) {
			customEvent.a(entry.getKey(), entry.getValue());
		}

		// Nothing is sent when the Answers instance has no session manager.
		Answers answers = Answers.c();
		if (answers.a != null) {
			SessionAnalyticsManager sAM = answers.a;
			Fabric.a();
			StringBuilder sb = new StringBuilder("Logged custom event: ");
			sb.append(customEvent);
			// The event is wrapped and handed to the session manager's handler with both flags
			// false; the string built just above is not used.
			sAM.b.a(SessionEvent.a(customEvent), false, false);
		}
	}

	@Override
	public final void logContentView(ContentViewEvent contentViewEvent) {
		// Only non-empty id, name and type fields are attached before the custom attributes.
		com.crashlytics.android.answers.ContentViewEvent fabricEvent = new com.crashlytics.android.answers.ContentViewEvent();

		if (!TextUtils.isEmpty(contentViewEvent.contentId)) {
			String contentId = contentViewEvent.contentId;
			fabricEvent.d.a("contentId", contentId);
		}

		if (!TextUtils.isEmpty(contentViewEvent.contentName)) {
			String contentName = contentViewEvent.contentName;
			fabricEvent.d.a("contentName", contentName);
		}

		if (!TextUtils.isEmpty(contentViewEvent.contentType)) {
			String contentType = contentViewEvent.contentType;
			fabricEvent.d.a("contentType", contentType);
		}

		// Custom attributes go through the event's own add method, unlike the fixed fields set
		// above.
		for (Map.Entry<String, String> entry : contentViewEvent.attributes.entrySet()) {
			fabricEvent.a(entry.getKey(), entry.getValue());
		}

		Answers answers = Answers.c();
		if (answers.a != null) {
			answers.a.a(fabricEvent);
		}
	}
}
