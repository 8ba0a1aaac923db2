/*
 * Receives user actions from exchange list rows, each call carrying the data the row needs
 * handled, such as phone numbers or the offer itself.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType

interface ExchangeListListener {

    fun onPhoneButtonClicked(phones: List<String>)

    fun onLocationClicked(offer: Offer)

    fun onShareClicked(textToShare: String)

    fun onColumnClicked(clickedType: TradeType)

    fun onSelectedCurrencyChange(position: Int, currency: Currency)
}
