package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Содержимое информационного блока новости
 */
data class ReferenceItem(val text: String) : DetailsItem
