/*
 * Exposes the profile Realm to DbProxy housekeeping, namely reporting its file size and compacting
 * it. Each operation opens a fresh instance from the wrapper and closes it.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import java.io.File

class ProfileDbProxy(private val realmWrapper: RealmWrapper) : DbProxy{
    override val name: String get() {
        return ProfileDbProxy::class.java.name
    }

    override fun clearOldData() {}

    /**
     * The instance fetched here is closed before compacting.
     */
    override fun compressDB() {
        val realm = realmWrapper.realmInstance
        Realm.compactRealm(realm.use { it.configuration })
    }

    override val dbSize: Long get() {
        val realm = realmWrapper.realmInstance
        // The size is the Realm file's length on disk in bytes, read through the path while the
        // instance is still open.
        return realm.use { File(it.path).length() }
    }
}
