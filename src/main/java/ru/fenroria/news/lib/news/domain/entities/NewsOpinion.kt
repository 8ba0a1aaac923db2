/*
 * Opinion entry for news lists; every field except id is nullable and defaults to null.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

/**
 * As a data class, equals and hashCode cover all thirteen properties, including the mutable ones.
 */
data class NewsOpinion(
        var id: Long = 0,
        var commentsCount: Int? = null,
        var header: String? = null,
        var isCommentsAllowed: Boolean? = null,
        var mainPhoto: String? = null,
        var publishAt: String? = null,
        var updatedAt: String? = null,
        var viewsCount: Int? = null,
        var viewType: String? = null,
        var subheader: String? = null,
        var url: String? = null,
        var authorAvatar: String? = null,
        var authorName: String? = null
): NewsItem
