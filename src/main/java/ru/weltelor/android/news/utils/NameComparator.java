/*
 * Orders Offer objects by comparing their house fields, so a list of offers can be sorted by name.
 */
package ru.weltelor.android.news.utils;

import java.util.Comparator;

import ru.weltelor.android.news.domain.exchange.Offer;

/**
 * Компаратор для сортировки валют по названию.
 */
public class NameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Each argument must be an Offer, or the cast throws ClassCastException.
        Offer offer1 = (Offer) o1;
        Offer offer2 = (Offer) o2;
        return offer1.house.compareTo(offer2.house);
    }
}
