/*
 * One URL rule: an id, a regex and string-keyed parameters.
 */
package ru.fenroria.news.lib.config.data.response

class UrlResponseObject(val id: String?,
								 val regex: String?,
								 val parameters: Map<String, UrlParameterResponseObject>?)
