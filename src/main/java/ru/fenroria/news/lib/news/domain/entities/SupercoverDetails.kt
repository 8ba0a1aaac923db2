/*
 * Immutable details of a supercover: an optional image, record and theme, a label title and linked
 * news; every field defaults to null or empty, so it can be built with no arguments.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsItem

/**
 * Класс детализации суперобложки
 */
data class SupercoverDetails(
        val image: DetailsPhotoItem? = null,
        val labelTitle: String = "",
        val links: List<LinkedNewsItem> = emptyList(),
        val recordDetails: SupercoverRecordDetails? = null,
        val themeDetails: ThemeDetails? = null
) {
    /**
     * Empty companion object still lets code add extension members on SupercoverDetails.Companion.
     */
    companion object {
    }
}
