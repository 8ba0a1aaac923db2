/*
 * Gson adapter for list results that accepts two shapes and tolerates bad records. deserialize
 * picks the shape, and records parses each array element on its own.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenroria.news.lib.news.data.response.ClippedDetailsDataResponseObject
import ru.fenroria.news.lib.news.data.response.ListDataResponseObject
import ru.fenroria.news.lib.news.data.response.ListMetaResponseObject

/**
 * A list result's data: either an object {"data": [...], "meta": {...}} or the bare array of
 * records. Records that fail to parse are skipped one by one; anything else gives null.
 */
class ListDataDeserializer : JsonDeserializer<ListDataResponseObject> {

    /**
     * A plain Gson, created once per deserializer and holding none of the app's adapters, so
     * record and meta fields get default parsing.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ListDataResponseObject? = when {
        // A bare array carries no meta, so meta is null.
        json.isJsonArray -> ListDataResponseObject(records(json.asJsonArray), null)
        json.isJsonObject -> {
            val data = json.asJsonObject["data"]
            val meta = json.asJsonObject["meta"]
            // Missing or non-array data, or missing or non-object meta, becomes null on its own
            // while the other part still parses.
            ListDataResponseObject(
                if (data != null && data.isJsonArray) records(data.asJsonArray) else null,
                if (meta != null && meta.isJsonObject) gson.fromJson(meta, ListMetaResponseObject::class.java) else null
            )
        }
        else -> null
    }

    private fun records(array: JsonArray): List<ClippedDetailsDataResponseObject> =
        array.mapNotNull {
            // Example: [{...}, 5, {...}] gives two records, because the number fails to parse and
            // is dropped; a JSON null parses to null and is dropped too.
            try {
                gson.fromJson(it, ClippedDetailsDataResponseObject::class.java)
            } catch (e: Exception) {
                null
            }
        }
}
