/*
 * Gson deserializer that reduces a responses object to one string: the first key of the content
 * object under its "200" entry, taken in sorted key order.
 */
package ru.fenroria.news.lib.config.data.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.NavigableMap

internal class AcceptAdapter : JsonDeserializer<String> {

	// Returns the first content key declared for the "200" response, or "" if there is none
	override fun deserialize(json: JsonElement,
							 typeOfT: Type,
							 context: JsonDeserializationContext): String {

		// asJsonObject throws if the element or the "200" entry is not a JSON object, so the
		// null-safe chain only covers missing keys.
		val jsonObject = json.asJsonObject
		val schemaElement = jsonObject?.get("200")?.asJsonObject?.get("content")

		schemaElement ?: return ""

		// A NavigableMap target makes Gson build a sorted map, so firstKey is the lowest key, not
		// the first written; e.g. keys "text/html" and "application/json" give "application/json".
		val typeRef = object : TypeToken<NavigableMap<String, Any>>() {}.type
		val deserializedValues = context.deserialize<NavigableMap<String, Any>>(schemaElement, typeRef)

		return if (deserializedValues == null || deserializedValues.isEmpty()) {
			""
		} else deserializedValues.firstKey()
	}
}
