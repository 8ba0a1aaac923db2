/*
 * Gson adapter that accepts an avatar only when the JSON is an object.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.fenroria.news.lib.news.data.response.Avatar

/**
 * An author's avatar: an object gives the avatar, anything else (an empty array, a string, null)
 * gives none.
 */
class AvatarDeserializer : JsonDeserializer<Avatar> {

    /**
     * A fresh Gson without this adapter parses the object, so it does not call back into this
     * deserializer.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Avatar? =
        if (json.isJsonObject) Gson().fromJson(json, Avatar::class.java) else null
}
