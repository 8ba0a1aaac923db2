package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Внутренняя сущность для рекламной прокладки.
 */
data class AdsBannerItem(
    val id: Int = 1
) : DetailsItem
