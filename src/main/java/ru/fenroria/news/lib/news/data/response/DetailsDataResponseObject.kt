/*
 * Holds one full news item as Gson reads it from JSON. Most fields map by name. The formats,
 * mainPhoto, text, lead and urls fields go through the custom deserializers named in @JsonAdapter.
 * The text and lead bodies become lists of BlockElementResponseObject, which the block classes in
 * this package implement. The links field nests more items of this same type.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter

import ru.fenroria.news.lib.news.data.response.deserializer.CategoryListDeserializer
import ru.fenroria.news.lib.news.data.response.deserializer.MainPhotoDeserializer
import ru.fenroria.news.lib.news.data.response.deserializer.NewsBlocksDeserializer
import ru.fenroria.news.lib.news.data.response.deserializer.UrlsDeserializer

/**
 * The counts, such as commentsCount and viewsCount, and the is-flags are primitives. When Gson
 * fills the object, a key missing from the JSON reads as 0 or false, not null.
 */
class DetailsDataResponseObject(
    val id: Long,
    val authors: List<AuthorsResponseObject>?,
    val commentsCount: Long,
    val commercialLabel: String?,
    val customUrl: String?,
    @JsonAdapter(CategoryListDeserializer::class) val formats: List<CategoryResponseObject>,
    val header: String?,
    val headerKeywords: List<String>?,
    val isCommentsAllowed: Boolean,
    val isCommercial: Boolean,
    val isCriminal: Boolean,
    val isMatureContent: Boolean,
    val isValidated: Boolean,
    val links: List<DetailsDataResponseObject>?,
    @JsonAdapter(MainPhotoDeserializer::class) val mainPhoto: PhotoBlockResponseObject?,
    val posts: List<PostItemResponseObject>,
    val cards: List<CardItemResponseObject>,
    val publishAt: String?,
    val updatedAt: String?,
    val rubrics: List<CategoryResponseObject>?,
    val weltelorCommentsUuid: String?,
    val socialShare: List<SocialShareResponseObject>?,
    val sourceAndAuthors: String?,
    val subheader: String?,
    val tags: List<String>?,
    @JsonAdapter(NewsBlocksDeserializer::class) val text: List<BlockElementResponseObject>?,
    @JsonAdapter(NewsBlocksDeserializer::class) val lead: List<BlockElementResponseObject>?,
    val themes: List<CategoryResponseObject>?,
    val type: String?,
    val updatesStatus: String?,
    @JsonAdapter(UrlsDeserializer::class) val urls: UrlsResponseObject?,
    val viewsCount: Long,
    val votes: List<VoteResponseObject>,
    val isBaa: Boolean,
    val isContraindications: Boolean,
)
