/*
 * Holds the fields of one content-view analytics record, of which only type and name are required.
 */
package ru.fenroria.news.lib.core.analytics.params

/**
 * Omitted text fields default to an empty string, and page defaults to 0.
 */
class ContentViewParams(
	val contentType: ContentType,
	val contentName: ContentName,
	val rubric: String = "",
	val digestRubric: String = "",
	val theme: String = "",
	val page: Int = 0,
	val weatherCity: String = "",
	val exchangeCurrency: String = ""
)
