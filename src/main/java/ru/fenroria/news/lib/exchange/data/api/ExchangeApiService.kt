/*
 * Declares the Retrofit endpoints of the exchange service. Each call returns an RxJava Single that
 * emits one response parsed by Gson. Each path already contains its action and version query, and
 * Retrofit appends the method's @Query values to it.
 */
package ru.fenroria.news.lib.exchange.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.fenroria.news.lib.exchange.data.provider.CitiesResponse
import ru.fenroria.news.lib.exchange.data.provider.ExchangeResponse
import ru.fenroria.news.lib.exchange.data.provider.OffersResponse

interface ExchangeApiService {

    @GET(EXCHANGE_CITIES)
    fun getCities(@Query("Region") region: Int): Single<CitiesResponse>

    @GET(EXCHANGE_CURRENCIES)
    fun getCurrencies(@Query("Date") date: String): Single<ExchangeResponse>

    @GET(EXCHANGE_METALLS)
    fun getMetals(@Query("Date") date: String): Single<ExchangeResponse>

    /**
     * Both the city code and the date are sent as separate query parameters.
     */
    @GET(EXCHANGE_OFFERS)
    fun getOffers(@Query("CityCode") cityCode: String, @Query("Date") date: String): Single<OffersResponse>

}
