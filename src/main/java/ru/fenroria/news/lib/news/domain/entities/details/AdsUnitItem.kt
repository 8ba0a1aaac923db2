package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Внутренняя сущность для рекламной прокладки.
 */
data class AdsUnitItem(val id: Int) : DetailsItem
