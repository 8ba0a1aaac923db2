/*
 * Card holding an id, a header and its content blocks. The blocks are parsed by
 * NewsBlocksDeserializer, because BlockElementResponseObject is an interface that plain reflection
 * cannot build.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter

import ru.fenroria.news.lib.news.data.response.deserializer.NewsBlocksDeserializer

class CardItemResponseObject (
    val id: Int?,
    @JsonAdapter(NewsBlocksDeserializer::class)
    val data: List<BlockElementResponseObject>?,
    val header: String?
)
