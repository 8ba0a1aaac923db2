/*
 * Realm-persisted weather city record; Realm requires the class to be open, and id is its unique
 * primary key.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WeatherCityStoredObject : RealmObject() {
    var alias = ""

    @PrimaryKey
    var id = 0

    var isAddedByUser = false

    var order = 0

    var region = 0

    var timeLog: Long = 0

    var title = ""
}
