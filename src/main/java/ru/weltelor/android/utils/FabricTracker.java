/*
 * Forwards the app's own analytics events to Crashlytics Answers by copying each field into the
 * matching Answers event and logging it through the Answers singleton. Empty or null string fields
 * are left out rather than sent as blank values, and custom attribute maps are copied entry by
 * entry. Each method builds a new Answers event per call and keeps no state between calls.
 */
package ru.weltelor.android.utils;

import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;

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
		// The fully qualified name is needed because the app's own LoginEvent is imported under
		// the same simple name.
		com.crashlytics.android.answers.LoginEvent cLE = new com.crashlytics.android.answers.LoginEvent();
		boolean success = lE.success;
		cLE.putSuccess(success);
		// TextUtils.isEmpty treats null and "" alike, so a missing method is simply not put on the
		// event.
		if (!TextUtils.isEmpty(lE.method)) {
			String method = lE.method;
			cLE.putMethod(method);
		}

		Answers.getInstance().logLogin(cLE);
	}

	@Override
	public final void logCustom(CustomEvent cE) {
		com.crashlytics.android.answers.CustomEvent customEvent = new com.crashlytics.android.answers.CustomEvent(cE.name);
		// Every entry is copied as it is; an empty map gives an event that carries only its name.
		for (Map.Entry<String, String> entry : cE.attributes.entrySet()) {
			customEvent.putCustomAttribute(entry.getKey(), entry.getValue());
		}

		Answers.getInstance().logCustom(customEvent);
	}

	@Override
	public final void logContentView(ContentViewEvent contentViewEvent) {
		com.crashlytics.android.answers.ContentViewEvent fabricEvent = new com.crashlytics.android.answers.ContentViewEvent();

		if (!TextUtils.isEmpty(contentViewEvent.contentId)) {
			String contentId = contentViewEvent.contentId;
			fabricEvent.putContentId(contentId);
		}

		if (!TextUtils.isEmpty(contentViewEvent.contentName)) {
			String contentName = contentViewEvent.contentName;
			fabricEvent.putContentName(contentName);
		}

		if (!TextUtils.isEmpty(contentViewEvent.contentType)) {
			String contentType = contentViewEvent.contentType;
			fabricEvent.putContentType(contentType);
		}

		// Custom attributes are added after the fixed content fields, on the same Answers event.
		for (Map.Entry<String, String> entry : contentViewEvent.attributes.entrySet()) {
			fabricEvent.putCustomAttribute(entry.getKey(), entry.getValue());
		}

		Answers.getInstance().logContentView(fabricEvent);
	}
}
