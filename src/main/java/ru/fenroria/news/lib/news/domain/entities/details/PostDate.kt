package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Элемент контента для отображения даты и времени
 */
data class PostDate(val dateTimeStamp: Long, val postId: Long, val url: String) : DetailsItem
