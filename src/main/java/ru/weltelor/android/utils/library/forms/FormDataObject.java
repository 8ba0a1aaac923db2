/*
 * Carries a form's field values as a string-to-string map plus a form name, and can be passed
 * through an Android Parcel. The values are written as a count followed by key/value string pairs,
 * and the private Parcel constructor reads them back in that same order.
 */
package ru.weltelor.android.utils.library.forms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class FormDataObject implements Parcelable {

	protected String formName;
	protected Map<String, String> values = new HashMap<>(0);

	public FormDataObject() {

	}

	public final Map<String, String> getValues() {
		return values;
	}

	public final String getValue(String key) {
		return values.get(key);
	}

	public final void putValue(String key, String value) {
		// A null value removes the key, so this method never stores null. getValue then returns
		// null for both missing and cleared keys.
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}

	public static final Parcelable.Creator<FormDataObject> CREATOR = new Parcelable.Creator<FormDataObject>() {
		public FormDataObject createFromParcel(Parcel source) {
			return new FormDataObject(source);
		}

		public FormDataObject[] newArray(int size) {
			return new FormDataObject[size];
		}
	};

	private FormDataObject(Parcel source) {
		formName = source.readString();

		int size = source.readInt();
		values = new HashMap<>(size);
		for (int i = 0; i < size; i++) {
			String key = source.readString();
			String value = source.readString();
			values.put(key, value);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(formName);

		dest.writeInt(values.size());
		for (Map.Entry<String, String> entry : values.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeString(entry.getValue());
		}
	}

}
