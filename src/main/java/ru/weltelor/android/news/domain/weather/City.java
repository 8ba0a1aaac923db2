/*
 * Value type for a city's alias, name and timezone. Equality and hashing use all three fields, and
 * instances pass between Android components as a Parcelable. writeToParcel and readFromParcel must
 * keep the same field order.
 */
package ru.weltelor.android.news.domain.weather;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {
    /**
     * Every constructor replaces these empty-string defaults, so a field can still be null if null
     * is passed in or read from a parcel.
     */
    private String alias = "";
    private String name = "";
    private String timezone = "";

    public City (String alias, String name, String timezone) {
        this.alias = alias;
        this.name = name;
        this.timezone = timezone;
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getTimezone() {
        return timezone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        // Null-safe comparison: two nulls match, but null against a non-null string does not.
        if (alias != null ? !alias.equals(city.alias) : city.alias != null) return false;
        if (name != null ? !name.equals(city.name) : city.name != null) return false;
        return !(timezone != null ? !timezone.equals(city.timezone) : city.timezone != null);

    }

    @Override
    public int hashCode() {
        // Example: name "a" with null alias and timezone gives 97. The alias step then gives 97*31
        // = 3007, and the timezone step gives 3007*31 = 93217.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        return result;
    }

    // parcelable
    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings are read back by position, so this alias, name, timezone order must match
        // readFromParcel exactly.
        dest.writeString(alias);
        dest.writeString(name);
        dest.writeString(timezone);
    }

    public City(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public and overwrites all three fields, so it can also reload an existing instance.
     */
    public void readFromParcel(Parcel src) {
        alias = src.readString();
        name = src.readString();
        timezone = src.readString();
    }

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
