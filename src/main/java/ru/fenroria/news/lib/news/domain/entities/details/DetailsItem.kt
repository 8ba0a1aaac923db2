package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Модель данных детальной новости: элемент, из которых выстраивается новость.
 */
interface DetailsItem
