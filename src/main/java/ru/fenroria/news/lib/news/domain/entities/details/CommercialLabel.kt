package ru.fenroria.news.lib.news.domain.entities.details

/**
 * The entity contains text on the label and colors.
 * @param text Label text.
 * @param textColor Int representation for the text color of this label.
 * @param backgroundColor Int representation for the background color of this label.
 */
data class CommercialLabel(
        val text: String,
        val textColor: Int,
        val backgroundColor: Int,
)
