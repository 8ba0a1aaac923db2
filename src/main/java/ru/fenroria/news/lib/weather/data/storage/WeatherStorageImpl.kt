/*
 * Reads and writes weather cities, current weather and forecasts in Realm, and keeps the chosen
 * city in shared preferences and the widget city in memory. Each public method opens its own Realm
 * instance from realmWrapper and closes it before returning, so stored objects are turned into
 * domain entities while the instance is still open. Writes run inside one transaction per call,
 * and a failure cancels it so no partial batch stays. City order and region are filled in at write
 * time, and current weather and forecasts are found by the city alias.
 */
package ru.fenroria.news.lib.weather.data.storage

import io.realm.Realm
import io.realm.Sort
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class WeatherStorageImpl(val sharedPrefsStorage: WeatherSharedPrefsStorage,
                         val realmWrapper: RealmWrapper) : WeatherStorage {

    /**
     * Cities come back in the order of aliasesList, and aliases with no stored city are dropped;
     * for example ["a", "x", "b"] with no "x" stored gives two items.
     */
    override fun getWeatherCities(aliasesList: List<String>): List<WeatherCityData> {
        realmWrapper.realmInstance.use {
            val realm = it
            // Each alias is looked up by itself with findFirst, so a duplicate alias in the input
            // gives a duplicate city in the result.
            val storedObjectList = aliasesList.mapNotNull {
                realm.where(WeatherCityStoredObject::class.java).equalTo("alias", it).findFirst()
            }
            val cities = mutableListOf<WeatherCityData>()
            for (storedObject in storedObjectList) {
                cities.add(getWeatherCityData(storedObject))
            }

            return cities
        }
    }

    /**
     * Returns the region's cities together with every city added by the user, whatever its region,
     * sorted by the stored order field.
     */
    override fun getWeatherCities(regionId: Int): List<WeatherCityData> {
        realmWrapper.realmInstance.use {
            val realm = it
            val storedObjectList = realm.where(WeatherCityStoredObject::class.java).equalTo("region", regionId).or().equalTo("isAddedByUser", true).sort("order", Sort.ASCENDING).findAll()
            val cities = mutableListOf<WeatherCityData>()
            for (storedObject in storedObjectList) {
                cities.add(getWeatherCityData(storedObject))
            }

            return cities
        }
    }

    /**
     * Returns false and stores nothing from the batch if any step throws, because the whole loop
     * runs in one transaction.
     */
    override fun storeWeatherCitiesOrUpdate(data: Collection<WeatherCityData>): Boolean {
        val realm = realmWrapper.realmInstance

        try {
            realm.beginTransaction()

            // New cities are numbered after all stored ones: with 3 stored cities, two new cities
            // with order -1 get orders 3 and 4.
            var index = realm.where(WeatherCityStoredObject::class.java).findAll().size

            for (city in data) {
                var order = city.order
                // An order of -1 means the caller left it unset: a city already stored under the
                // same alias keeps its stored order, otherwise it takes the next index.
                val cityOrder = if (order == -1) {
                    val cityStoredObject = realm.where(WeatherCityStoredObject::class.java).equalTo("alias", city.alias).findFirst()
                    if (cityStoredObject != null) {
                        order = cityStoredObject.order
                    } else {
                        order = index
                        index++
                    }
                    // The REGION_DONETSK to REGION_ZAPOROZHYE swap only happens on this -1 path;
                    // cities sent with an explicit order keep their region as given.
                    val region = if (city.region == REGION_DONETSK) REGION_ZAPOROZHYE else city.region
                    WeatherCityData(city.id, region, city.title, city.alias, order, city.isAddedByUser, city.timeLog)
                } else {
                    city
                }
                realm.copyToRealmOrUpdate(getWeatherCityStoredObject(cityOrder))
            }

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
     * Never returns null: an unknown alias gives the data of a freshly built
     * WeatherCityStoredObject with its default field values.
     */
    override fun getCityData(alias: String): WeatherCityData {
        return realmWrapper.realmInstance.use {
            val realm = it
            var city = realm.where(WeatherCityStoredObject::class.java).equalTo("alias", alias).findFirst()
            if (city == null) {
                city = WeatherCityStoredObject()
            }

            getWeatherCityData(city)
        }
    }

    override fun getChosenCity(): String {
        return sharedPrefsStorage.getChosenCity()
    }

    /**
     * Always reports success, because the prefs call returns nothing to check.
     */
    override fun storeChosenCity(alias: String): Boolean {
        sharedPrefsStorage.setChosenCity(alias)
        return true
    }

    /**
     * Aliases with no stored current weather are skipped, so the result can be shorter than
     * aliases.
     */
    override fun getCurrentWeather(aliases: Collection<String>): List<DetailsCurrentWeather> {
        val realm = realmWrapper.realmInstance

        val detailsCurrentWeatherList = ArrayList<DetailsCurrentWeather>()

        for (alias in aliases) {
            val resultStoredObject = realm
                    .where(CurrentWeatherStoredObject::class.java)
                    .equalTo("city", alias)
                    .findFirst()

            if (resultStoredObject != null) {
                val waters = ArrayList<WaterStoredObject>()
                waters.addAll(resultStoredObject.water)

                detailsCurrentWeatherList.add(resultStoredObject.toEntity())
            }
        }
        realm.close()

        return detailsCurrentWeatherList
    }

    /**
     * Only forecasts dated less than one DAY before now are returned, so entries older than 24
     * hours stay stored but are hidden.
     */
    override fun getForecastWeather(aliases: Collection<String>): List<DetailsForecast> {
        realmWrapper.realmInstance.use { realm ->
            val detailsForecastList = mutableListOf<DetailsForecast>()

            for (alias in aliases) {
                detailsForecastList.addAll(realm
                        .where(ForecastStoredObject::class.java)
                        .equalTo("city", alias)
                        .and()
                        .greaterThan("date", System.currentTimeMillis() - DAY)
                        .findAll()
                        .map { it.toEntity() })
            }
            return detailsForecastList
        }
    }

    /**
     * City, current weather and forecasts for the alias go in one transaction, so either all are
     * removed or, on an exception, none are and false is returned.
     */
    override fun deleteCity(city: WeatherCityData): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.where(WeatherCityStoredObject::class.java).equalTo("alias", city.alias).findAll().deleteAllFromRealm()
            val currentWeatherStoredObject = realm.where(CurrentWeatherStoredObject::class.java).equalTo("city", city.alias).findFirst()
            currentWeatherStoredObject?.cascadeDelete()
            val forecastStoredObjects = realm.where(ForecastStoredObject::class.java).equalTo("city", city.alias).findAll()
            for (forecastStoredObject in forecastStoredObjects) {
                forecastStoredObject.cascadeDelete()
            }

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
     * The widget city lives only in this object's memory and is not persisted, so it is null again
     * after a new instance is made.
     */
    override fun getWidgetCity(): WeatherCityData? = widgetCity

    override fun saveWidgetCity(city: WeatherCityData?) {
        widgetCity = city
    }

    /**
     * Replaces rather than appends: every stored forecast for the given aliases is removed before
     * the new list is written. Entries in list are written whether or not their city is in
     * aliases, and a failure rolls back silently with no result returned.
     */
    override fun storeForecastWeather(aliases: List<String>, list: List<DetailsForecast>) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()

            for (alias in aliases) {
                realm.where(ForecastStoredObject::class.java).equalTo("city", alias).findAll().forEach {
                    it.cascadeDelete()
                }
            }
            for (detailsForecast in list) {
                storeForecastObject(detailsForecast, realm)
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Errors cancel the transaction and are swallowed, so callers cannot tell whether the write
     * happened.
     */
    override fun storeCurrentWeather(list: List<DetailsCurrentWeather>) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction();
            for (detailsCurrentWeather in list) {
                storeCurrentWeatherStoredObject(detailsCurrentWeather, realm);
            }

            realm.commitTransaction();
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    /**
     * Keeps at most one current weather object per city by removing the existing one before
     * copying the new one.
     */
    private fun storeCurrentWeatherStoredObject(detailsCurrentWeather: DetailsCurrentWeather, realm: Realm) {
        val existingObject = realm.where(CurrentWeatherStoredObject::class.java).equalTo("city", detailsCurrentWeather.city).findFirst()
        if (existingObject != null) {
            existingObject.cascadeDelete()
        }
        val currentWeatherStoredObject = detailsCurrentWeather.toStoredObject()
        // Water entries are attached to the unmanaged parent before copyToRealm, so they are
        // copied into Realm together with it.
        for (water in detailsCurrentWeather.water) {
            currentWeatherStoredObject.water.add(water.toStoredObject())
        }
        realm.copyToRealm(currentWeatherStoredObject)
    }

    private fun storeForecastObject(detailsForecast: DetailsForecast, realm: Realm) {
        val forecastStoredObject = detailsForecast.toStoredObject()
        // Each hour is made managed first and the managed copy is linked to the still unmanaged
        // forecast, which is then copied with those links.
        for (hour in detailsForecast.hours) {
            val hourForecastStoredObject = hour.toStoredObject()
            val managedHourStoredObject = realm.copyToRealm(hourForecastStoredObject)
            forecastStoredObject.hours.add(managedHourStoredObject)
        }
        realm.copyToRealm(forecastStoredObject)
    }

    /**
     * Volatile so a value set by saveWidgetCity on one thread is seen by reads on another.
     */
    @Volatile
    private var widgetCity: WeatherCityData? = null

    companion object {
        /**
         * Milliseconds in one day, 24 * 60 * 60 * 1000 = 86,400,000, which fits in Int.
         */
        const val DAY = 24 * 60 * 60 * 1000
        private const val REGION_DONETSK = 47
        private const val REGION_ZAPOROZHYE = 178
    }
}
