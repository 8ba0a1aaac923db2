/*
 * Pairs an optional config with digest sections keyed by string. DigestDataDeserializer builds
 * that map through @JsonAdapter instead of Gson's default map handling.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter

import ru.fenroria.news.lib.news.data.response.deserializer.DigestDataDeserializer

class DigestResultObject(
    val config: DataConfigObject?,
    @JsonAdapter(DigestDataDeserializer::class) val data: Map<String, DigestSectionContainerObject>?
)
