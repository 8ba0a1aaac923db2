/*
 * Schema of one parameter, with type and default both kept as strings.
 */
package ru.fenroria.news.lib.config.data.response

class SchemaResponseObject(val type: String?,
									val default: String?)
