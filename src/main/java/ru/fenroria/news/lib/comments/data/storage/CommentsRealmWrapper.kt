package ru.fenroria.news.lib.comments.data.storage

import io.realm.Realm
import io.realm.RealmConfiguration
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

class CommentsRealmWrapper : RealmWrapper {
    lateinit var realm: Realm
    lateinit var realmConfig: RealmConfiguration

    companion object {
        /**
         * Paired with deleteRealmIfMigrationNeeded, any schema mismatch wipes the database rather
         * than migrating it.
         */
        const val SCHEMA_VERSION = 0L
        const val DB_NAME = "ngs.news.realm.comments.db"
    }

    /**
     * Exceptions are swallowed, so if deleting or reopening fails, realm keeps its previous value
     * or stays uninitialised and realmInstance throws when it reads it.
     */
    override fun deleteRealmInstance() {
        try {
            Realm.deleteRealm(realmConfig)
            realm = Realm.getInstance(realmConfig)
        } catch (e: Exception) { }
    }

    override val realmInstance: Realm get() {
        try {
            realmConfig = RealmConfiguration.Builder()
                    .name(DB_NAME)
                    .modules(CommentsRealmModule())
                    .schemaVersion(SCHEMA_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .build()
            // On any failure the Realm files are deleted and a new instance is opened, so stored
            // comments are lost.
            return Realm.getInstance(realmConfig).also { realm = it }
        } catch (e: Exception) {
            deleteRealmInstance()
        }

        return realm
    }
}
