package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Элемент поста
 */
data class PostItem(
    /** Id поста  */
    val id: Long,
    val details: List<DetailsItem>,
    val date: String,
    val url: String
)
