/*
 * The "x-custom" section: integer-keyed default cities and URL matching rules.
 */
package ru.fenroria.news.lib.config.data.response

class RegionDataResponseObject(val defaultCities: Map<Int, String>?,
										val urls: List<UrlResponseObject>?)
