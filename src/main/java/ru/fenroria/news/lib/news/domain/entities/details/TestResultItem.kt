/*
 * A details item that carries only a title for a test result.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class TestResultItem(
    val title: String
) : DetailsItem
