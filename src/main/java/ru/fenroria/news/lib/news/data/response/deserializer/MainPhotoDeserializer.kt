/*
 * Gson adapter for a record's main photo that turns malformed photo data into no photo instead of
 * failing the whole record.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenroria.news.lib.news.data.response.PhotoBlockResponseObject

/**
 * A main photo: an object that carries resizeParams gives the photo; anything else (an empty
 * array, null, an object without resize masks) gives none, so a record without a photo still
 * parses.
 */
class MainPhotoDeserializer : JsonDeserializer<PhotoBlockResponseObject> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhotoBlockResponseObject? {
        // resizeParams must exist and be an object; a null or an array there also means no photo.
        if (!json.isJsonObject || !json.asJsonObject.has("resizeParams") || !json.asJsonObject["resizeParams"].isJsonObject) {
            return null
        }
        return try {
            // A fresh Gson without this adapter, so parsing does not come back here; any parse
            // error also gives null.
            Gson().fromJson(json, PhotoBlockResponseObject::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
