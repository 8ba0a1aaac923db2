/*
 * Retrofit endpoints of the exchange API, each returning an RxJava Observable. Dates are passed as
 * yyyy-MM-dd query values, and the offers request also takes a city.
 */
package ru.weltelor.android.news.api.exchange;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.weltelor.android.news.api.exchange.pojo.ExchangeResponse;
import ru.weltelor.android.news.api.exchange.pojo.OfferResponse;

import rx.Observable;

/**
 * The exchange API: offices with their rates in a city, and the central bank rates of currencies
 * and metals, each for a date (yyyy-MM-dd).
 */
public interface ExchangeApiService {

    /**
     * The action and version are fixed in the path; city and date are appended as query
     * parameters.
     */
    @GET("/service/api/exchange/?v=2&action=Offers")
    Observable<OfferResponse> loadOffers(@Query("city") String city, @Query("date") String date);

    @GET("/service/api/exchange/?v=2&action=Currencies")
    Observable<ExchangeResponse> loadCurrencies(@Query("date") String date);

    @GET("/service/api/exchange/?v=2&action=Metals")
    Observable<ExchangeResponse> loadMetals(@Query("date") String date);
}
