/*
 * Checks the profile storage classes against a real Realm under Robolectric. Notifications are
 * stored, counted, read back, marked read and cleaned out, and company data is replaced as a
 * whole. Both tests share one ProfileRealmWrapper, and Realm.init has to run before any storage
 * class opens a Realm.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.profile.data.storage.entity.DataItemStoredObject
import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import ru.fenroria.news.lib.profile.domain.entity.Notification

/** The profile Realm through the app's own storage classes (on stubs/realm). */
@RunWith(RobolectricTestRunner::class)
class NotificationsStorageImplTest {
    /**
     * One wrapper serves both storages and the direct query at the end.
     */
    private val realmWrapper = ProfileRealmWrapper()

    @Before
    fun setUp() {
        // NuevoApp.onCreate does this before any storage is used.
        Realm.init(RuntimeEnvironment.getApplication())
    }

    /**
     * The id also fills the day of the date string as a single digit, so ids stay between 1 and 9.
     */
    private fun notification(id: Long) = Notification(id, "2024-05-0$id 10:00", "header $id", "text $id", "link $id", "more")

    @Test
    fun notificationsAreReadBackMarkedReadKeptByIdAndDeleted() {
        val storage = NotificationsStorageImpl(realmWrapper)
        val first = notification(1)
        val second = notification(2)

        assertTrue(storage.storeNotifications(listOf(first, second)))
        assertEquals(2, storage.getNewNotificationsCount())
        // Results follow the order of the list that was asked for, here second and then first.
        val stored = storage.getNotifications(listOf(second, first))
        assertEquals(listOf(2L, 1L), stored.map { it.id })
        assertEquals("header 2", stored[0].header)
        assertFalse(stored[0].isRead)

        // readAllNotifications returns an Rx Single, and blockingGet waits for its result.
        assertTrue(storage.readAllNotifications().blockingGet())
        assertEquals(0, storage.getNewNotificationsCount())

        // A notification stored again by the same id keeps its row and read flag; a new id comes in unread.
        assertTrue(storage.storeNotifications(listOf(first, notification(3))))
        // Only the new id counts as unread.
        assertEquals(1, storage.getNewNotificationsCount())
        assertTrue(storage.getNotifications(listOf(first)).single().isRead)
        assertFalse(storage.getNotifications(listOf(notification(3))).single().isRead)

        // Deletion completes later, so the test polls every 20 ms for up to 5 s before it asserts.
        storage.deleteOldData()
        val deadline = System.currentTimeMillis() + 5000
        while (storage.getNotifications(listOf(first)).isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(storage.getNotifications(listOf(first)).isEmpty())
        assertEquals(0, storage.getNewNotificationsCount())
    }

    @Test
    fun storingCompanyDataReplacesTheRecordAndItsItems() {
        val storage = CompanyDataStorageImpl(realmWrapper)
        // An empty store gives an empty CompanyData, not null.
        assertTrue(storage.getCompanyData().isEmpty())

        // The second store replaces the first, so only its map, legal text and timestamp remain.
        assertTrue(storage.storeCompanyData(CompanyData(mapOf("About" to "a", "Ads" to "b"), "legal 1", 10L)))
        assertTrue(storage.storeCompanyData(CompanyData(mapOf("Contacts" to "c"), "legal 2", 20L)))

        val data = storage.getCompanyData()
        assertEquals(mapOf("Contacts" to "c"), data.dataMap)
        assertEquals("legal 2", data.legalInfo)
        assertEquals(20L, data.timestamp)
        // The first record's items went with it.
        val items = realmWrapper.realmInstance.use { realm ->
            realm.where(DataItemStoredObject::class.java).findAll().map { it.title }
        }
        assertEquals(listOf("Contacts"), items)
    }
}
