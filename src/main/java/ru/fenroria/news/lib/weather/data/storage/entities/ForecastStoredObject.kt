/*
 * Realm entity for one city's dated forecast, owning its hourly entries; cascadeDelete removes
 * those hours before the forecast itself.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject

open class ForecastStoredObject : RealmObject() {

    /**
     * City is not a primary key, so several forecasts for one city can coexist.
     */
    var city: String = ""
    var date: Long = 0L
    var sunrise: String = ""
    var sunset: String = ""
    var moonPhase: String = ""
    var moonIlluminated: Int = 0

    var timeLog: Long = 0

    var hours: RealmList<HourStoredObject> = RealmList()

    fun cascadeDelete() {
        hours.deleteAllFromRealm()
        this.deleteFromRealm()
    }

}
