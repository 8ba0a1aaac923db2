/*
 * One central bank rate: name, currency code, count, cost and its absolute and relative change.
 */
package ru.weltelor.android.news.api.exchange.pojo;

import java.math.BigDecimal;

/**
 * A central bank rate of one currency: its nominal, rate and change against the previous rate.
 */
public class Exchange {
    private String Name;
    private String Valuta;
    /**
     * Read as it stands; the cost is given for this count of units.
     */
    private int Count;
    private BigDecimal Cost;
    /**
     * Abs and Relative are two forms of the change against the previous rate, kept as BigDecimal
     * like the cost.
     */
    private BigDecimal Abs;
    private BigDecimal Relative;

    public String getName() {
        return Name;
    }

    public String getValuta() {
        return Valuta;
    }

    public int getCount() {
        return Count;
    }

    public BigDecimal getCost() {
        return Cost;
    }

    public BigDecimal getAbs() {
        return Abs;
    }

    public BigDecimal getRelative() {
        return Relative;
    }
}
