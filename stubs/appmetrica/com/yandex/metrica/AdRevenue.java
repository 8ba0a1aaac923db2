/*
 * Stand-in for the AppMetrica SDK 5.x API (the served versions lack AdRevenue and reportAdRevenue).
 * Only the members the app calls; nothing leaves the device: reports are kept in memory.
 */
package com.yandex.metrica;

import java.math.BigDecimal;
import java.util.Currency;

public final class AdRevenue {
    public final BigDecimal adRevenue;
    public final Currency currency;
    public final AdType adType;
    public final String adNetwork;
    public final String adUnitId;
    public final String precision;

    private AdRevenue(Builder builder) {
        this.adRevenue = builder.adRevenue;
        this.currency = builder.currency;
        this.adType = builder.adType;
        this.adNetwork = builder.adNetwork;
        this.adUnitId = builder.adUnitId;
        this.precision = builder.precision;
    }

    public static Builder newBuilder(BigDecimal adRevenue, Currency currency) {
        return new Builder(adRevenue, currency);
    }

    public static final class Builder {
        private final BigDecimal adRevenue;
        private final Currency currency;
        private AdType adType;
        private String adNetwork;
        private String adUnitId;
        private String precision;

        private Builder(BigDecimal adRevenue, Currency currency) {
            this.adRevenue = adRevenue;
            this.currency = currency;
        }

        public Builder withAdType(AdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder withAdNetwork(String adNetwork) {
            this.adNetwork = adNetwork;
            return this;
        }

        public Builder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder withPrecision(String precision) {
            this.precision = precision;
            return this;
        }

        public AdRevenue build() {
            return new AdRevenue(this);
        }
    }
}
