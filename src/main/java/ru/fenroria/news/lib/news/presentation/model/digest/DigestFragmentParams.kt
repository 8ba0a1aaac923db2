/*
 * Carries a rubric name and a title, plus a search-title flag that defaults to false.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

class DigestFragmentParams(
    val rubricName: String,
    val title: String,
    val isSearchTitle: Boolean = false
)
