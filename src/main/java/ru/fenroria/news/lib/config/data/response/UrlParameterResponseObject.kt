/*
 * Gson model of one URL rule parameter: from, value and map.
 */
package ru.fenroria.news.lib.config.data.response

class UrlParameterResponseObject(val from: String?,
										  val value: String?,
										  val map: Map<String, String>?)
