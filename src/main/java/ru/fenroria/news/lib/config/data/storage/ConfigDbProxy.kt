/*
 * Reports on and compacts the configuration Realm database through RealmWrapper: size is the byte
 * length of the file at the Realm's path, and compaction reuses that Realm's configuration. Each
 * member opens an instance only to read one value and closes it with use before acting.
 */
package ru.fenroria.news.lib.config.data.storage

import io.realm.Realm
import java.io.File
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ConfigDbProxy(private val realmWrapper: RealmWrapper) : DbProxy {
	override val name: String get() = this.javaClass.name

	override val dbSize: Long
		get() = File(realmWrapper.realmInstance.use { it.path }).length()

	override fun clearOldData() {}

	override fun compressDB() {
		val configuration = realmWrapper.realmInstance.use { it.configuration }
		Realm.compactRealm(configuration)
	}
}
