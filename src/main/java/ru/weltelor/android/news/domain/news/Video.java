package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.utils.views.HorizontalGallery;

public class Video implements Parcelable, HorizontalGallery.GalleryImage {

    protected String thumbnailUrl = "";
    protected String title = "";
    protected int width = 0;
    protected int height = 0;
    protected List<VideoSource> sources = new ArrayList<>();
    public String type = "";
    public String externalId = "";

    public Video() {}

    public final String getTitle() {
        return title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public final String getUrl() {
        return thumbnailUrl;
    }

    public final void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(final int width) {
        this.width = width;
    }

    public final int getVideoHeight() {
        return height;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    public final List<VideoSource> getSources() {
        return sources;
    }

    public final void setSources(final List<VideoSource> sources) {
        this.sources = sources;
    }

    public final VideoSource getHighestSource() {
        if (sources.isEmpty()) {
            return null;
        } else {
            VideoSource result = sources.get(0);
            for (int i=1; i<sources.size(); i++) {
                final VideoSource cur = sources.get(i);
                // The level of each successive definition increases monotonically:
                // LOW < MEDIUM < HIGH
                if (result.getQuality().compareTo(cur.getQuality()) < 0) {
                    result = cur;
                }
            }
            return result;
        }
    }

    public final VideoSource getLowestSource() {
        if (sources.isEmpty()) {
            return null;
        } else {
            VideoSource result = sources.get(0);
            for (int i=1; i<sources.size(); i++) {
                final VideoSource cur = sources.get(i);
                // The level of each successive definition increases monotonically:
                // LOW < MEDIUM < HIGH
                if (result.getQuality().compareTo(cur.getQuality()) > 0) {
                    result = cur;
                }
            }
            return result;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Video video = (Video) o;

        if (thumbnailUrl != null ? !thumbnailUrl.equals(video.thumbnailUrl) : video.thumbnailUrl != null) return false;
        if (title != null ? !title.equals(video.title) : video.title != null) return false;
        if (sources != null ? !sources.equals(video.sources) : video.sources != null) return false;
        if (height != video.height) return false;
        if (width != video.width) return false;
        if (type != null ? !type.equals(video.type) : video.type != null) return false;
        if (externalId != null ? !externalId.equals(video.externalId) : video.externalId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (sources != null ? sources.hashCode() : 0);
        result = 31 * result + height;
        result = 31 * result + width;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (externalId != null ? externalId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(title);
        parcel.writeString(thumbnailUrl);
        parcel.writeTypedList(sources);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(type);
        parcel.writeString(externalId);
    }

    public Video(final Parcel parcel) {
        title = parcel.readString();
        thumbnailUrl = parcel.readString();
        sources = new ArrayList<>();
        parcel.readTypedList(sources, VideoSource.CREATOR);
        width = parcel.readInt();
        height = parcel.readInt();
        type = parcel.readString();
        externalId = parcel.readString();
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(final Parcel parcel) {
            return new Video(parcel);
        }

        @Override
        public Video[] newArray(final int i) {
            return new Video[i];
        }
    };
}
