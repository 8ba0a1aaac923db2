/*
 * Wraps a single Long date value as its own type.
 */
package ru.fenroria.news.lib.exchange.domain.entity

data class OffersDate(val date: Long)
