package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Внутренняя сущность для рекламной прокладки.
 */
data class AdsNativeItem(
    val title: String? = null
) : DetailsItem
