/*
 * Gson adapter that reads a record's urls only when they arrive as a JSON object.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenroria.news.lib.news.data.response.UrlsResponseObject

/**
 * A record's urls: an object gives them, anything else (an empty array, null) gives none.
 */
class UrlsDeserializer : JsonDeserializer<UrlsResponseObject> {

    /**
     * A fresh Gson without this adapter does the parsing, so it does not call back into this
     * deserializer.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UrlsResponseObject? =
        if (json.isJsonObject) Gson().fromJson(json, UrlsResponseObject::class.java) else null
}
