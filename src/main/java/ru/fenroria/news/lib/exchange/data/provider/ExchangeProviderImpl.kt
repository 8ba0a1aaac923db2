/*
 * Adapts ExchangeApiService to ExchangeProvider. It converts Long dates with dateTranslate and
 * dateFormat, calls the API, and maps raw responses to domain containers through
 * parseCitiesResponse, parseExchangeResponse and parseOffersResponse. Currencies and metals are
 * fetched as two requests and merged into one CurrenciesContainer.
 */
package ru.fenroria.news.lib.exchange.data.provider

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.fenroria.news.lib.core.utils.dateFormat
import ru.fenroria.news.lib.core.utils.dateTranslate
import ru.fenroria.news.lib.exchange.data.api.ExchangeApiService
import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

class ExchangeProviderImpl(private val exchangeApiService: ExchangeApiService) : ExchangeProvider {
    override fun getCities(region: Int): Single<CitiesContainer> = exchangeApiService.getCities(region).map { response -> parseCitiesResponse(response) }

    override fun getCurrencies(date: Long): Single<CurrenciesContainer> {
        // fromCallable delays the date conversion until subscription and turns any exception into
        // an error of the Single. zip emits only after both requests succeed and fails if either
        // one fails.
        return Single.fromCallable { dateTranslate(date, dateFormat) }.flatMap { translatedDate ->
            Single.zip(exchangeApiService.getCurrencies(translatedDate),
                    exchangeApiService.getMetals(translatedDate),
                    BiFunction<ExchangeResponse, ExchangeResponse, CurrenciesContainer> { currencies, metalls ->
                        parseExchangeResponse(currencies, metalls)
                    })
        }
    }

    override fun getOffers(cityCode: String, date: Long): Single<OffersContainer> {
        // In this method dateTranslate runs when getOffers is called, not when the Single is
        // subscribed to.
        return exchangeApiService.getOffers(cityCode, dateTranslate(date, dateFormat)).map { response -> parseOffersResponse(response) }
    }
}
