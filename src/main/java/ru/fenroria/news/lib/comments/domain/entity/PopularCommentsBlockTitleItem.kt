/*
 * Mutable data holder for an optional block title, null by default.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class PopularCommentsBlockTitleItem(
        var title: String? = null
)
