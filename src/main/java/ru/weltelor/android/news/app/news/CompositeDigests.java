/*
 * An immutable bundle the digest screen is drawn from: every part is set once in the constructor
 * and exposed as a public final field. The map and lists are stored as passed, not copied, so
 * their contents can still change through other references. The weather fields and the exchange
 * fields each carry their own update time.
 */
package ru.weltelor.android.news.app.news;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.domain.exchange.Currency;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItems;

/**
 * Everything the digest screen shows, as stored: the main item, the items of each theme in the
 * user's theme order, the weather of the city, the best exchange offers and the central bank
 * rates, with the times each part was updated.
 */
public class CompositeDigests {
    /** The main digest item, or null. */
    public final NewsItem mainDigest;
    /** Items by theme, only themes that have items, in the order of {@link #themes}. */
    public final Map<String, List<NewsItem>> digests;
    /** The user's visible themes, in the user's order. */
    public final List<String> themes;
    /**
     * The city that weather and weatherUpdated refer to.
     */
    public final City city;
    public final WeatherItems weather;
    /**
     * When the weather part was last updated; exchangeUpdated plays the same role for
     * exchangeInfo, offer and currencies.
     */
    public final GregorianCalendar weatherUpdated;
    /**
     * The exchange city that the offer and currencies belong to.
     */
    public final WeltelorCity exchangeInfo;
    /** The best buy and sell offer of each currency. */
    public final Offer offer;
    public final List<Currency> currencies;
    public final GregorianCalendar exchangeUpdated;
    /** Whether news, weather and exchange are all fresh. */
    public final boolean complete;

    /**
     * Takes every part in field order and checks nothing, so nulls reach the screen exactly as
     * given.
     */
    public CompositeDigests(NewsItem mainDigest, Map<String, List<NewsItem>> digests, List<String> themes,
                            City city, WeatherItems weather, GregorianCalendar weatherUpdated,
                            WeltelorCity exchangeInfo, Offer offer, List<Currency> currencies,
                            GregorianCalendar exchangeUpdated, boolean complete) {
        this.mainDigest = mainDigest;
        this.digests = digests;
        this.themes = themes;
        this.city = city;
        this.weather = weather;
        this.weatherUpdated = weatherUpdated;
        this.exchangeInfo = exchangeInfo;
        this.offer = offer;
        this.currencies = currencies;
        this.exchangeUpdated = exchangeUpdated;
        this.complete = complete;
    }
}
