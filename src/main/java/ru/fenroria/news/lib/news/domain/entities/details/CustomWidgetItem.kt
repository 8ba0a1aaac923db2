package ru.fenroria.news.lib.news.domain.entities.details

/**
 * [DetailsItem] for displaying a custom widget in news details.
 *
 * @param source Content of the widget source.
 */
data class CustomWidgetItem(
        val source: String,
) : DetailsItem
