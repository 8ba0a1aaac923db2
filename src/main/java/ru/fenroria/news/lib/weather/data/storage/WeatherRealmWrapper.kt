/*
 * Opens the weather Realm database and builds a new configuration on every access, keeping the
 * last opened instance and configuration in fields. If opening fails, deleteRealmInstance deletes
 * the database files and opens a fresh instance.
 */
package ru.fenroria.news.lib.weather.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class WeatherRealmWrapper : RealmWrapper {

    lateinit var realm: Realm
    lateinit var realmConfig: RealmConfiguration


    override val realmInstance: Realm get() {
        try {
            realmConfig = RealmConfiguration.Builder()
                    .name(DB_NAME)
                    .modules(WeatherRealmModule())
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(WeatherRealmMigration())
                    .build()

            return Realm.getInstance(realmConfig).also { realm = it }

        } catch (e: Exception) {
            deleteRealmInstance()
        }

        // Reached only after a failed open, and returns whatever instance deleteRealmInstance
        // stored or one opened earlier.
        return realm
    }

    override fun deleteRealmInstance() {
        try {
            Realm.deleteRealm(realmConfig)
            realm = Realm.getInstance(realmConfig)
        } catch (e: Exception) {
        }

    }

    companion object {

        const val DB_NAME = "ngs.news.realm.weather.db"
        const val SCHEMA_VERSION = 0L
    }
}
