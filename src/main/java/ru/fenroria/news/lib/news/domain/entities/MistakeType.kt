/*
 * Kinds of reported mistake, each carrying its string value.
 */
package ru.fenroria.news.lib.news.domain.entities

enum class MistakeType(val value: String) {
    TYPO("typo"),
    FACT("fact")
}
