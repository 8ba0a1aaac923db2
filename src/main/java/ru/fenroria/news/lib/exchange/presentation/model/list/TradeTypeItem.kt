/*
 * Wraps one TradeType value in a class that holds nothing else.
 */
package ru.fenroria.news.lib.exchange.presentation.model.list

import ru.fenroria.news.lib.exchange.domain.entity.TradeType

class TradeTypeItem(val tradeType: TradeType)
