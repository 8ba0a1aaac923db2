/*
 * Gives the two column positions, Left and Center, that an analytics parameter can record.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class Column {
    Left,
    Center
}
