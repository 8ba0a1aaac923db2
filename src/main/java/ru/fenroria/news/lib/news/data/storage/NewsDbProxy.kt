/*
 * Serves DbProxy for the news Realm: cleanup goes to NewsStorage, while compaction and size
 * briefly open a Realm from RealmWrapper to read its configuration or file path.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import java.io.File

class NewsDbProxy(private val realmWrapper: RealmWrapper, private val newsStorage: NewsStorage) : DbProxy {

    override fun clearOldData() {
        newsStorage.deleteOldData()
    }

    override fun compressDB() {
        // The instance is closed by use before compacting, because Realm compacts only files with
        // no open instances.
        val configuration = realmWrapper.realmInstance.use { it.configuration }
        Realm.compactRealm(configuration)
    }

    override val dbSize: Long
        get() = realmWrapper.realmInstance.use { File(it.path).length() }

    override val name: String
        get() = NewsDbProxy::class.java.name
}
