/*
 * Test question with an optional image and its answer list, forming one details item.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class TestItem(
    val testId: String,
    val pollImage: DetailsPhotoItem?,
    val testQuestion: String,
    val answerList: List<TestAnswer>
) : DetailsItem
