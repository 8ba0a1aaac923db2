/*
 * Assembles prefill data for a form from the logged-in account and from per-form values kept in
 * FormsUserInfoStorage. It merges this with form data that subclasses load and store.
 * getMergedData calls loadFormData and then getUserData. saveFormData calls storeFormData and then
 * saves the listed fields to storage.
 */
package ru.weltelor.android.utils.library.forms;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public abstract class AFormsUserDataManager {

	protected AuthorizationManager authorizationManager;
	protected FormsUserInfoStorage userInfoStorage;

	public AFormsUserDataManager(@NonNull AuthorizationManager authorizationManager,
									@NonNull FormsUserInfoStorage userInfoStorage) {
		this.authorizationManager = authorizationManager;
		this.userInfoStorage = userInfoStorage;
	}

	public abstract FormDataObject loadFormData(int formId);

	public abstract void storeFormData(int formId, FormDataObject formData);

	public final FormDataObject getUserData(int formId) {
		FormDataObject data = new FormDataObject();

		// заполним данные в соответствии с авторизацией
		if (authorizationManager.isLoggedIn()) {
			String fullName = authorizationManager.getAuthData().displayName;
			String firstName = fullName;
			if (TextUtils.isEmpty(fullName)) {
				firstName = "";
			} else {
				// Only the first space-separated word is kept, so "first middle last" yields
				// "first".
				String[] nameParts = fullName.split(" ");
				if (nameParts != null && nameParts.length > 0) {
					firstName = nameParts[0];
				}
			}
			data.putValue("name", firstName);
			data.putValue("email", authorizationManager.getLastEmail());
		}

		// загрузим данные из шаредпрефов
		Map<String, String> formData = userInfoStorage.loadValues(formId, new ArrayList<String>() {{
			add("name");
			add("email");
			add("phone");
		}});

		// Stored values are applied after the account values, so a saved name or email replaces
		// the one from the account. The storage returns only non-empty values.
		for (String key : formData.keySet()) {
			data.putValue(key, formData.get(key));
		}

		return data;
	}

	public final FormDataObject getMergedData(int formId) {
		FormDataObject data = loadFormData(formId);
		FormDataObject mData = getUserData(formId);

		// When nothing was loaded, the user data is used only if it has values; otherwise the null
		// or empty loaded object is returned as it is.
		if (data == null || data.getValues().size() == 0) {
			if (mData.getValues().size() > 0) {
				data = mData;
			}
		} else {
			Map<String, String> userData = mData.getValues();
			for (String key : userData.keySet()) {
				// Here user data overwrites the loaded values key by key.
				data.putValue(key, mData.getValue(key));
			}
		}

		return data;
	}

	public final void saveFormData(int formId, FormDataObject formData, List<String> includeFields) {
		storeFormData(formId, formData);

		if (formData != null) {
			userInfoStorage.saveValues(formId, formData.getValues(), includeFields);
		}
	}

}
