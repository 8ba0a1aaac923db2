/*
 * Implemented by types that serialise themselves to an org.json JSONObject, which may throw
 * JSONException.
 */
package ru.weltelor.android.utils.library.app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object that can be written as JSON.
 */
public interface JSONable {

    JSONObject toJson() throws JSONException;
}
