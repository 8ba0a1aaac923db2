package ru.weltelor.android.news.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import ru.weltelor.android.utils.views.HorizontalGallery;

/**
 * Информация об изображении
 */
public class Photo implements Parcelable, HorizontalGallery.GalleryImage {
    /**
     * Текст подписи к фото
     */
    protected String caption = "";
    /**
     * Url фото
     */
    protected String url = "";
    /**
     * Ширина фото
     */
    protected int width = 0;
    /**
     * Высота фото
     */
    protected int height = 0;

    /**
     * Hash combines caption, url, width and height with the usual 31 multiplier, so it agrees with
     * equals, which compares the same four fields.
     */
    @Override
    public int hashCode() {
        int result = caption != null ? caption.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Photo photo = (Photo) o;

        // Null fields compare equal only to null; a setter can store null even though the defaults
        // are empty strings.
        if (url != null ? !url.equals(photo.url) : photo.url != null) return false;
        if (caption != null ? !caption.equals(photo.caption) : photo.caption != null) return false;
        if (width != photo.width) return false;
        if (height != photo.height) return false;

        return true;
    }

    public Photo(){
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side swaps
     * caption and url or corrupts the sizes.
     */
    private Photo(Parcel in) {
        caption = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Возвращает текст подписи к фото
     *
     * @return текст подписи к фото
     */
    public final String getCaption() {
        return caption;
    }

    /**
     * Устанавливает текст подписи к фото
     *
     * @param caption текст подписи к фото
     */
    public final void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Возвращает URL фотки
     *
     * @return URL фотки
     */
    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * Устанавливает URL фотки
     *
     * @param url URL фотки
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Возвращает ширину фотки
     *
     * @return ширину фотки
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Устанавливает ширину фотки
     *
     * @param width ширина фотки
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Возвращает высоту фотки
     *
     * @return высоту фотки
     */
    @Override
    public final int getHeight() {
        return height;
    }

    /**
     * Устанавливает высоту фотки
     *
     * @param height высоту фотки
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: caption, url, width, height.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(caption);
        out.writeString(url);
        out.writeInt(width);
        out.writeInt(height);
    }

    /**
     * Required by Parcelable; the platform looks up this static field by name to rebuild Photo
     * instances.
     */
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public final Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
