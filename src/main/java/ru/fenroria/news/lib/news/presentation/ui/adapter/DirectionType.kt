/*
 * Enumerates a direction: UP, DOWN or NONE.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

enum class DirectionType {
    UP,DOWN,NONE;
}
