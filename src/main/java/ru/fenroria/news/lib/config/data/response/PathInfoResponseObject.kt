/*
 * One operation of a path; its "responses" JSON is reduced by AcceptAdapter to a single content
 * key held in accept.
 */
package ru.fenroria.news.lib.config.data.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class PathInfoResponseObject(val operationId: String?,
									  val tags: List<String>?,
									  val parameters: List<PathParametersResponseObject>?,
									  @SerializedName("responses") @JsonAdapter(AcceptAdapter::class)
									  val accept: String)
