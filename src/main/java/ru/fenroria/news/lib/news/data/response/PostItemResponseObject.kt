/*
 * Models one post whose content is a list of block elements; every field is nullable.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter
import ru.fenroria.news.lib.news.data.response.deserializer.NewsBlocksDeserializer

class PostItemResponseObject(
    val id: Long?,
    @JsonAdapter(NewsBlocksDeserializer::class) val data: List<BlockElementResponseObject>?,
    val date: String?,
    val url: String?
)
