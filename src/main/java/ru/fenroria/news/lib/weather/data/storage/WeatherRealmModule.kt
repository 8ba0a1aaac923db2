/*
 * Declares a Realm module whose schema is only the six listed stored classes. With library = true
 * it is a library module, which Realm does not add by default, so a configuration must name it
 * among its modules. A new stored class has to be added to classes, or it stays outside this
 * schema.
 */
package ru.fenroria.news.lib.weather.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WidgetStoredObject

/**
 * The schema of the weather database: the feature's own stored classes.
 */
@RealmModule(
    library = true,
    classes = [CurrentWeatherStoredObject::class, ForecastStoredObject::class, HourStoredObject::class,
        WaterStoredObject::class, WeatherCityStoredObject::class, WidgetStoredObject::class]
)
class WeatherRealmModule
