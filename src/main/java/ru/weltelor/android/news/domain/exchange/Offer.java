package ru.weltelor.android.news.domain.exchange;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An exchange office with its per-currency offers, keyed by currency code.
 */
public class Offer implements Parcelable {
    /**
     * Orders offers by one currency's rate; offers lacking that currency sort first, and two
     * lacking it compare equal.
     */
    public static class PriceComparator implements Comparator {

        private int rateIndex;
        private String currencyCode;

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
                // Throws NullPointerException if the chosen rate is null on the first offer.
                result = cur1.getRate(rateIndex).compareTo(cur2.getRate(rateIndex));
            } else if (cur1 != null) {
                result = 1;
            } else if (cur2 != null) {
                result = -1;
            }
            return result;
        }
    }

    public String id;
    public String name;
    public String description;
    public String url;
    public List<String> tags = new ArrayList<>();
    public Map<String, CurrencyOffer> currencyOffers = new HashMap<>();
    public double rating;
    public double distance;
    public double latitude;
    public double longitude;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeStringList(this.tags);
        // Currency offers go through a Bundle keyed by currency code; readFromParcel must read
        // them in the same position in the sequence.
        final Bundle coBundle = new Bundle();
        for (Map.Entry<String, CurrencyOffer> entry : this.currencyOffers.entrySet()) {
            coBundle.putParcelable(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(coBundle);
        dest.writeDouble(this.rating);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    private void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.tags = new ArrayList<>();
        in.readStringList(tags);
        this.currencyOffers = new HashMap<>();
        // The CurrencyOffer class loader is needed to unparcel the bundle's values.
        final Bundle coBundle = in.readBundle(CurrencyOffer.class.getClassLoader());
        for (String key : coBundle.keySet()) {
            currencyOffers.put(key, (CurrencyOffer) coBundle.getParcelable(key));
        }
        this.rating = in.readDouble();
        this.distance = in.readDouble();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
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

        if (!(Double.compare(offer.rating, rating) == 0
                && Double.compare(offer.distance, distance) == 0
                && Double.compare(offer.latitude, latitude) == 0
                && Double.compare(offer.longitude, longitude) == 0
                && !(id != null ? !id.equals(offer.id) : offer.id != null)
                && !(name != null ? !name.equals(offer.name) : offer.name != null)
                && !(description != null ? !description.equals(offer.description) : offer.description != null)
                && !(url != null ? !url.equals(offer.url) : offer.url != null)
                && !(tags != null ? !tags.equals(offer.tags) : offer.tags != null))) {
            return false;
        }
        // Currency offers are compared key by key, so maps with equal keys and equal values are
        // equal regardless of map type.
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
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (currencyOffers != null ? currencyOffers.hashCode() : 0);
        // Doubles hash by their bits, matching Double.compare in equals, so 0.0 and -0.0 differ.
        long temp;
        temp = Double.doubleToLongBits(rating);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(distance);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        return result;
    }
}
