/*
 * Holds one yes/no test question: text, optional photo and correct answer id.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class YesNoTestQuestion(
        val correctAnswerId: Int,
        val id: Int,
        val photo: DetailsPhotoItem?,
        val text: String,
)
