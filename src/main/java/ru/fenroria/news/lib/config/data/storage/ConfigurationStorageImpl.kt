/*
 * Keeps configuration in two stores: base server, region and weather city in SharedPreferences,
 * and URL regex rules in the Realm database, converting between RegexItem domain objects and
 * stored Realm objects both ways. storeConfigData writes the preferences first, then replaces all
 * stored regex rules inside one Realm transaction; urlRegexs reads them back into a map keyed by
 * pattern. projectTitle and isNuevo come straight from AppConfigContainer.
 */
package ru.fenroria.news.lib.config.data.storage

import android.content.SharedPreferences
import io.realm.Realm
import io.realm.RealmList
import ru.fenroria.news.lib.config.data.storage.entities.RegexItemStoredObject
import ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject
import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer
import ru.fenroria.news.lib.config.domain.entity.url.RegexItem
import ru.fenroria.news.lib.config.domain.entity.url.RegexMapParameter
import ru.fenroria.news.lib.config.domain.entity.url.RegexParameter
import ru.fenroria.news.lib.config.domain.entity.url.RegexValueParameter
import ru.fenroria.news.lib.config.domain.entity.url.ResolvingStrategy
import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

internal class ConfigurationStorageImpl(private val prefs: SharedPreferences,
                                        private val realmWrapper: RealmWrapper,
                                        private val appConifg: AppConfigContainer) : ConfigurationStorage {
	/**
	 * An empty string means no city stored yet; storeConfigData relies on this to apply the
	 * default city only once.
	 */
	override var currentWeatherCity: String
		get() = prefs.getString(WEATHER_CITY, "") ?: ""
		set(value) {
			prefs.edit().putString(WEATHER_CITY, value).apply()
		}

	override val projectTitle: String
		get() = appConifg.projectTitle

	override val isNuevo: Boolean
		get() = appConifg.isNuevo

	/**
	 * Empty until storeConfigData has seen a non-empty server list.
	 */
	override val baseUrl: String
		get() = prefs.getString(BASE_SERVER, "") ?: ""

	/**
	 * Falls back to appConifg.appRegion until a region has been saved.
	 */
	override var regionId: Int
		get() = prefs.getInt(REGION_ID_KEY, appConifg.appRegion)
		set(value) {
			prefs.edit().putInt(REGION_ID_KEY, value).apply()
		}

	/**
	 * Must run inside an open transaction. findAll gives live results, so the loop keeps deleting
	 * element 0 until none remain, relying on cascadeDelete to remove it; the new list is copied
	 * in only after that.
	 */
	private fun insertUrlRegexs(regexList: List<RegexItem>, realm: Realm) {
		val regexQuery = realm.where(RegexItemStoredObject::class.java)
		val regexQueryResults = regexQuery.findAll()
		while (!regexQueryResults.isEmpty()) {
			val item = regexQueryResults[0]
			item?.cascadeDelete()
		}
		for (storedObject in regexList) {
			val regexObject = createRegexStoredObject(storedObject)
			realm.copyToRealm(regexObject)
		}
	}

	/**
	 * Returns false only when the Realm part fails; preference writes made before it are kept, so
	 * a failed call can leave a new base server alongside the old regex rules.
	 */
	override fun storeConfigData(container: ConfigDataContainer): Boolean {
		// Only the first server becomes the base URL.
		if (container.servers.isNotEmpty()) {
			prefs.edit().putString(BASE_SERVER, container.servers[0]).apply()
		}
		// The default city only fills an empty value, so a city already stored is never
		// overwritten.
		if (container.defaultCity.isNotEmpty() && currentWeatherCity.isEmpty()) {
			prefs.edit().putString(WEATHER_CITY, container.defaultCity).apply()
		}

		var result = true

		val realm = realmWrapper.realmInstance
		try {
			realm.beginTransaction()
			insertUrlRegexs(container.regexList, realm)

			realm.commitTransaction()

		} catch (e: Exception) {

			// The exception may come before beginTransaction succeeds, so cancel only when a
			// transaction is open; cancelling rolls back the partial delete and insert.
			if (realm.isInTransaction) {
				realm.cancelTransaction()
			}
			result = false
		} finally {
			// The instance is opened per call and must be closed on every path.
			realm.close()
		}
		return result
	}

	/**
	 * Rules are keyed by regex text, so duplicate patterns keep the last one read; rows that
	 * createRegexItem rejects are skipped.
	 */
	override val urlRegexs: UrlRegexContainer
		get() {

			val realm = realmWrapper.realmInstance
			try {
			val query = realm.where(RegexItemStoredObject::class.java)
			val queryResults = query.findAll()
			val regexes = mutableMapOf<String, RegexItem>()
			if (queryResults != null && !queryResults.isEmpty()) {
				queryResults.forEach { regexStoredObject ->
					val regexItem = createRegexItem(regexStoredObject)
					regexItem?.also {
						// regex is non-empty here because createRegexItem returns non-null only
						// for such rows.
						regexes[regexStoredObject.regex!!] = regexItem
					}
				}
			}
			return UrlRegexContainer(regexes)
			} finally {
				realm.close()
			}
		}

	/**
	 * Null for rows with no regex or an operationId that ResolvingStrategy.from does not
	 * recognise. A parameter becomes a value parameter when defaultValue is set, else a map
	 * parameter when map is non-empty, else a plain one; a null groupName becomes "".
	 */
	private fun createRegexItem(regexStoredObject: RegexItemStoredObject): RegexItem? {

		if (regexStoredObject.regex.isNullOrEmpty() ||
				ResolvingStrategy.from(regexStoredObject.operationId) == null) {
			return null
		}

		val parameters = regexStoredObject.parameters?.map {
			when {
				!it.defaultValue.isNullOrEmpty() -> {
					RegexValueParameter(it.groupName ?: "", it.defaultValue!!)
				}

				!it.map.isNullOrEmpty() -> {
					RegexMapParameter(it.groupName ?: "", it.paramsMap)
				}
				else -> RegexParameter(it.groupName ?: "")
			}


		} ?: listOf()
		return RegexItem(regexStoredObject.regex!!,
				ResolvingStrategy.from(regexStoredObject.operationId)!!,
				parameters)
	}

	/**
	 * Inverse of createRegexItem: the strategy is stored by its name, so a round trip works only
	 * if ResolvingStrategy.from accepts that name.
	 */
	private fun createRegexStoredObject(regex: RegexItem): RegexItemStoredObject {
		val parameterList = regex.parameters.mapTo(RealmList<RegexParameterStoredObject>()) {
			when (it) {
				is RegexValueParameter -> {
					RegexParameterStoredObject(it.groupName, it.value)
				}
				is RegexMapParameter -> {
					// Map parameters keep their map through paramsMap rather than a constructor
					// argument.
					RegexParameterStoredObject(it.groupName).also { storedObject ->
						storedObject.paramsMap = it.map
					}
				}
				else -> RegexParameterStoredObject(it.groupName)
			}
		}
		return RegexItemStoredObject(regex.regex, regex.resolvingStrategy.name, parameterList)
	}

	/**
	 * Preference keys shared by the property accessors and storeConfigData.
	 */
	companion object {
		const val BASE_SERVER = "base_server"
		const val REGION_ID_KEY = "region_id_key"
		const val WEATHER_CITY = "current_weather_city"
	}
}
