/*
 * Keeps form data in memory, keyed by integer form id, for the form handling of
 * AFormsUserDataManager. The constructor hands the authorization manager and user-info storage to
 * the superclass. loadFormData and storeFormData only read and write the local map.
 */
package ru.weltelor.android.news.app.forms;

import androidx.annotation.NonNull;
import android.util.SparseArray;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.forms.FormDataObject;
import ru.weltelor.android.utils.library.forms.FormsUserInfoStorage;

public class FormsManager extends AFormsUserDataManager {

    /**
     * Lives as long as this manager. An id that was never stored makes loadFormData return null.
     */
    protected SparseArray<FormDataObject> forms = new SparseArray<>();

    public FormsManager(@NonNull AuthorizationManager authManager, @NonNull FormsUserInfoStorage formsUserInfoStorage) {
        super(authManager, formsUserInfoStorage);
    }

    @Override
    public final FormDataObject loadFormData(int formId) {
        return forms.get(formId);
    }

    @Override
    public final void storeFormData(int formId, FormDataObject formDataObject) {
        // A null object is ignored, so storing null leaves any earlier entry for that id in place
        // instead of clearing it.
        if (formDataObject != null)
            forms.put(formId, formDataObject);
    }
}
