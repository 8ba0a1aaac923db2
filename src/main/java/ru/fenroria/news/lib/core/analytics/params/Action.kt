/*
 * Lists the kinds of user action an analytics parameter can take: View, Click, Scroll or Default.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class Action {
    View,
    Click,
    Scroll,
    Default
}
