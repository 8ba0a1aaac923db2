/*
 * Lists three menu layout kinds, named by column count.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

enum class MenuType {
    TWO_COLUMN,
    TREE_COLUMN,
    FOUR_COLUMN
}
