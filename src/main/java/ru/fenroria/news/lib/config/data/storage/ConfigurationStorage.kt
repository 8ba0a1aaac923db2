/*
 * Contract for persisting a ConfigDataContainer and reading back base URL, URL regex rules,
 * region, weather city and app identity.
 */
package ru.fenroria.news.lib.config.data.storage

import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer
import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer

interface ConfigurationStorage {
	fun storeConfigData(container: ConfigDataContainer): Boolean

	val baseUrl: String

	val urlRegexs: UrlRegexContainer

	var regionId: Int

	var currentWeatherCity: String

	val projectTitle: String

	val isNuevo: Boolean
}
