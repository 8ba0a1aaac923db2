/*
 * Two shapes: a rectangle or a circle.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

enum class Shape {
    RECTANGLE,
    CIRCLE
}
