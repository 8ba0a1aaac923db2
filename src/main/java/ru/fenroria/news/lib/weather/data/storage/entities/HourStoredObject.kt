/*
 * Realm entity for a single hourly forecast entry, held in ForecastStoredObject.hours and deleted
 * by that forecast's cascadeDelete.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmObject

open class HourStoredObject : RealmObject() {
    var icon: String = ""
    var precipitation = ""
    var hour: Int = 0
    var temperature: Int = 0
    var humidity: Int = 0
    var pressure: Int = 0
    var windSpeed: Int = 0
    var windDir: String = ""
}
