/*
 * Data class holding a single Int id that defaults to 1.
 */
package ru.fenroria.news.lib.core.ads.entities

data class AdBannerInCommentItem(
    val id: Int = 1
)
