/*
 * Realm entity holding one city's current weather, with its water readings kept in an owned list
 * that cascadeDelete removes together with the record.
 */
package ru.fenroria.news.lib.weather.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CurrentWeatherStoredObject : RealmObject()
{
    /**
     * As primary key, city allows at most one stored current-weather record per city in a Realm.
     */
    @PrimaryKey
    var city: String = ""

    var cloud: String = ""
    var feelTemperature: Int = 0
    var humidity: Int = 0
    var iconKey: String = ""

    var lengthDayHuman: String = ""

    var magneticStatus: String = ""
    var moonIlluminated: Int = 0
    var moonPhase: String = ""

    var precipitation: String = ""
    var precipValue: Float = 0f

    var pressure: Int = 0
    var radiation: Int = 0

    var solarRadiation: Int = 0

    var sunrise: String = ""
    var sunset: String = ""
    var temperature: Int = 0
    var temperatureTrend: Int = 0
    var timeLog: Long = 0
    var uvIndex: Float = 0f
    var windDir: String = ""
    var windSpeed: Int = 0

    var water: RealmList<WaterStoredObject> = RealmList()

    /**
     * Must run inside a Realm write transaction on a managed object; the size check skips the list
     * delete when no water entries exist.
     */
    fun cascadeDelete()
    {
        if (water.size > 0)
        {
            water.deleteAllFromRealm()
        }

        // The parent is deleted last because the water list can't be read from a deleted object.
        this.deleteFromRealm()
    }

}
