/*
 * Holds no data; code compares these four values to act on the app bar's position.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

/**
 * Where the pager's app bar stands: not yet reported, fully open, fully collapsed or in between.
 */
enum class StatusAppBar {
    NONE,
    EXPANDED,
    COLLAPSED,
    BETWEEN
}
