/*
 * Holds the name and order of a server-side sort parameter and makes it Parcelable, so it can be
 * passed in bundles and intents.
 */
package ru.weltelor.android.news.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Параметры сортировки на сервере.
 */
public class SortMode implements Parcelable {

    public String key;            // имя параметра для сортировки
    public int order;  // порядок сортировки

    public SortMode(String key, int order) {
        this.key = key;
        this.order = order;
    }

    // ----------------------------------
    // Parcelable
    // ----------------------------------

    public static final Creator<SortMode> CREATOR = new Creator() {
        public SortMode createFromParcel(Parcel in) {
            return new SortMode(in);
        }

        public SortMode[] newArray(int size) {
            return new SortMode[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them: the string first, then the
     * int.
     */
    public SortMode(Parcel in) {
        key = in.readString();
        order = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor's reads; reordering either side
        // restores wrong values.
        dest.writeString(key);
        dest.writeInt(order);
    }
}
