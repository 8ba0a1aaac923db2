/*
 * Holds a two-valued authorization state, YES or NO, for use as an analytics parameter.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class AuthorizedState {
    YES,
    NO
}
