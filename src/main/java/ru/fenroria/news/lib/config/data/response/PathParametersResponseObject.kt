/*
 * One parameter of an operation, with the JSON key "in" read into place.
 */
package ru.fenroria.news.lib.config.data.response

import com.google.gson.annotations.SerializedName

class PathParametersResponseObject(val name: String?,
											@SerializedName("in") val place: String?,
											val required: Boolean,
											val schema: SchemaResponseObject?)
