/*
 * Response holding the list of exchange offices in a city with their rates.
 */
package ru.weltelor.android.news.api.exchange.pojo;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * The exchange offices of a city with their rates.
 */
public class OfferResponse extends BaseResponse {
    /**
     * Starts as an empty list, so an office-less answer reads as empty.
     */
    private List<Offer> Offers = new ArrayList<>();

    public List<Offer> getOffers() {
        return Offers;
    }
}
