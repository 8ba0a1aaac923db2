/*
 * Describes one bank branch's address, hours, phones, map position and span, and the currency
 * offers it posts, keyed by currency code. PriceComparator orders branches by one rate for one
 * code. The Parcelable code writes the offers map as a Bundle so that each CurrencyOffer is
 * rebuilt through its own CREATOR. equals checks the map entry by entry, while hashCode hashes the
 * whole map, which gives the same result for equal maps.
 */
package ru.weltelor.android.news.domain.exchange;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Offer implements Parcelable {
    /**
     * Raw Comparator that casts both arguments to Offer, so any other type throws
     * ClassCastException. Branches lacking the code sort before those that have it, and two
     * branches lacking it compare equal. Example: A offers USD and B does not, so compare(A, B) is
     * 1 and B comes first in an ascending sort.
     */
    public static class PriceComparator implements Comparator {

        /**
         * Passed to CurrencyOffer.getRate: 0 selects the buy rate, and any other value selects the
         * sell rate.
         */
        private int rateIndex;
        private String currencyCode;

        /**
         * Leaves currencyCode null and rateIndex 0, so only an entry stored under a null key would
         * be found.
         */
        public PriceComparator() {
        }

        public PriceComparator(String currencyCode, int rateIndex) {
            this.currencyCode = currencyCode;
            this.rateIndex = rateIndex;
        }

        @Override
        public int compare(Object o1, Object o2) {
            final Offer offer1 = (Offer) o1;
            final Offer offer2 = (Offer) o2;

            int result = 0;
            final CurrencyOffer cur1 = offer1.getCurrencyOffer(currencyCode);
            final CurrencyOffer cur2 = offer2.getCurrencyOffer(currencyCode);

            if ((cur1 != null) && (cur2 != null)) {
                result = cur1.getRate(rateIndex).compareTo(cur2.getRate(rateIndex));
            } else if (cur1 != null) {
                result = 1;
            } else if (cur2 != null) {
                result = -1;
            }
            return result;
        }
    }

    public String street;
    public String house;
    public String workHours;
    public String bankName;
    public List<String> phones = new ArrayList<>();
    /**
     * Keys are currency codes; getCurrencyOffer and PriceComparator look offers up by the same
     * code.
     */
    public Map<String, CurrencyOffer> currencyOffers = new HashMap<>();
    public double mapY;
    public double mapX;
    public double spanX;
    public double spanY;

    public final CurrencyOffer getCurrencyOffer(String currencyCode) {
        return currencyOffers.get(currencyCode);
    }

    public Offer() {

    }

    public Offer(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match readFromParcel exactly: four strings, the phone list, the offers
     * Bundle, then mapY, mapX, spanX, spanY.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.street);
        dest.writeString(this.house);
        dest.writeString(this.workHours);
        dest.writeString(this.bankName);
        dest.writeStringList(this.phones);
        final Bundle coBundle = new Bundle();
        for (Map.Entry<String, CurrencyOffer> entry : this.currencyOffers.entrySet()) {
            coBundle.putParcelable(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(coBundle);
        dest.writeDouble(this.mapY);
        dest.writeDouble(this.mapX);
        dest.writeDouble(this.spanX);
        dest.writeDouble(this.spanY);
    }

    private void readFromParcel(Parcel in) {
        this.street = in.readString();
        this.house = in.readString();
        this.workHours = in.readString();
        this.bankName = in.readString();
        // readStringList fills an existing list, so a new empty one is created first.
        this.phones = new ArrayList<>();
        in.readStringList(phones);
        this.currencyOffers = new HashMap<>();
        // The CurrencyOffer class loader lets the Bundle find CurrencyOffer.CREATOR when it
        // unparcels the values.
        final Bundle coBundle = in.readBundle(CurrencyOffer.class.getClassLoader());
        for (String key : coBundle.keySet()) {
            currencyOffers.put(key, (CurrencyOffer) coBundle.getParcelable(key));
        }
        this.mapY = in.readDouble();
        this.mapX = in.readDouble();
        this.spanX = in.readDouble();
        this.spanY = in.readDouble();
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel parcel) {
            return new Offer(parcel);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Offer offer = (Offer) o;

        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // doubleToLongBits hashing below.
        if (!(Double.compare(offer.mapY, mapY) == 0
                && Double.compare(offer.mapX, mapX) == 0
                && Double.compare(offer.spanX, spanX) == 0
                && Double.compare(offer.spanY, spanY) == 0
                && !(street != null ? !street.equals(offer.street) : offer.street != null)
                && !(house != null ? !house.equals(offer.house) : offer.house != null)
                && !(workHours != null ? !workHours.equals(offer.workHours) : offer.workHours != null)
                && !(bankName != null ? !bankName.equals(offer.bankName) : offer.bankName != null)
                && !(phones != null ? !phones.equals(offer.phones) : offer.phones != null))) {
            return false;
        }
        // A null map equals only a null map; otherwise both maps need the same keys, and each pair
        // of values must be equal or both null.
        if (currencyOffers == null) return offer.currencyOffers == null;
        if (offer.currencyOffers == null
                || !currencyOffers.keySet().equals(offer.currencyOffers.keySet())) {
            return false;
        }
        for (String key : currencyOffers.keySet()) {
            final CurrencyOffer value = currencyOffers.get(key);
            final CurrencyOffer otherValue = offer.currencyOffers.get(key);
            if (value != null ? !value.equals(otherValue) : otherValue != null) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = street != null ? street.hashCode() : 0;
        result = 31 * result + (house != null ? house.hashCode() : 0);
        result = 31 * result + (workHours != null ? workHours.hashCode() : 0);
        result = 31 * result + (bankName != null ? bankName.hashCode() : 0);
        result = 31 * result + (phones != null ? phones.hashCode() : 0);
        // HashMap's hash is built from each key and value hash, so maps that pass the
        // entry-by-entry check in equals hash the same.
        result = 31 * result + (currencyOffers != null ? currencyOffers.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(mapY);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mapX);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(spanX);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(spanY);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        return result;
    }
}
