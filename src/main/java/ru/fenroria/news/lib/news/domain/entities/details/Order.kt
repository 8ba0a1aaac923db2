/*
 * Two-value choice between a default ordering and a reversed one.
 */
package ru.fenroria.news.lib.news.domain.entities.details

enum class Order {
    DEFAULT,
    REVERSED
}
