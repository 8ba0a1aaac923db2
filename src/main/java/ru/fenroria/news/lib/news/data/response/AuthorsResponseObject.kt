/*
 * Describes an author in a reply: url, plain and ablative names, avatar and integer id.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter

import ru.fenroria.news.lib.news.data.response.deserializer.AvatarDeserializer

/**
 * Gson reads the avatar field through AvatarDeserializer, not its default reflection.
 */
class AuthorsResponseObject(
        val url: String? = null,
        val nameAblative: String? = null,
        val name: String? = null,
        @JsonAdapter(AvatarDeserializer::class)
        val avatar: Avatar? = null,
        val id: Int = 0
)
