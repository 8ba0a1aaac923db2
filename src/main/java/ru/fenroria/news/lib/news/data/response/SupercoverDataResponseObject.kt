/*
 * Holds supercover section data. Gson's JsonAdapter sends the image through MainPhotoDeserializer
 * instead of the default mapping, and labelTitle is the only non-null field.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter
import ru.fenroria.news.lib.news.data.response.deserializer.MainPhotoDeserializer

class SupercoverDataResponseObject(
    @JsonAdapter(MainPhotoDeserializer::class)
    val image: PhotoBlockResponseObject?,
    val labelTitle: String,
    val links: List<Link>?,
    val record: Record?,
    val theme: Theme?
) : Section
