/*
 * An immutable request object for a digest load; all four fields are set once in the constructor,
 * and the tags collection is stored as passed, not copied.
 */
package ru.weltelor.android.news.domain.digest;

import java.util.Collection;

import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.domain.weather.City;

/**
 * What a digest load asks for: the themes, the weather city, the exchange city, and whether to
 * reload even when the stored data is fresh.
 */
public class DigestParams {
    /**
     * A plain Collection, so this class imposes neither order nor uniqueness on the themes.
     */
    public final Collection<String> tags;
    public final City weatherCity;
    public final WeltelorCity exchangeCity;
    public final boolean forceUpdate;

    public DigestParams(Collection<String> tags, City weatherCity, WeltelorCity exchangeCity, boolean forceUpdate) {
        this.tags = tags;
        this.weatherCity = weatherCity;
        this.exchangeCity = exchangeCity;
        this.forceUpdate = forceUpdate;
    }
}
