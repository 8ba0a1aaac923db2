/*
 * The two trade directions, buying or selling, used by FilterSet.
 */
package ru.fenroria.news.lib.exchange.domain.entity

enum class TradeType  { BUY, SELL }
