/*
 * Parses a digest JSON object, keyed by section name, into section containers and fills each typed
 * container's payload from its raw data field. deserialize first lets a default Gson build the
 * whole map. For each entry with a type, it reads that entry's data node and passes it to
 * createSectionContainerObject, which chooses a single-object or list parser by the type string.
 * Entries whose payload comes out null are removed in place through the iterator. Entries without
 * a type are kept exactly as Gson built them.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.fenroria.news.lib.news.data.response.ClippedDetailsDataResponseObject
import ru.fenroria.news.lib.news.data.response.CurrencyObject
import ru.fenroria.news.lib.news.data.response.DigestSectionContainerObject
import ru.fenroria.news.lib.news.data.response.ListData
import ru.fenroria.news.lib.news.data.response.OpinionSectionDataObject
import ru.fenroria.news.lib.news.data.response.PhotosResponseObject
import ru.fenroria.news.lib.news.data.response.Section
import ru.fenroria.news.lib.news.data.response.SupercoverDataResponseObject
import ru.fenroria.news.lib.news.data.response.TrafficSectionDataObject
import ru.fenroria.news.lib.news.data.response.VideosResponseObject
import ru.fenroria.news.lib.news.data.response.WeatherSectionDataObject

class DigestDataDeserializer : JsonDeserializer<Map<String, DigestSectionContainerObject>> {

    /**
     * Shared by the helpers below; it has no custom deserializers, so payload classes are parsed
     * by reflection.
     */
    val gson = Gson()

    private fun createSectionContainerObject(
        container: DigestSectionContainerObject,
        json: JsonElement
    ): DigestSectionContainerObject? {
        // Type strings not listed here, and covid19_statistics and subsections, which match but do
        // nothing, set no payload, so the container is kept only if Gson already filled one of the
        // two fields.
        when (container.type) {
            "supercover" -> container.sectionData = createSectionData(json, SupercoverDataResponseObject::class.java)
            "traffic" -> container.sectionData = createSectionData(json, TrafficSectionDataObject::class.java)
            "weather" -> container.sectionData = createSectionData(json, WeatherSectionDataObject::class.java)
            "topNews" -> container.sectionList =
                createSectionList(json, ClippedDetailsDataResponseObject::class.java)
            "trendingNews" -> container.sectionList =
                createSectionList(json, ClippedDetailsDataResponseObject::class.java)
            "videosOfTheDay" -> container.sectionList = createSectionList(json, VideosResponseObject::class.java)
            "photosOfTheDay" -> container.sectionList = createSectionList(json, PhotosResponseObject::class.java)
            "collectionNews" -> container.sectionList =
                createSectionList(json, ClippedDetailsDataResponseObject::class.java)
            "listNews" -> container.sectionList = createSectionList(json, ClippedDetailsDataResponseObject::class.java)
            "linearNews" -> container.sectionList =
                createSectionList(json, ClippedDetailsDataResponseObject::class.java)
            "opinions" -> container.sectionList = createSectionList(json, OpinionSectionDataObject::class.java)
            "covid19_statistics" -> {
            }
            "subsections" -> {
            }
            "currency" -> container.sectionList = createSectionList(json, CurrencyObject::class.java)
        }

        // A null result tells deserialize to drop the whole entry.
        return if (container.sectionData != null || container.sectionList != null) {
            container
        } else {
            null
        }
    }

    private fun <T : Section> createSectionData(json: JsonElement?, clazz: Class<T>): T? {
        // Any parse failure becomes null, so one malformed section cannot fail the whole digest.
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    private fun <T : ListData> createSectionList(json: JsonElement?, cl: Class<T>): List<T>? {
        // Data that is not an array gives null; each element that throws is skipped, so an array
        // of good, bad, good yields two items, and a list with no survivors also becomes null.
        if (json != null && json.isJsonArray) {
            val list = arrayListOf<T>()
            for (element in json.asJsonArray) {
                try {
                    list.add(gson.fromJson(element, cl))
                } catch (e: Exception) {
                }
            }

            if (list.isNotEmpty()) {
                return list
            }
        }

        return null
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, DigestSectionContainerObject> {
        val type = object : TypeToken<Map<String, DigestSectionContainerObject>>() {}.type
        // A fresh default Gson is used instead of context, since context would dispatch this same
        // map type back into this deserializer.
        val digestContainers = GsonBuilder().create().fromJson<MutableMap<String, DigestSectionContainerObject>>(
            json, type
        )
        val iter = digestContainers.iterator()

        while (iter.hasNext()) {
            val entry = iter.next()

            // Untyped entries are neither parsed nor removed.
            if (entry.value.type != null) {
                // Reads the raw data node from the original JSON under the same key; a missing
                // data field gives null, and the entry is then removed.
                val data = json.asJsonObject[entry.key].asJsonObject["data"]

                // Sections whose data could not be parsed are dropped
                data?.let { createSectionContainerObject(entry.value, it) }?.let {
                    // This puts back the same container instance that createSectionContainerObject
                    // changed, so the map's key set does not change while the iteration runs.
                    digestContainers.put(entry.key, it)
                } ?: run {
                    // Removal goes through the iterator, so the map can shrink during the loop
                    // without a ConcurrentModificationException.
                    iter.remove()
                }
            }
        }

        return digestContainers
    }
}
