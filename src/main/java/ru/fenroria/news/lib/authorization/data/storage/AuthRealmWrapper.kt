/*
 * Opens the authorization Realm file and applies AuthRealmMigration up to SCHEMA_VERSION. If
 * opening fails, it recovers by deleting the file and opening an empty one.
 */
package ru.fenroria.news.lib.authorization.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class AuthRealmWrapper : RealmWrapper {

    lateinit var realm: Realm
    lateinit var realmConfig: RealmConfiguration

    override fun deleteRealmInstance() {
        try {
            Realm.deleteRealm(realmConfig)
            realm = Realm.getInstance(realmConfig)
        } catch (ex: Exception) {
        }
    }

    override val realmInstance: Realm
        get() {
            try {
                realmConfig = RealmConfiguration.Builder()
                    .name(DB_NAME)
                    .modules(AuthRealmModule())
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(AuthRealmMigration())
                    .build()
                // Each read builds a fresh configuration and opens a new instance, which is kept
                // in realm; the callers shown close it after use.
                return Realm.getInstance(realmConfig).also { realm = it }
            } catch (ex: Exception) {
                // On failure the file is wiped and reopened, and that instance is returned below.
                deleteRealmInstance()
            }
            return realm
        }

    companion object {
        const val DB_NAME = "ngs.news.realm.authorization.db"
        const val SCHEMA_VERSION = 2L
    }
}
