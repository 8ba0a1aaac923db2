/*
 * Realm-persisted weather snapshot for a city; numbers default to zero and text to null.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject

open class WeatherStoredObject(
        var cityTitle: String? = null,
        var iconKey: String? = null,
        var currentTemperature: Float = 0f,
        var wind: Int =  0
) : RealmObject()
