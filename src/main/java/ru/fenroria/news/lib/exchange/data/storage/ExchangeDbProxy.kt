package ru.fenroria.news.lib.exchange.data.storage

import io.realm.Realm
import java.io.File
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ExchangeDbProxy(private val realmWrapper: RealmWrapper) : DbProxy {

    override val name: String = ExchangeDbProxy::class.java.name

    override val dbSize: Long
        get() {
            val realm = realmWrapper.realmInstance
            // Size of the Realm file on disk, not of live data; a fresh instance is opened for
            // each read.
            return File(realm.path).length()
        }

    override fun compressDB() {
        val configuration = realmWrapper.realmInstance.configuration
        // Compaction rewrites the file from the configuration; Realm refuses it while any instance
        // of that file is still open.
        Realm.compactRealm(configuration)
    }

    override fun clearOldData() {
    }
}
