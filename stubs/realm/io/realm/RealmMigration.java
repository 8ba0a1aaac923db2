// Stand-in for io.realm.RealmMigration (stubs/realm): run by Realm.getInstance when a stored
// Realm has a lower schema version than the configuration asks for.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
