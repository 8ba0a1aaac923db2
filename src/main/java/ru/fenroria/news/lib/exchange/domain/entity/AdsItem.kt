/*
 * Data class carrying only an integer id, which defaults to 0.
 */
package ru.fenroria.news.lib.exchange.domain.entity

data class AdsItem(val id: Int = 0)
