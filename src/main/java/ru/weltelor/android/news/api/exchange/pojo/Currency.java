/*
 * Buy and sell rates of one currency or metal at one office, as listed in Offer.
 */
package ru.weltelor.android.news.api.exchange.pojo;

import java.math.BigDecimal;

/**
 * The buy and sell rates of one currency or metal at an exchange office.
 */
public class Currency {
    /**
     * Private with getters only; nothing in this class assigns these fields.
     */
    private String Valuta;
    private BigDecimal Buy;
    private BigDecimal Sell;

    public String getValuta() {
        return Valuta;
    }

    public BigDecimal getBuy() {
        return Buy;
    }

    public BigDecimal getSell() {
        return Sell;
    }
}
