/*
 * Gson hands each TopCommentsDataObject value to deserialize, which returns null unless the
 * element is a JSON object.
 */
package ru.fenroria.news.lib.comments.data.response

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The top comments come as an object of four lists; with no top comments the server sends an
 * empty array (or nothing) instead, which gives null.
 */
class TopCommentsDeserializer : JsonDeserializer<TopCommentsDataObject> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TopCommentsDataObject? {
        // A new Gson is used rather than the context, so this deserializer is not invoked again
        // for the same type, and no custom adapters apply to the nested fields.
        return if (json.isJsonObject) Gson().fromJson(json, TopCommentsDataObject::class.java) else null
    }
}
