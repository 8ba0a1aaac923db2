/*
 * Opens the news Realm and, when opening fails, deletes the database file and opens it again
 * empty, so callers get an instance but lose the cached data. Each read of realmInstance builds a
 * fresh configuration and returns a new instance, which the caller must close.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration

import ru.fenroria.news.lib.core.interfaces.RealmWrapper

/**
 * Builds the news Realm with a migration tied to the region id; realmInstance must be read before
 * deleteRealmInstance, which reads the lateinit config.
 */
class NewsRealmWrapper(val regionId: Int) :
    RealmWrapper {
    lateinit var realmConfig: RealmConfiguration
    lateinit var realm: Realm

    override fun deleteRealmInstance() {
        try {
            Realm.deleteRealm(realmConfig)
            realm = Realm.getInstance(realmConfig)
        } catch (e: Exception) {
            e.message
        }
    }

    override val realmInstance: Realm get() {
        try {
            realmConfig = RealmConfiguration.Builder()
                .name(DB_NAME)
                .modules(NewsRealmModule())
                .schemaVersion(SCHEMA_VERSION)
                .migration(
                    NewsRealmMigration(
                        regionId
                    )
                )
                .build()
            // The instance is also kept in realm, because the fallback path returns that field.
            return Realm.getInstance(realmConfig).also { realm = it }
        } catch (e: Exception) {
            e.message
            deleteRealmInstance()
        }
        return realm
    }

    companion object {

        const val DB_NAME = "ngs.news.realm.news.db"
        /**
         * Realm runs NewsRealmMigration on an existing file only when this number is higher than
         * the version stored in the file.
         */
        const val SCHEMA_VERSION = 15L
    }
}
