package ru.fenroria.news.lib.authorization.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import java.io.File

class AuthDbProxy(private val realmWrapper: RealmWrapper) : DbProxy {
    override fun clearOldData() {

    }

    /**
     * Realm.compactRealm needs no open instance on the file, yet reading realmInstance opens one,
     * so compaction may not run while it stays open.
     */
    override fun compressDB() {
        Realm.compactRealm(realmWrapper.realmInstance.configuration)
    }

    override val dbSize: Long
        get() = File(realmWrapper.realmInstance.path).length()

    override val name: String
        get() = AuthDbProxy::class.java.name
}
