/*
 * Declares the asynchronous sources of exchange data: currency and metal rates by date, and bank
 * offers by city and date.
 */
package ru.weltelor.android.news.domain.exchange;

import java.util.List;

import rx.Observable;

public interface ExchangeProvider {
    Observable<List<Currency>> loadCurrencies(String date);
    Observable<List<Offer>> loadOffers(String city, String date);
    Observable<List<Currency>> loadMetals(String date);
}
