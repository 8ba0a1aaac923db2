/*
 * Realm entity that keeps only a notification id, its primary key, and a read flag. It owns no
 * child objects, so cascade deletion removes just itself.
 */
package ru.fenroria.news.lib.profile.data.storage.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class NotificationStoredObject(
        @PrimaryKey
        var id: Long? = null,
        var isRead: Boolean? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        deleteFromRealm()
    }

    companion object {
        /**
         * These strings match the property names, so Realm field queries keep working only if both
         * are renamed together.
         */
        const val NOTIFICATION_ID = "id"
        const val IS_READ = "isRead"
    }
}
