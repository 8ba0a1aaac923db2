/*
 * Persists comment-screen state in named SharedPreferences: list direction, last author, a set of
 * known authors, an anonymous flag, and string values keyed by object id. Each writing method puts
 * the storage version into the same editor when isVersionCurrent() is false, and each reading
 * method returns a default whenever isVersionCurrent() is false. Author and object-id writes also
 * record a timestamp through the StateSettings instance installed in the constructor, whose
 * isExpired override picks a limit per field.
 */
package ru.weltelor.android.comments.library.data.comment;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.InfoStorage;

public class CommentsInfoStorage extends InfoStorage<CommentsInfoStorage.StateSettings> {

    /**
     * Passed to the base constructor as this storage's version.
     */
    private final static int VERSION = 1;

    private final static String PREFS_VERSION = "v";
    private final static String PREFS_LIST_DIRECTION = "list_direction";
    private final static String PREFS_LAST_AUTHOR = "last_author";
    /**
     * Key of the author set, and also the field name under which author timestamps are stored and
     * matched in StateSettings.isExpired.
     */
    private final static String PREFS_AUTHORS = "authors_from11";
    private final static String PREFS_ANONYMOUS_STATE = "anonymous_state";
    /**
     * Key of the object-id set, and also the field name for object-id timestamps checked in
     * StateSettings.isExpired.
     */
    private final static String PREFS_OBJECT_IDS = "object_ids_from11";

    private int authorsLimit = 5;
    /**
     * Passed to isExpired as the limit for the authors field.
     */
    private int authorsMaxCount = Integer.MAX_VALUE;
    /**
     * Passed to isExpired as the limit for object ids; 7*24*60*60*1000 evaluates to 604800000,
     * which fits in an int, so the int product does not overflow.
     */
    private int objectIdLifetime = 7 * 24 * 60 * 60 * 1000;

    /**
     * One shared instance sorts the author list case-insensitively in getAuthors.
     */
    private final Comparator<String> authorComparator = new AuthorComparator();

    public CommentsInfoStorage(Context context, String prefsName) {
        super(context, prefsName, VERSION);
        // Installs this class's StateSettings so the setDate calls below and the expiry checks go
        // through its isExpired override.
        setSettings(new StateSettings());
    }

    @Override
    protected final void onMigrate() {
    }

    @Override
    protected final void onReset() {
    }

    public final void setListDirection(int direction) {
        // Checked before editing so the version stamp and the new value go out in the same apply()
        // call.
        boolean needVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        }

        editor.putInt(PREFS_LIST_DIRECTION, direction);
        editor.apply();
    }

    public final int getListDirection() {
        // Returns 1 both when nothing is stored and when the version is not current.
        return isVersionCurrent() ? getPreferences().getInt(PREFS_LIST_DIRECTION, 1) : 1;
    }

    public final void setLastAuthor(String lastAuthor) {
        boolean needVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        }

        editor.putString(PREFS_LAST_AUTHOR, lastAuthor);
        editor.apply();
    }

    public final String getLastAuthor() {
        // Returns the empty string both when unset and when the version is not current.
        return isVersionCurrent() ? getPreferences().getString(PREFS_LAST_AUTHOR, "") : "";
    }

    public final void addAuthor(String author) {
        boolean needVersion = !isVersionCurrent();
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        }

        // the set returned by getStringSet must not be modified, so a copy is stored
        Set<String> authors = new HashSet<>(prefs.getStringSet(PREFS_AUTHORS, new HashSet<String>()));
        authors.add(author);
        editor.putStringSet(PREFS_AUTHORS, authors);

        // Timestamp is keyed by author under the authors field, which StateSettings.isExpired
        // checks against authorsMaxCount.
        getSettings().setDate(PREFS_AUTHORS, author, DateTimeHelper.now());

        editor.apply();
    }

    public final ArrayList<String> getAuthors() {
        // When the version is not current a fresh empty set is used, so the sorted list then holds
        // only the guest entry.
        Set<String> authors = isVersionCurrent() ? getPreferences().getStringSet(PREFS_AUTHORS, new HashSet<String>()) : new HashSet<String>();
        // the guest author is always offered
        authors.add("\u0413\u043e\u0441\u0442\u044c");
        ArrayList<String> list = new ArrayList<>(authors);
        // Case-insensitive order, e.g. "bob" and "Alice" come out as "Alice", "bob".
        Collections.sort(list, authorComparator);
        return list;
    }

    public final void setAnonymousState(boolean anonymousState) {
        boolean needVersion = !isVersionCurrent();
        SharedPreferences.Editor editor = getPreferences().edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        }

        editor.putBoolean(PREFS_ANONYMOUS_STATE, anonymousState);
        editor.apply();
    }

    public final boolean isAnonymousState() {
        // Short-circuits to false without reading preferences when the version is not current.
        return isVersionCurrent() && getPreferences().getBoolean(PREFS_ANONYMOUS_STATE, false);
    }

    /**
     * Stores value under objectId itself as the preference key, lists the id in the object-id set,
     * and stamps its time for expiry; getObjectValue reads it back with the same key.
     */
    public final void saveObjectId(String objectId, String value) {
        boolean needVersion = !isVersionCurrent();
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        }

        Set<String> objectIds = prefs.getStringSet(PREFS_OBJECT_IDS, new HashSet<String>());

        // The set is rewritten only for a new id; saving an existing id again just replaces its
        // value and refreshes its timestamp.
        if (!objectIds.contains(objectId)) {
            objectIds.add(objectId);
            editor.putStringSet(PREFS_OBJECT_IDS, objectIds);
        }

        editor.putString(objectId, value);

        getSettings().setDate(PREFS_OBJECT_IDS, objectId, DateTimeHelper.now());

        editor.apply();
    }

    public final String getObjectValue(String key) {
        // Reads any key, not only saved object ids, and gives the empty string when unset or when
        // the version is not current.
        return isVersionCurrent() ? getPreferences().getString(key, "") : "";
    }

    /**
     * When the version is current, drops the id from the object-id set and deletes its stored
     * value in one apply().
     */
    public final void removeObjectId(String objectId) {
        boolean needVersion = !isVersionCurrent();
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();

        if (needVersion) {
            editor.putInt(PREFS_VERSION, this.version);
        } else {
            Set<String> objectIds = prefs.getStringSet(PREFS_OBJECT_IDS, new HashSet<String>());

            if (objectIds.contains(objectId)) {
                objectIds.remove(objectId);
                editor.putStringSet(PREFS_OBJECT_IDS, objectIds);
            }

            editor.remove(objectId);
            editor.apply();
        }
    }

    /**
     * Orders by String.compareToIgnoreCase, so names differing only in case compare as equal.
     */
    private class AuthorComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareToIgnoreCase(rhs);
        }
    }

    private class AuthorUpdateComparator implements Comparator {

        CommentsInfoStorage storage;

        @Override
        public int compare(Object lhs, Object rhs) {
            String author1 = (String) lhs;
            String author2 = (String) rhs;

            return storage.getSettings().getDate(PREFS_AUTHORS, author1)
                    .compareTo(storage.getSettings().getDate(PREFS_AUTHORS, author2));
        }
    }

    /**
     * Routes expiry checks by field: authors use authorsMaxCount, object ids use objectIdLifetime,
     * and any other field is never expired.
     */
    public class StateSettings extends InfoStorage.StateSettings {
        @Override
        public final boolean isExpired(String field, String key) {
            if (field.equals(PREFS_AUTHORS)) {
                return isExpired(field, key, authorsMaxCount);
            } else if (field.equals(PREFS_OBJECT_IDS)) {
                return isExpired(field, key, objectIdLifetime);
            }

            return false;
        }
    }
}
