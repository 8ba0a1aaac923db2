package ru.fenroria.news.lib.news.domain.entities

/**
 * Класс тема
 */
data class ThemeDetails(
        val id: Long = 0,
        val link: String = "",
        val title: String = "",
        val records: List<SupercoverRecordDetails> = emptyList()
)
