/*
 * Keeps the fields of one form in a map keyed by name and copies their values to and from a
 * FormDataObject. Subclasses fill the fields map and list the names that collectListedData reads.
 */
package ru.weltelor.android.utils.library.forms;

import java.util.HashMap;
import java.util.List;

public abstract class AFormController {
	protected long formId;
	protected HashMap<String, IFormField> fields = new HashMap<>();

	public AFormController(long formId) {
		this.formId = formId;
	}

	public final FormDataObject collectData() {
		FormDataObject dataObject = new FormDataObject();

		for (String key : fields.keySet()) {
			dataObject.putValue(key, fields.get(key).getValue());
		}

		return dataObject;
	}

	public final void restoreData(FormDataObject formData) {
		if (formData == null) return;

		for (String key : fields.keySet()) {
			String value = formData.getValue(key);
			if (value == null) {
				// A key missing from the saved data clears the field rather than keeping its
				// current text, so restoring resets any field absent from the snapshot.
				fields.get(key).clearValue();
			} else {
				fields.get(key).setValue(value);
			}
		}
	}

	public final long getFormId() {
		return formId;
	}

	public final void clearFields() {
		fields.clear();
	}

	public abstract List<String> getFieldNames();

	public final FormDataObject collectListedData() {
		FormDataObject dataObject = new FormDataObject();

		for (String key : getFieldNames()) {
			// Each listed name must have an entry in fields; otherwise get returns null and this
			// call throws NullPointerException.
			dataObject.putValue(key, fields.get(key).getValue());
		}

		return dataObject;
	}
}
