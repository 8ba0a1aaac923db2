/*
 * Realm-persisted widget settings, one row per primary-key id. Every constructor parameter has a
 * default, which gives Realm the no-argument constructor it needs.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WidgetStoredObject(
    @PrimaryKey
    var id: Int = 0,
    var widgetType: String = "",
    var city: String = "",
    var cityAlias: String = "",
    var isMonochromatic: Boolean = false,
    var isLight: Boolean = false,
    var isUpdateTimeVisible: Boolean = false,
    var opacity: Int = 0,
    var isWeekForecast: Boolean = false,
    var refreshRate: Int = 0
) : RealmObject() {

    companion object {
        /**
         * Field name of the primary key, for Realm queries by id.
         */
        const val ID = "id"
    }
}
