package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Содержимое для подзаголовка новости
 */
data class SubtitleItem(val subtitle: String) : DetailsItem
