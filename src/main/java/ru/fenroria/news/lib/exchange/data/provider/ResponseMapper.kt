/*
 * Converts Gson response objects into domain containers, replacing missing values with
 * empty-string, zero, false or empty-list defaults. Each parser stamps its container with
 * System.currentTimeMillis() as the moment of parsing, and the offers parser also keeps the
 * server's ActualDate.
 */
package ru.fenroria.news.lib.exchange.data.provider

import ru.fenroria.news.lib.exchange.domain.entity.Bank
import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Location
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

internal fun parseCitiesResponse(response: CitiesResponse): CitiesContainer {
    // A null cities list yields an empty mutable list rather than failing, and a city without a
    // default flag counts as not default.
    return CitiesContainer(response.cities?.map { c ->
        CityData(
            c.city,
            c.code,
            c.default ?: false
        )
    }?.toMutableList() ?: mutableListOf(), System.currentTimeMillis())
}

/**
 * Merges currency and metal rates into one list, currencies first and then metals, each in
 * response order; a side with a null list contributes nothing.
 */
internal fun parseExchangeResponse(
    currencies: ExchangeResponse,
    metals: ExchangeResponse
): CurrenciesContainer {
    val list = mutableListOf<Currency>()
    currencies.exchange?.forEach {
        list.add(
            Currency(
                code = it.valuta ?: "",
                name = it.name ?: "",
                count = it.count ?: 0,
                cost = it.cost ?: 0.0,
                relativeDelta = it.relative ?: 0.0,
                absoluteDelta = it.abs ?: 0.0
            )
        )
    }
    metals.exchange?.forEach {
        list.add(
            Currency(
                code = it.valuta ?: "",
                name = it.name ?: "",
                count = it.count ?: 0,
                cost = it.cost ?: 0.0,
                relativeDelta = it.relative ?: 0.0,
                absoluteDelta = it.abs ?: 0.0
            )
        )
    }
    return CurrenciesContainer(list, System.currentTimeMillis())
}

/**
 * Flattens branches into two lists: one Bank per entry, and one Offer per currency or metal quote,
 * with every Offer of a branch sharing the same Bank instance. For example, two branches that each
 * quote three currencies and one metal give 2 banks and 8 offers.
 */
internal fun parseOffersResponse(response: OffersResponse): OffersContainer {
    val banks = mutableListOf<Bank>()
    val offers = mutableListOf<Offer>()
    response.offers?.forEach {
        val bank = Bank(
            bankName = it.bankName ?: "",
            street = it.street ?: "",
            house = it.house ?: "",
            workingHours = it.workHours ?: "",
            location = Location(
                mapX = it.mapX ?: 0.0,
                mapY = it.mapY ?: 0.0,
                spanX = it.spanX ?: 0.0,
                spanY = it.spanY ?: 0.0
            ),
            phones = it.phones ?: listOf()
        )
        // The bank is added even when it has no quotes, so banks can include branches that no
        // Offer refers to.
        banks.add(bank)
        it.currency?.forEach { curr ->
            offers.add(
                Offer(
                    bank = bank,
                    currency = curr.valuta ?: "",
                    buyPrice = curr.buy ?: 0.0,
                    sellPrice = curr.sell ?: 0.0
                )
            )
        }
        it.metals?.forEach { curr ->
            offers.add(
                Offer(
                    bank = bank,
                    currency = curr.valuta ?: "",
                    buyPrice = curr.buy ?: 0.0,
                    sellPrice = curr.sell ?: 0.0
                )
            )
        }
    }

    // The server's actualDate is kept alongside the local parse time.
    return OffersContainer(offers, banks, response.actualDate, System.currentTimeMillis(), false)
}
