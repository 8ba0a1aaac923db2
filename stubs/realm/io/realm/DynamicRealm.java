// Stand-in for io.realm.DynamicRealm (stubs/realm): what a RealmMigration gets, a Realm seen by
// class names; its schema edits the stored objects of the in-memory Realm replacement.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(Store store, RealmConfiguration configuration) {
        this.schema = new RealmSchema(store, configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
