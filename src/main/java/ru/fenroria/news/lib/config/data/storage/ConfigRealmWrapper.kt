/*
 * Opens Realm instances on a separate configuration database limited to ConfigRealmModule classes;
 * a schema mismatch deletes the file instead of migrating it.
 */
package ru.fenroria.news.lib.config.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class ConfigRealmWrapper : RealmWrapper {
	/**
	 * Each read returns a fresh reference that the caller must close.
	 */
	override val realmInstance: Realm
		get() {
			val config = RealmConfiguration.Builder()
					.name(DB_NAME)
					.modules(ConfigRealmModule())
					.schemaVersion(SCHEMA_VERSION)
					.deleteRealmIfMigrationNeeded()
					.build()

			return Realm.getInstance(config)
		}

	override fun deleteRealmInstance() {}


	companion object {
		const val SCHEMA_VERSION = 0L
		const val DB_NAME = "ngs.news.realm.config.db"
	}
}
