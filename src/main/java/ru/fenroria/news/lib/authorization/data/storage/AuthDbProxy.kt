package ru.fenroria.news.lib.authorization.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import java.io.File

class AuthDbProxy(private val realmWrapper: RealmWrapper) : DbProxy {
    override fun clearOldData() {

    }

    /**
     * Realm.compactRealm needs no open instance on the file, and reading realmInstance opens one,
     * so that instance is closed before compacting.
     */
    override fun compressDB() {
        val config = realmWrapper.realmInstance.use { it.configuration }
        Realm.compactRealm(config)
    }

    override val dbSize: Long
        get() = File(realmWrapper.realmInstance.use { it.path }).length()

    override val name: String
        get() = AuthDbProxy::class.java.name
}
