// Stand-in for io.realm.RealmModel (stubs/realm): marker interface of the objects the in-memory
// Realm replacement stores. Realm's native core can't load on a desktop JVM.
package io.realm;

public interface RealmModel {
}
