/*
 * Turns a categories field that may arrive either as a JSON array or as a keyed object into a list
 * of categories. Arrays are parsed whole. Objects are parsed into a TreeMap, and only the entry
 * with the lowest-sorting key is kept as a one-item list. Any other shape, or an empty result,
 * yields null.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.TreeMap
import ru.fenroria.news.lib.news.data.response.CategoryResponseObject

class CategoryListDeserializer : JsonDeserializer<List<CategoryResponseObject>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<CategoryResponseObject>? {
        // A new plain Gson without this deserializer registered, so parsing the nested list does
        // not call back into this method.
        val gson = Gson()
        when {
            json.isJsonArray -> {
                if (json.asJsonArray.size() > 0) {
                    val type = object : TypeToken<List<CategoryResponseObject>>() {}.type
                    val listData = gson.fromJson<List<CategoryResponseObject>>(json, type)
                    // An array whose elements all come out as nothing still returns null through
                    // the final branch rather than an empty list.
                    if (listData.isNotEmpty()) {
                        return listData
                    }
                }
            }
            json.isJsonObject -> {
                // An object-shaped response is reduced to its first entry
                val type = object : TypeToken<TreeMap<Any, CategoryResponseObject>>() {}.type
                val treeMapData = gson.fromJson<TreeMap<Any, CategoryResponseObject>>(json, type)
                if (treeMapData.isNotEmpty()) {
                    return treeMapData.firstEntry()?.value?.let { listOf(it) }
                }
            }
        }

        // Reached for JSON null, primitives, empty arrays and empty objects.
        return null
    }
}
