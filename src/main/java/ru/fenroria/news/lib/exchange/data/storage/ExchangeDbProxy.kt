package ru.fenroria.news.lib.exchange.data.storage

import io.realm.Realm
import java.io.File
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ExchangeDbProxy(private val realmWrapper: RealmWrapper) : DbProxy {

    override val name: String = ExchangeDbProxy::class.java.name

    override val dbSize: Long
        get() {
            // Size of the Realm file on disk, not of live data; the instance opened for the read
            // is closed again, so it does not keep compaction from running.
            return realmWrapper.realmInstance.use { File(it.path).length() }
        }

    override fun compressDB() {
        val configuration = realmWrapper.realmInstance.use { it.configuration }
        // Compaction rewrites the file from the configuration; Realm refuses it while any instance
        // of that file is still open.
        Realm.compactRealm(configuration)
    }

    override fun clearOldData() {
    }
}
