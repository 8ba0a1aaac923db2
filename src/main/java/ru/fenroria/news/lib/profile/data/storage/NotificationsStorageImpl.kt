/*
 * Caches notifications in Realm and reports their read state. Each method opens a Realm instance
 * from the wrapper and closes it before it finishes. deleteOldData does this on a new background
 * thread, so it returns before the wipe is done. storeNotifications inserts only notifications
 * whose id is not yet stored. getNotifications needs every passed notification to be stored
 * already. Failures are printed and turned into false, 0 or an empty list instead of being thrown.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.reactivex.Single
import io.realm.Realm
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.profile.data.storage.entity.NotificationStoredObject
import ru.fenroria.news.lib.profile.data.storage.entity.mapToStoredObject
import ru.fenroria.news.lib.profile.data.storage.entity.mapToUserNotification
import ru.fenroria.news.lib.profile.domain.entity.Notification
import ru.fenroria.news.lib.profile.domain.entity.UserNotification
import kotlin.io.use

class NotificationsStorageImpl(private val realmWrapper: RealmWrapper) : NotificationsStorage {

    override fun deleteOldData() {
        // The caller gets no completion or error signal. The instance is opened inside the thread
        // because Realm instances are confined to the thread that opened them.
        Thread {
            val realm = realmWrapper.realmInstance
            try {
                realm.beginTransaction()
                val result = realm.where(NotificationStoredObject::class.java).findAll()
                result.deleteAllFromRealm()
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) realm.cancelTransaction()
            } finally {
                realm.close()
            }
        }.start()
    }

    private fun updateNotifications(realm: Realm, notificationList: List<Notification>) {
        val arrayList = ArrayList<Notification>()
        notificationList.forEach {
            val notification = realm.where(NotificationStoredObject::class.java)
                    .equalTo(NotificationStoredObject.NOTIFICATION_ID, it.id)
                    .findFirst()
            // Stored ids are skipped, so copyToRealmOrUpdate never overwrites an existing record
            // or its IS_READ value.
            if (notification == null) arrayList.add(it)
        }
        try {
            realm.copyToRealmOrUpdate(arrayList.map { it.mapToStoredObject() })
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getNewNotificationsCount(): Int {
        val realm = realmWrapper.realmInstance
        return try {
            realm.where(NotificationStoredObject::class.java)
                    .equalTo(NotificationStoredObject.IS_READ, false)
                    .findAll()
                    .size
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            realm.close()
        }
    }

    override fun getNotifications(notifications: List<Notification>): List<UserNotification> {
        val realm = realmWrapper.realmInstance
        return try {
            val storedNotifications = realm.where(NotificationStoredObject::class.java).findAll()
            notifications.map {
                // first throws NoSuchElementException when a passed id is not stored. The catch
                // then turns the whole call into an empty list. Mapping finishes before finally
                // closes the Realm.
                storedNotifications.first { stored -> stored.id == it.id }.mapToUserNotification(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        } finally {
            realm.close()
        }
    }

    override fun readAllNotifications(): Single<Boolean> {
        val realm = realmWrapper.realmInstance
        return try {
            realm.beginTransaction()
            // A single bulk setBoolean on the query results flips every unread row inside one
            // transaction.
            realm.where(NotificationStoredObject::class.java)
                    .equalTo(NotificationStoredObject.IS_READ, false)
                    .findAll()
                    .setBoolean(NotificationStoredObject.IS_READ, true)
            realm.commitTransaction()
            // The update runs eagerly when this method is called, not on subscription. The Single
            // only carries the outcome.
            Single.just(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Single.just(false)
        } finally {
            realm.close()
        }
    }

    override fun storeNotifications(notifications: List<Notification>): Boolean {
        val realm: Realm
        // Obtaining the instance is guarded on its own, so a failure here returns false before use
        // is reached.
        try {
            realm = realmWrapper.realmInstance
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            realm.use {
                // executeTransaction commits when the block returns and cancels when it throws.
                // use then closes the instance in either case.
                it.executeTransaction { updateNotifications(it, notifications) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
