package ru.fenroria.news.lib.news.domain.entities

/**
 * Position of a news item within a list or layout block.
 */
enum class NewsItemPosition {
    /**
     * Covers both positions in a sequence and positions within blocks, so handle all entries in
     * exhaustive when branches.
     */
    FIRST,
    SECOND,
    MIDDLE,
    LAST_BUT_ONE,
    LAST,
    NONE,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    SINGLE,
    WIDGET,
    BANNER,
    SECTION,
    WIDGET_SECTION
}
