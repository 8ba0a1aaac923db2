/*
 * Gives each vote direction a signed value, plus one or minus one.
 */
package ru.fenroria.news.lib.comments.domain.entity

enum class Vote(val value: Int) {
    POSITIVE(1), NEGATIVE(-1)
}
