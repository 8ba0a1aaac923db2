/*
 * Assembles the cached digest from local storage. It gathers the main digest item, digest news
 * grouped by the user's visible themes in their chosen order, and weather for the default city. It
 * also gathers exchange extremes and currencies for the current city, their update times, and one
 * flag saying whether all three parts are fresh. Every read happens inside one callable, so
 * nothing is queried until subscription.
 */
package ru.weltelor.android.news.domain.digest;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.CompositeDigests;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.exchange.Currency;
import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

/** Интерактор получения кэшированного дайжеста. */

public class DigestLocalInteractor extends Interactor {

    final NewsManager newsManager;

    final WeatherManager weatherManager;

    final ExchangeManager exchangeManager;

    final UserPreferencesInfoStorage preferencesStorage;

    @Override
    protected final Observable createObservable(Object params) {
        // fromCallable defers every read until subscription and sends any exception thrown by a
        // manager or storage call to the subscriber as an error.
        return Observable.fromCallable(new Callable<CompositeDigests>() {
            @Override
            public CompositeDigests call() throws Exception {
                List<NewsItem> mainDigest = newsManager.queryItems("is_digest_main=1");
                // Only the first row flagged is_digest_main=1 is used; when there is none, the
                // main digest is null.
                NewsItem resmainDigest = mainDigest.isEmpty() ? null : mainDigest.get(0);

                List<String> order = preferencesStorage.getOrderedThemes();
                Set<String> visible = preferencesStorage.getVisibleThemes();
                // Keeps the user's ordering but drops hidden themes. For example, order [a, b, c]
                // with visible {c, a} becomes [a, c].
                order.retainAll(visible);
                String[] tags = new String[order.size()];
                order.toArray(tags);

                // группируем дайджесты по темам в порядке пользователя, пустые темы убираем
                Map<String, List<NewsItem>> digests = new LinkedHashMap<>();
                // One query fetches digest items for all kept themes. Because it filters by the
                // same tags that seed the map, every returned item's theme already has a list to
                // add to.
                List<NewsItem> themeItems = newsManager.queryItems("theme IN (" + newsManager.quoteJoin(tags) + ") and digest=1");
                for (String tag : tags) {
                    digests.put(tag, new ArrayList<NewsItem>());
                }
                for (NewsItem themeItem : themeItems) {
                    digests.get(themeItem.getTheme()).add(themeItem);
                }
                // Themes with no items are removed from the map, but order still includes them.
                for (String tag : tags) {
                    if (digests.get(tag).size() == 0) {
                        digests.remove(tag);
                    }
                }

                // Weather always comes from the default city; params is not read by this method.
                City lastWeatherCity = weatherManager.getDefaultCity();
                WeatherItems items = weatherManager.loadItems(lastWeatherCity);
                GregorianCalendar date = weatherManager.getLastUpdate(lastWeatherCity);

                WeltelorCity lastOffersWeltelorCityCode = exchangeManager.getCurrentCity();
                Map<String, CurrencyOffer> maxMinOffersMap = exchangeManager.getMaxMinCurrencyOffers(lastOffersWeltelorCityCode.code);
                // Wraps the per-currency max/min offers map in an Offer object for
                // CompositeDigests.
                Offer resMaxMinOfferMap = new Offer();
                resMaxMinOfferMap.currencyOffers = maxMinOffersMap;
                List<Currency> currencies = exchangeManager.getCurrencies();
                // Read from the same all_last_update setting, keyed by city code, that
                // DigestInteractor writes after a successful exchange load.
                GregorianCalendar lastOfferUpdateDate = exchangeManager.exchangeStorage.getSettings().getDate("all_last_update", lastOffersWeltelorCityCode.code);

                // True only when news, exchange and weather are all fresh. && stops at the first
                // stale part, so the later checks are skipped.
                boolean updated = newsManager.isDigestUpdated() && exchangeManager.checkAllUpdate(lastOffersWeltelorCityCode) && weatherManager.isWeatherFresh(lastWeatherCity);

                CompositeDigests compositeDigests = new CompositeDigests(resmainDigest, digests, order, lastWeatherCity, items, date, lastOffersWeltelorCityCode, resMaxMinOfferMap,
                        currencies, lastOfferUpdateDate, updated);
                return compositeDigests;
            }
        });
    }

    @Inject
    public DigestLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler executeScheduler,
                                 @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler resultScheduler,
                                 final NewsManager newsManager,
                                 final WeatherManager weatherManager,
                                 final ExchangeManager exchangeManager,
                                 final UserPreferencesInfoStorage preferencesStorage) {
        super(executeScheduler, resultScheduler);
        this.newsManager = newsManager;
        this.weatherManager = weatherManager;
        this.exchangeManager = exchangeManager;
        this.preferencesStorage = preferencesStorage;
    }
}
