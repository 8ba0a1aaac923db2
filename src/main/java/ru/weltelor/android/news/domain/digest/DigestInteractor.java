/*
 * Refreshes the three parts of the digest (news, weather and exchange rates) and reports which of
 * them failed. For each part, a cache check is concatenated with a load that saves its results, so
 * loading happens only when forceUpdate is set or the cache check says the data is not fresh. Each
 * part turns its failure into a value instead of an error. The three single-item streams are
 * zipped into one DigestPartialData whose errors map is keyed "digest", "weather" and "exchange".
 * A failing part therefore does not stop the others from being reported.
 */
package ru.weltelor.android.news.domain.digest;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItemCurrent;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.UtilityFunctions;

/** Интерактор дайжеста. */

public class DigestInteractor extends Interactor {

    private final NewsProvider newsProvider;

    final NewsManager newsManager;

    private final WeatherProvider weatherProvider;

    final WeatherManager weatherManager;

    private final ExchangeProvider exchangeProvider;

    final ExchangeManager exchangeManager;

    @Inject
    public DigestInteractor(@Named(DomainModule.IO_SCHEDULER) final Scheduler executeScheduler,
                            @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler resultScheduler,
                            final NewsProvider newsProvider,
                            final NewsManager newsManager,
                            final WeatherProvider weatherProvider,
                            final WeatherManager weatherManager,
                            final ExchangeProvider exchangeProvider,
                            final ExchangeManager exchangeManager) {
        super(executeScheduler, resultScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
        this.weatherProvider = weatherProvider;
        this.weatherManager = weatherManager;
        this.exchangeProvider = exchangeProvider;
        this.exchangeManager = exchangeManager;
    }

    @Override
    protected final Observable createObservable(Object params) {
        DigestParams digestParams = (DigestParams) params;
        // One flag drives all three parts: when it is true, every cache check yields false and
        // each part goes to its provider.
        final boolean forceUpdate = digestParams.forceUpdate;

        // Evaluated at subscription. concat subscribes to the load only after this emits false;
        // when it emits true, first(identity) takes that value and the load is never subscribed.
        Observable<Boolean> dbNewsAvailable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !forceUpdate && newsManager.isDigestUpdated();
            }
        });

        int limit = 76;
        Collection<String> curTags = digestParams.tags;

        // Lower bound in Unix seconds: 2160000 seconds is 25 days, so the request asks for news
        // from the last 25 days, with limit passed as the string "76".
        long lastTimeStamp = DateTimeHelper.toUnixSeconds(DateTimeHelper.now()) - 2160000L;

        // Если кэш актуален, сеть не нужна; иначе загружаем и сохраняем новости.
        // Каждая часть дайжеста отдаёт свою ошибку, а не обрывает общий результат.
        Observable<DigestPartialData> newsResult = Observable.concat(dbNewsAvailable, newsProvider.getDigestNews(String.valueOf(limit), curTags, lastTimeStamp).doOnNext(new Action1<List>() {
            @Override
            public void call(List newsItems) {
                // Stores the downloaded items, then records the current time under
                // digest_last_update with an empty key. This runs only when the load branch is
                // reached.
                newsManager.saveItems(newsItems, false, true);
                newsManager.storage.getSettings().setDate("digest_last_update", "", DateTimeHelper.now());
            }
        }).map(UtilityFunctions.alwaysTrue()))
                .first(UtilityFunctions.<Boolean>identity())
                .map(new Func1<Object, DigestPartialData>() {
                    // Reached when first finds a true value, either from the cache check or from
                    // the load mapped to true. Success is an empty error map.
                    @Override
                    public final DigestPartialData call(Object o) {
                        return new DigestPartialData();
                    }
                })
                .onErrorReturn(new Func1<Throwable, DigestPartialData>() {
                     // Any error, including first finding no true value when the load completes
                     // empty, becomes a DigestPartialData holding that error under "digest". The
                     // zip below still gets an item.
                     @Override
                     public final DigestPartialData call(Throwable throwable) {
                         DigestPartialData data = new DigestPartialData();
                         data.errors.put("digest", throwable);
                         return data;
                     }
                 }
                );
        final boolean forceWeatherUpdate = digestParams.forceUpdate;
        final City city = digestParams.weatherCity;

        Observable<Boolean> dbWeatherAvailable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !forceWeatherUpdate && weatherManager.isWeatherFresh(city);
            }
        });
        final City weatherCity = digestParams.weatherCity;
        // zipWith waits for both the current weather and the forecast list, then saves them
        // together as one WeatherItems for the city. If either request fails, nothing is saved and
        // the error flows to the mapping below.
        Observable<Boolean> weatherUpdatedResult = weatherProvider.getCurrentWeather(weatherCity).zipWith(weatherProvider.getForecasts(weatherCity), new Func2<WeatherItemCurrent, List, Boolean>() {
            @Override
            public final Boolean call(WeatherItemCurrent weatherItemCurrent, List weatherItemsForecasts) {
                WeatherItems items = new WeatherItems();
                items.setCity(weatherCity);
                items.setCurrent(weatherItemCurrent);
                items.setForecasts(weatherItemsForecasts);
                weatherManager.saveItems(items);
                return true;
            }
        });

        // Success, whether cached or downloaded, maps to a null Throwable, and onErrorReturn turns
        // a failure into the Throwable itself. This stream emits exactly one value either way.
        Observable<Throwable> weatherError = Observable.concat(dbWeatherAvailable, weatherUpdatedResult)
                .first(UtilityFunctions.<Boolean>identity()).map(createNullErrorMapper()).onErrorReturn(UtilityFunctions.<Throwable>identity());

        // Adds the weather error only when it is non-null. For example, a failed forecast request
        // with successful news leaves errors holding "weather" but not "digest".
        Observable<DigestPartialData> newsWeatherResult = newsResult.zipWith(weatherError,
                new Func2<DigestPartialData, Throwable, DigestPartialData>() {
                    @Override
                    public final DigestPartialData call(DigestPartialData digest, Throwable weatherThrowable) {
                        if (weatherThrowable != null) {
                            digest.errors.put("weather", weatherThrowable);
                        }
                        return digest;
                    }
                });

        final boolean forceExchangeUpdate = digestParams.forceUpdate;
        final WeltelorCity weltelorCity = digestParams.exchangeCity;

        Observable<Boolean> dbExchangeAvailable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !forceExchangeUpdate && exchangeManager.checkAllUpdate(weltelorCity);
            }
        });
        final WeltelorCity offersCity = digestParams.exchangeCity;

        // Today's date formatted as yyyy-MM-dd is shared by all three exchange requests.
        String date = DateTimeHelper.format(DateTimeHelper.now(), "yyyy-MM-dd");
        // Offers for the city are zipped with one list built from currencies plus metals. Offers,
        // the combined list and the all_last_update time for this city code are saved only when
        // all three requests succeed.
        Observable<Boolean> exchangeOffersUpdatedResult = exchangeProvider.loadOffers(offersCity.code, date).zipWith(
                exchangeProvider.loadCurrencies(date).zipWith(exchangeProvider.loadMetals(date), new Func2<List, List, List>() {
                    @Override
                    public final List call(List result, List orig) {
                        // Appends the metals onto the currencies list in place and returns that
                        // same list, so currencies come first.
                        result.addAll(orig);
                        return result;
                    }
                }),
                new Func2<List, List, Boolean>() {
                    @Override
                    public final Boolean call(List orig, List currencies) {
                        // orig here is the offers list, and currencies is the merged list of
                        // currencies and metals.
                        exchangeManager.saveOffers(offersCity.code, orig);
                        exchangeManager.saveCurrencies(currencies);
                        exchangeManager.exchangeStorage.getSettings().setDate("all_last_update", offersCity.code, DateTimeHelper.now());
                        return true;
                    }
                }
        );

        // Uses the same null-on-success, throwable-on-failure mapping as the weather part.
        Observable<Throwable> exchangeError = Observable.concat(dbExchangeAvailable, exchangeOffersUpdatedResult)
                .first(UtilityFunctions.<Boolean>identity()).map(createNullErrorMapper()).onErrorReturn(UtilityFunctions.<Throwable>identity());

        // The final zip emits one DigestPartialData whose map holds at most the three keys digest,
        // weather and exchange.
        return newsWeatherResult.zipWith(exchangeError, new Func2<DigestPartialData, Throwable, DigestPartialData>() {
            @Override
            public final DigestPartialData call(DigestPartialData digest, Throwable exchangeThrowable) {
                if (exchangeThrowable != null) {
                    digest.errors.put("exchange", exchangeThrowable);
                }
                return digest;
            }
        });
    }

    /**
     * Discards the success value and yields null, which the zips read as no error for that part.
     */
    private Func1<Object, Throwable> createNullErrorMapper() {
        return new Func1<Object, Throwable>() {
            @Override
            public final Throwable call(Object o) {
                return null;
            }
        };
    }
}
