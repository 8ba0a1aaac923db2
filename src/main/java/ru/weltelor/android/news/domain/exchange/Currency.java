/*
 * Holds one exchange-rate entry as a plain mutable record: character code, display name, nominal,
 * rate, absolute and relative change, and a favorite flag. Equality and hashing cover all seven
 * fields, including favorite, so toggling the flag changes both results.
 */
package ru.weltelor.android.news.domain.exchange;

import java.math.BigDecimal;

public class Currency {
    public String charCode;
    public String name;
    public int nominal;
    public BigDecimal rate;
    public BigDecimal absoluteChange;
    public BigDecimal change;
    public boolean favorite = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Currency currency = (Currency) o;
        // BigDecimal.equals also compares scale, so rates of 1.5 and 1.50 make two entries
        // unequal, and hashCode differs to match; two null values of the same field count as
        // equal.
        return (nominal == currency.nominal)
                && !(absoluteChange != null ? !absoluteChange.equals(currency.absoluteChange) : currency.absoluteChange != null)
                && !(rate != null ? !rate.equals(currency.rate) : currency.rate != null)
                && !(name != null ? !name.equals(currency.name) : currency.name != null)
                && !(change != null ? !change.equals(currency.change) : currency.change != null)
                && !(charCode != null ? !charCode.equals(currency.charCode) : currency.charCode != null)
                && (favorite == currency.favorite);
    }

    @Override
    public int hashCode() {
        int result = charCode != null ? charCode.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + nominal;
        result = 31 * result + (rate != null ? rate.hashCode() : 0);
        result = 31 * result + (absoluteChange != null ? absoluteChange.hashCode() : 0);
        result = 31 * result + (change != null ? change.hashCode() : 0);
        result = 31 * result + (favorite ? 1 : 0);
        return result;
    }
}
