package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.weltelor.android.utils.library.app.JSONable;

public class VideoSource implements Parcelable, JSONable {

    public String url = "";
    public String title = "";
    public long height;
    public long size;

    public VideoSource() {}

    public final Quality getQuality() {
        if (height <= 0) {
            return Quality.INVALID;
        } else if (height < 480) {
            return Quality.LOW;
        } else if (height < 960) {
            return Quality.MEDIUM;
        }

        return Quality.HIGH;
    }

    /**
     * The source as JSON, with the keys the stored news use (quality, src, width, height).
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("quality", url);
        json.put("src", title);
        json.put("width", size);
        json.put("height", height);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeLong(height);
        parcel.writeLong(size);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final VideoSource that = (VideoSource) o;

        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (height != that.height) return false;
        if (size != that.size) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (int) (height ^ (height >>> 32));
        result = 31 * result + (int) (size ^ (size >>> 32));
        return result;
    }

    public VideoSource(final Parcel parcel) {
        url = parcel.readString();
        title = parcel.readString();
        height = parcel.readLong();
        size = parcel.readLong();
    }

    public static final Parcelable.Creator<VideoSource> CREATOR = new Parcelable.Creator<VideoSource>() {
        @Override
        public VideoSource createFromParcel(final Parcel parcel) {
            return new VideoSource(parcel);
        }

        @Override
        public VideoSource[] newArray(final int i) {
            return new VideoSource[i];
        }
    };

    public static enum Quality {
        INVALID, LOW, MEDIUM, HIGH;
    }

}
