/*
 * Sorts offers by the rate of one currency, choosing the rate with sortIndex. Offers that lack
 * that currency come before offers that have it.
 */
package ru.weltelor.android.news.utils;

import java.util.Comparator;

import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;

/**
 * Компаратор для сортировки объявлений.
 */
public class OfferComparator implements Comparator {

    private String currency;
    private int sortIndex;

    public OfferComparator(String currency, int sortIndex) {
        this.currency = currency;
        this.sortIndex = sortIndex;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Offer offer1 = (Offer) o1;
        Offer offer2 = (Offer) o2;

        CurrencyOffer cOffer1 = offer1.getCurrencyOffer(currency);
        CurrencyOffer cOffer2 = offer2.getCurrencyOffer(currency);

        // With the currency on one side only, the offer without it compares as smaller, so an
        // ascending sort puts it first. Two offers that both lack it compare as equal. Otherwise
        // the two rates decide through their own compareTo.
        if (cOffer1 != null && cOffer2 != null) {
            return cOffer1.getRate(sortIndex).compareTo(cOffer2.getRate(sortIndex));
        } else if (cOffer1 != null) {
            return 1;
        } else if (cOffer2 != null) {
            return -1;
        } else {
            return 0;
        }
    }
}
