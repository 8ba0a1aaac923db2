/*
 * Connects the comments Realm database to generic DbProxy upkeep. Clearing old data is passed on
 * to CommentsStorage, while compaction and size checks both work on the file of the instance the
 * wrapper opens.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.Realm
import java.io.File
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

internal class CommentsDbProxy(private val realmWrapper: RealmWrapper,
                      private val commentsStorage: CommentsStorage
) : DbProxy {
    override val name: String
        get() = CommentsDbProxy::class.java.getName()

    override fun clearOldData() {
        commentsStorage.deleteOldData()
    }
    override fun compressDB() {
        // Realm.compactRealm only works when no instance is open, so an instance is opened just to
        // read its configuration and is closed by use.
        val configuration = realmWrapper.realmInstance.use { it.configuration }
        Realm.compactRealm(configuration)
    }

    override val dbSize: Long // size in bytes
        get() = try {
            val file = File(realmWrapper.realmInstance.use { it.path })
            file.length()
        } catch (e:  Exception) {
            // If the path can't be read, the database is deleted and reopened, and its size is
            // reported as 0.
            realmWrapper.deleteRealmInstance()
            0
        }
}
