/*
 * A theme list item that carries its link, status, title and image.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter
import ru.fenroria.news.lib.news.data.response.deserializer.MainPhotoDeserializer

/**
 * Gson reads image through MainPhotoDeserializer, set by JsonAdapter, rather than through its
 * default field mapping.
 */
class ThemeItemResponseObject(
        val link: String?,
        val status: String?,
        val title: String?,
        @JsonAdapter(MainPhotoDeserializer::class)
        val image: PhotoBlockResponseObject?
)
