/*
 * Carries one bank's buy and sell rates for a currency or precious-metal code, and passes between
 * Android components as a Parcelable. getRate picks a rate by mode, and getSymbol turns the code
 * into a display label. The parcel constructor reads fields in the order writeToParcel writes
 * them: code, buy rate, sell rate, metal flag.
 */
package ru.weltelor.android.news.domain.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class CurrencyOffer implements Parcelable {
    /**
     * Declares no allowed values and is kept only in source, so it places no limit on the int
     * passed to getRate.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {}

    public String code = "";
    public BigDecimal buyRate;
    public BigDecimal sellRate;
    public boolean isMetal;

    /**
     * Mode 0 returns buyRate; any other value, for example 1 or 7, returns sellRate.
     */
    public final BigDecimal getRate(@Mode int rateMode) {
        if (rateMode == 0) return buyRate;
        return sellRate;
    }

    public static final Locale RUSSIAN_LOCALE = new Locale("ru", "RU");
    /**
     * Maps metal symbols to Russian names; metal codes missing here fall back to the raw code in
     * getSymbol.
     */
    private static HashMap<String, String> metalNames = new HashMap<String, String>() {{
        put("Rh", "Родий");
        put("Pt", "Платина");
        put("Au", "Золото");
        put("Pd", "Палладий");
        put("Os", "Осмий");
        put("Re", "Рений");
        put("Ru", "Рутений");
        put("Ag", "Серебро");
    }};

    /**
     * For non-metals the platform's currency symbol in the Russian locale is used; a code that is
     * not a valid ISO 4217 code throws IllegalArgumentException, and the code itself is returned.
     */
    public final String getSymbol() {
        String title = code;
        if (isMetal) {
            title = metalNames.get(code);
            if (title == null) title = code;
        } else {
            try {
                java.util.Currency cur = java.util.Currency.getInstance(code);
                title = cur.getSymbol(RUSSIAN_LOCALE);
            } catch (IllegalArgumentException e) {
                // unknown currency code: the code itself is shown
            }
        }
        return title;
    }

    public CurrencyOffer(String code, BigDecimal buyRate, BigDecimal sellRate, boolean isMetal) {
        this.code = code;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.isMetal = isMetal;
    }

    public CurrencyOffer(Parcel parcel) {
        code = parcel.readString();
        // Rates travel as doubles, so scale is not kept: a buyRate of 1.10 comes back as 1.1 and
        // no longer equals the original. A null rate is written as 0 and reads back as 0.0, not
        // null.
        buyRate = BigDecimal.valueOf(parcel.readDouble());
        sellRate = BigDecimal.valueOf(parcel.readDouble());
        isMetal = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeDouble(buyRate == null ? 0 : buyRate.doubleValue());
        dest.writeDouble(sellRate == null ? 0 : sellRate.doubleValue());
        dest.writeInt(isMetal ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CurrencyOffer that = (CurrencyOffer) o;

        // Rates are compared with BigDecimal.equals, so equal values with different scale make two
        // offers unequal.
        return !(code != null ? !code.equals(that.code) : that.code != null)
                && !(buyRate != null ? !buyRate.equals(that.buyRate) : that.buyRate != null)
                && !(sellRate != null ? !sellRate.equals(that.sellRate) : that.sellRate != null)
                && isMetal == that.isMetal;
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (buyRate != null ? buyRate.hashCode() : 0);
        result = 31 * result + (sellRate != null ? sellRate.hashCode() : 0);
        result = 31 * result + (isMetal ? 1 : 0);
        return result;
    }

    public static final Parcelable.Creator<CurrencyOffer> CREATOR = new Parcelable.Creator<CurrencyOffer>() {
        @Override
        public CurrencyOffer createFromParcel(Parcel parcel) {
            return new CurrencyOffer(parcel);
        }

        @Override
        public CurrencyOffer[] newArray(int size) {
            return new CurrencyOffer[size];
        }
    };
}
