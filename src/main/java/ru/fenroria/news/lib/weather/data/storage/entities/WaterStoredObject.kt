/*
 * Realm entity for one water reading, listed in CurrentWeatherStoredObject.water and removed by
 * its cascadeDelete.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmObject

open class WaterStoredObject : RealmObject() {

    var waveHeightMax: Float = 0f
    var waveHeightMin: Float = 0f
    var temperature: Int = 0
    var title: String = ""
    var level: Int = 0

}
