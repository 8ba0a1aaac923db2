/*
 * Layout types carried by SectionLayoutParams; LayoutStrategy assigns only NONE.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

enum class LayoutType {
    CENTRAL,
    LEFT,
    RIGHT_CENTRAL,
    RIGHT_LEFT,
    RIGHT_RIGHT,
    NONE
}
