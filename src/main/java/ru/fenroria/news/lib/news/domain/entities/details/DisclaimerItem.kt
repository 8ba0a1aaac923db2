package ru.fenroria.news.lib.news.domain.entities.details

/**
 * "append" block of an article: the disclaimer html, shown by DisclaimerDelegate.
 */
data class DisclaimerItem(
    val source: String
) : DetailsItem
