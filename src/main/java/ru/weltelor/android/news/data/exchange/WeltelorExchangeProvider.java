/*
 * Implements ExchangeProvider on top of ExchangeApiService for offers, currencies and metals. Each
 * method takes the service's observable and lets HandleExchangeStatus flatMap every response into
 * the stream that continues. It then maps the response's API objects to domain objects with
 * ExchangeManager's static converters, keeping their order. Currencies and metals share the same
 * response type and conversion.
 */
package ru.weltelor.android.news.data.exchange;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.api.exchange.ExchangeApiService;
import ru.weltelor.android.news.api.exchange.HandleExchangeStatus;
import ru.weltelor.android.news.api.exchange.pojo.Exchange;
import ru.weltelor.android.news.api.exchange.pojo.ExchangeResponse;
import ru.weltelor.android.news.api.exchange.pojo.OfferResponse;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.Currency;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.Offer;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorExchangeProvider implements ExchangeProvider {
    private final ExchangeApiService apiService;

    @Inject
    public WeltelorExchangeProvider(ExchangeApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Observable<List<Offer>> loadOffers(String city, String date) {
        // Whatever HandleExchangeStatus emits or fails with replaces the raw response downstream,
        // so the map step below sees only the responses it lets through.
        return apiService.loadOffers(city, date)
                .flatMap(new HandleExchangeStatus())
                .map(new Func1<OfferResponse, List<Offer>>() {
                    @Override
                    public final List<Offer> call(OfferResponse offerResponse) {
                        // A new list is built for each response, so each emission gives
                        // subscribers their own list.
                        List<Offer> offers = new ArrayList<>();
                        // The name is fully qualified because the API pojo Offer clashes with the
                        // imported domain Offer; each one is converted one to one, in response
                        // order.
                        for (ru.weltelor.android.news.api.exchange.pojo.Offer offer : offerResponse.getOffers()) {
                            offers.add(ExchangeManager.convertOffer(offer));
                        }
                        return offers;
                    }
                });
    }

    @Override
    public final Observable<List<Currency>> loadCurrencies(String date) {
        return apiService.loadCurrencies(date)
                .flatMap(new HandleExchangeStatus())
                .map(new Func1<ExchangeResponse, List<Currency>>() {
                    @Override
                    public final List<Currency> call(ExchangeResponse exchangeResponse) {
                        List<Currency> currencies = new ArrayList<>();
                        // Each Exchange becomes one Currency, so the list is as long as
                        // getExchanges and is empty when the response has no exchanges.
                        for (Exchange exchange : exchangeResponse.getExchanges()) {
                            currencies.add(ExchangeManager.convertCurrency(exchange));
                        }
                        return currencies;
                    }
                });
    }

    /**
     * Loads through the metals endpoint and converts the result the same way as currencies.
     */
    @Override
    public final Observable<List<Currency>> loadMetals(String date) {
        return apiService.loadMetals(date)
                .flatMap(new HandleExchangeStatus())
                .map(new Func1<ExchangeResponse, List<Currency>>() {
                    @Override
                    public final List<Currency> call(ExchangeResponse exchangeResponse) {
                        List<Currency> currencies = new ArrayList<>();
                        for (Exchange exchange : exchangeResponse.getExchanges()) {
                            currencies.add(ExchangeManager.convertCurrency(exchange));
                        }
                        return currencies;
                    }
                });
    }
}
