/*
 * Builds a new Realm instance for the profile database on each realmInstance read, using a fixed
 * file name, module and schema version.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ProfileRealmWrapper : RealmWrapper {

    companion object {
        const val DB_NAME = "ngs.news.realm.profile.db"
        const val SCHEMA_VERSION = 0L
    }

    override fun deleteRealmInstance() {}

    override val realmInstance: Realm
        get() {
            val config = RealmConfiguration.Builder()
                    .name(DB_NAME)
                    .modules(ProfileRealmModule())
                    .schemaVersion(SCHEMA_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .build()

            return Realm.getInstance(config)
        }
}
