/*
 * An exchange office with its bank, street address, hours, map position, phones and its currency
 * and metal rates.
 */
package ru.weltelor.android.news.api.exchange.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * An exchange office: its bank, address, hours, place on the map, phones and rates.
 */
public class Offer {
    private String BankName;
    private String Street;
    private String House;
    private String WorkHours;
    /**
     * MapX and MapY place the office; SpanX and SpanY are kept in separate fields next to them.
     */
    private double MapX;
    private double MapY;
    private double SpanX;
    private double SpanY;
    /**
     * All three lists start empty, so a missing list in the data reads as empty and not null.
     */
    private List<String> Phones = new ArrayList<>();
    private List<Currency> Currencies = new ArrayList<>();
    /**
     * Metal rates use the same Currency type as currency rates.
     */
    private List<Currency> Metals = new ArrayList<>();

    public String getBankName() {
        return BankName;
    }

    public String getStreet() {
        return Street;
    }

    public String getHouse() {
        return House;
    }

    public String getWorkHours() {
        return WorkHours;
    }

    public double getMapX() {
        return MapX;
    }

    public double getMapY() {
        return MapY;
    }

    public double getSpanX() {
        return SpanX;
    }

    public double getSpanY() {
        return SpanY;
    }

    public List<String> getPhones() {
        return Phones;
    }

    public List<Currency> getCurrencies() {
        return Currencies;
    }

    public List<Currency> getMetals() {
        return Metals;
    }
}
