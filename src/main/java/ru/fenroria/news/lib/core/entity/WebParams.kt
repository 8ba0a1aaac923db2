package ru.fenroria.news.lib.core.entity

/**
 * A page to open in the app: its link and the title to show (empty for none).
 */
data class WebParams(val link: String, val name: String)
