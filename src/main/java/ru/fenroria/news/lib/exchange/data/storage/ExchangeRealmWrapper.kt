/*
 * Opens the exchange Realm: each read of realmInstance builds the configuration again and returns
 * a new Realm instance, which the caller must close.
 */
package ru.fenroria.news.lib.exchange.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ExchangeRealmWrapper : RealmWrapper {

    companion object {
        const val DB_NAME = "ngs.news.realm.exchange.db"
        const val SCHEMA_VERSION = 0L
    }

    override val realmInstance: Realm get() {
        // If the schema on disk does not match ExchangeRealmModule at SCHEMA_VERSION,
        // deleteRealmIfMigrationNeeded drops the file instead of throwing, so a model change loses
        // the cached data.
        val realmConfiguration =
            RealmConfiguration.Builder()
                .name(DB_NAME)
                .modules(ExchangeRealmModule())
                .schemaVersion(SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build()
        return Realm.getInstance(realmConfiguration)
    }

    override fun deleteRealmInstance() {
    }

}
