/*
 * Short form of a news article: texts, times, counters, category lists and flags. It implements
 * ListData, so it can share a list with other ListData types such as CurrencyObject. The main
 * photo is read through MainPhotoDeserializer instead of plain field mapping.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter

import ru.fenroria.news.lib.news.data.response.deserializer.MainPhotoDeserializer

/**
 * The counters and the three flags are non-null primitives, so if a key is absent, Gson leaves
 * them at 0 or false.
 */
class ClippedDetailsDataResponseObject (
    val id: Long,
    val commentsCount: Long,
    val formats: List<CategoryResponseObject>?,
    val hasMainPhotoCommercialLabel: Boolean?,
    val header: String?,
    val lead: String?,
    @JsonAdapter(MainPhotoDeserializer::class)
    val mainPhoto: PhotoBlockResponseObject?,
    val trend: String?,
    val publishAt: String?,
    val updatedAt: String?,
    val rubrics: List<CategoryResponseObject>?,
    val subheader: String?,
    val themes: List<CategoryResponseObject>?,
    val customUrl: String?,
    val viewsCount: Long,
    val viewType: String?,
    val isCommentsAllowed: Boolean,
    val isSpb: Boolean,
    val isCommercial: Boolean
) : ListData
