package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.weltelor.android.utils.library.app.JSONable;

public class VideoSource implements Parcelable, JSONable {

    public String quality = "";
    public String src = "";
    public long height;
    public long width;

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
        json.put("quality", quality);
        json.put("src", src);
        json.put("width", width);
        json.put("height", height);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(quality);
        parcel.writeString(src);
        parcel.writeLong(height);
        parcel.writeLong(width);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final VideoSource that = (VideoSource) o;

        if (quality != null ? !quality.equals(that.quality) : that.quality != null) return false;
        if (src != null ? !src.equals(that.src) : that.src != null) return false;
        if (height != that.height) return false;
        if (width != that.width) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = quality != null ? quality.hashCode() : 0;
        result = 31 * result + (src != null ? src.hashCode() : 0);
        result = 31 * result + (int) (height ^ (height >>> 32));
        result = 31 * result + (int) (width ^ (width >>> 32));
        return result;
    }

    public VideoSource(final Parcel parcel) {
        quality = parcel.readString();
        src = parcel.readString();
        height = parcel.readLong();
        width = parcel.readLong();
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
