/*
 * Keeps a map of subject ids to titles in SharedPreferences as a JSON string, under storage
 * version 2, and records when that map was last written. setSubjects writes the map and then
 * stamps the "last_update" date. isCached asks StateSettings whether that stamp is still inside a
 * 86400000 ms (24 × 3,600,000 ms, that is 24 hours) window. getSubjects reads the JSON back into
 * an ordered map.
 */
package ru.weltelor.android.news.data.mccnews;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class MccNewsInfoStorage extends InfoStorage<MccNewsInfoStorage.StateSettings> implements MccNewsDataStorage {

	public class StateSettings extends InfoStorage.StateSettings {
		@Override
		public final boolean isExpired(final String key, final String parameter) {
			if (key.equals("last_update")) {
				// Only "last_update" gets the 24-hour window, and isCached passes that key with an
				// empty parameter. Every other key keeps the base InfoStorage rule.
				return isWithin(key, parameter, 86400000);
			} else {
				return super.isExpired(key, parameter);
			}
		}
	}

	@Override
	protected final void onMigrate() {
	}

	@Override
	protected final void onReset() {
	}

	@Override
	public final void setSubjects(final Map<Long, String> subjects) {
		if (subjects == null) {
			throw new IllegalArgumentException("Subjects can not be null");
		}
		// When the stored version is not current, the version key "v" goes into the same editor as
		// the subjects, so both are applied together.
		boolean isInvalid = !isVersionCurrent();
		SharedPreferences.Editor editor = getPreferences().edit();
		if (isInvalid) {
			editor.putInt("v", version);
		}
		Gson gson = new Gson();
		editor.putString("subjects", gson.toJson(subjects));
		editor.apply();
		// The date is stamped only after the editor has been applied, so it follows a completed
		// write request.
		getSettings().setDate("last_update", "", DateTimeHelper.now());
	}

	@Override
	public final Map<Long, String> getSubjects() {

		String json = getPreferences().getString("subjects", "");
		LinkedHashMap<Long, String> result = null;
		// When nothing is stored (empty string), the result is null rather than an empty map.
		// Malformed JSON is swallowed by the catch, so it also gives null.
		if (!TextUtils.isEmpty(json)) {
			Gson gson = new Gson();
			Type type = new TypeToken<LinkedHashMap<Long, String>>() {
			}.getType();
			try {
				result = gson.fromJson(json, type);
			} catch (JsonSyntaxException e) { }
		}
		return result;
	}

	@Override
	public final boolean isCached() {
		return getSettings().isExpired("last_update", "");
	}

	public MccNewsInfoStorage(final Context context, final String baseName) {
		super(context, baseName, 2);
		setSettings(new StateSettings());
	}
}
