/*
 * Two-value switch between MOCK and LIVE modes.
 */
package ru.fenroria.news.lib.news.domain.entities

enum class MockType {
    MOCK,
    LIVE
}
