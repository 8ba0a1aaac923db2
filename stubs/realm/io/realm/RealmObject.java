// Stand-in for io.realm.RealmObject (stubs/realm): base class of the stored model classes. An
// object is "managed" once the in-memory Realm replacement stores it (copyToRealm, createObject,
// query results); deleteFromRealm removes it from its Realm.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    /** The Realm store holding this object; null while unmanaged. */
    transient Store store;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store s = Store.owner(object);
        if (s == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        s.delete(Collections.singletonList(object));
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && Store.isValid(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object != null && Store.owner(object) != null;
    }
}
