/*
 * Keeps widget configs in Realm keyed by the widget id, opening a fresh Realm instance per call
 * and closing it in finally. Writes run in a transaction that is cancelled on error, and they
 * report the outcome as a Boolean. Reads swallow errors and return null or an empty list instead.
 */
package ru.fenroria.news.lib.weather.data.storage

import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.mapToWidgetConfig
import ru.fenroria.news.lib.weather.data.storage.entities.toStoredObject
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData

class WidgetStorageImpl(val realmWrapper: RealmWrapper) : WidgetStorage {

    /**
     * Inserts a new config or replaces the one already stored under the same id; false means the
     * transaction was rolled back.
     */
    override fun storeWidgetConfig(id: Int, widgetConfig: WidgetConfig): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(widgetConfig.toStoredObject(id))
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }

    /**
     * Returns null both when no config has this id and when the read throws, so the two cases look
     * the same to the caller.
     */
    override fun getWidgetConfigById(id: Int): WidgetConfig? {
        var waterConfig: WidgetConfig? = null
        val realm = realmWrapper.realmInstance
        try {
            val widgetStoredObject = realm
                    .where(WidgetStoredObject::class.java)
                    .equalTo("id", id)
                    .findFirst()
            if (widgetStoredObject != null) {
                waterConfig = widgetStoredObject.mapToWidgetConfig()
            }
        } catch (e: Exception) {
        } finally {
            realm.close()
        }
        return waterConfig
    }

    /**
     * Stored objects whose mapToWidgetConfig gives null are left out. Each Widget starts with
     * WidgetData.empty(), and its weather data is filled in elsewhere.
     */
    override fun getWidgets(): List<Widget> {
        val realm = realmWrapper.realmInstance
        return try {
            val widgetStoredObjects = realm
                    .where(WidgetStoredObject::class.java)
                    .findAll()
            val widgets: MutableList<Widget> = ArrayList()
            for (widgetStoredObject in widgetStoredObjects) {
                val widgetConfig = widgetStoredObject.mapToWidgetConfig()
                if (widgetConfig != null) {
                    widgets.add(Widget(widgetStoredObject.id, widgetConfig, WidgetData.empty()))
                }
            }
            widgets
        } catch (e: Exception) {
            emptyList()
        } finally {
            realm.close()
        }
    }

    /**
     * Removing an id that is not stored still returns true, because deleting an empty result does
     * not throw.
     */
    override fun removeWidgetConfig(id: Int): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm
                    .where(WidgetStoredObject::class.java)
                    .equalTo("id", id)
                    .findAll()
                    .deleteAllFromRealm()
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            return false
        } finally {
            realm.close()
        }
        return true
    }
}
