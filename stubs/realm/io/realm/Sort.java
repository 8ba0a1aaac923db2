// Stand-in for io.realm.Sort (stubs/realm): sort order of RealmQuery / RealmResults.
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
