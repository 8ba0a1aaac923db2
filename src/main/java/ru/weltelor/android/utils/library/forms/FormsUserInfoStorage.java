/*
 * Stores selected form field values in SharedPreferences through the InfoStorage base, with one
 * key per form id and field name. Values are written only for fields in the given list, and read
 * back only while isVersionCurrent is true.
 */
package ru.weltelor.android.utils.library.forms;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.utils.library.app.InfoStorage;

public class FormsUserInfoStorage extends InfoStorage {

	protected final String keyPrefix = "key_";

	public FormsUserInfoStorage(Context context, String name) {
		super(context, name, 1);
	}

	public final void saveValues(int formId, Map<String, String> values, List<String> includedFields) {
		final boolean isIncrement = !isVersionCurrent();

		final SharedPreferences.Editor editor = getPreferences().edit();
		// When isVersionCurrent is false, the version is written under "v" in the same editor
		// batch as the field values.
		if (isIncrement) editor.putInt("v", version);

		// For example, in form 7 the field "phone" is stored under "key_7_phone".
		String prefix = keyPrefix + formId + "_";

		for(String key : includedFields) {
			if (values.containsKey(key)) {
				editor.putString(prefix + key, values.get(key));
			} else {
				// A listed field absent from the map is removed, so clearing a field also clears
				// its saved value. Keys that are not in the list are ignored.
				editor.remove(prefix + key);
			}
		}

		editor.apply();
	}

	public final Map<String, String> loadValues(int formId, List<String> includedFields) {
		Map<String, String> result = new HashMap<>();
		if (isVersionCurrent()) {
			SharedPreferences prefs = getPreferences();
			String prefix = keyPrefix + formId + "_";
			for (String key : includedFields) {
				String value = prefs.getString(prefix + key, "");
				// Missing keys default to the empty string, so absent values and empty values are
				// both left out of the result.
				if (!TextUtils.isEmpty(value)) {
					result.put(key, value);
				}
			}
		}

		return result;
	}

	// changes for different versions
	@Override
	protected final void onReset() {

	}

	@Override
	protected final void onMigrate() {

	}

}
