/*
 * Gson deserializer that reads leftColumn and rightColumn from the nested data object and joins
 * them.
 */
package ru.fenroria.news.lib.profile.data.provider.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

// Joins the left and right legal info columns with a line break
class LegalInfoAdapter : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String {
        // A missing data object or column becomes an empty string, so if both are missing the
        // result is just "<br>". A non-object value makes asJsonObject throw.
        val leftColumn = json.asJsonObject
            ?.getAsJsonObject("data")
            ?.getAsJsonPrimitive("leftColumn")
            ?.asString ?: ""
        val rightColumn = json.asJsonObject
            ?.getAsJsonObject("data")
            ?.getAsJsonPrimitive("rightColumn")
            ?.asString ?: ""
        // For example, left "A" and right "B" give "A<br>B".
        return StringBuilder()
            .append(leftColumn)
            .append("<br>")
            .append(rightColumn)
            .toString()
    }
}
