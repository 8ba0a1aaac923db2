/*
 * Carries one linked article (title, URL, region id, record id and date) and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the four strings and then the date,
 * which it writes as a long of Unix seconds. The private Parcel constructor, reached through
 * CREATOR, reads them back in the same order. equals and hashCode cover all five fields, and two
 * null values in the same field count as equal.
 */
package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.GregorianCalendar;

import ru.weltelor.android.utils.library.DateTimeHelper;

public class ArticleLink implements Parcelable {
    public String title = "";
    public String url = "";
    public String regionId = "";
    public String recordId = "";
    /**
     * Starts at Unix second 0, so a newly built link has a non-null date until a caller assigns
     * one.
     */
    public GregorianCalendar date = DateTimeHelper.fromUnixSeconds(0L);

    /**
     * Android looks up this public static CREATOR field to rebuild links from a Parcel;
     * createFromParcel delegates to the private constructor.
     */
    public static final Creator<ArticleLink> CREATOR = new Creator<ArticleLink>() {
        @Override
        public ArticleLink createFromParcel(Parcel source) {
            return new ArticleLink(source);
        }

        @Override
        public ArticleLink[] newArray(int size) {
            return new ArticleLink[size];
        }
    };

    public ArticleLink() {}

    private ArticleLink(Parcel parcel) {
        this.title = parcel.readString();
        this.url = parcel.readString();
        this.regionId = parcel.readString();
        this.recordId = parcel.readString();
        // Reads must follow the exact order of writeToParcel; swapping any two lines here or there
        // shifts every later field.
        this.date = DateTimeHelper.fromUnixSeconds(parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.regionId);
        dest.writeString(this.recordId);
        dest.writeLong(DateTimeHelper.toUnixSeconds(this.date));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleLink that = (ArticleLink) o;

        // Dates are compared with compareTo, so two links match when their calendars mark the same
        // instant, even if other calendar settings differ.
        return !(date != null && that.date != null ? date.compareTo(that.date) != 0 : that.date != date) &&
            !(recordId != null ? !recordId.equals(that.recordId) : that.recordId != null) &&
            !(regionId != null ? !regionId.equals(that.regionId) : that.regionId != null) &&
            !(title != null ? !title.equals(that.title) : that.title != null) &&
            !(url != null ? !url.equals(that.url) : that.url != null);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, and a null field adds 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (regionId != null ? regionId.hashCode() : 0);
        result = 31 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
