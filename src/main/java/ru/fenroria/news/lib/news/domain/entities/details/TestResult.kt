/*
 * A test outcome with a threshold and an optional image; the result text is mutable.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class TestResult(
    val title: String = "",
    val maxThreshold: Int = 0,
    val resultImage: DetailsPhotoItem?,
    var result: String = ""
)
