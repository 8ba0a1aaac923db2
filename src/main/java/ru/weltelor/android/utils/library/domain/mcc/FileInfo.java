/*
 * Describes one uploaded file by name, upload id, URL and thumbnail URL, and can be passed between
 * Android components as a Parcelable. Equality and hashing use all four fields, and the parcel is
 * written and read in the same field order.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Данные о загруженном или подлежащем загрузке файле.
 */
public class FileInfo implements Parcelable {

    public String fileName = "";
    public String uploadId = "";
    public String url = "";
    public String thumbUrl = "";

    public FileInfo() { }

    /**
     * Must read in exactly the order writeToParcel writes, or values land in the wrong fields.
     * readString may return null, which equals and hashCode both tolerate.
     */
    protected FileInfo(Parcel in) {
        fileName = in.readString();
        uploadId = in.readString();
        url = in.readString();
        thumbUrl = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a plain FileInfo.
        if (o == null || getClass() != o.getClass()) return false;

        FileInfo fileInfo = (FileInfo) o;

        if (fileName != null ? !fileName.equals(fileInfo.fileName) : fileInfo.fileName != null) return false;
        if (uploadId != null ? !uploadId.equals(fileInfo.uploadId) : fileInfo.uploadId != null) return false;
        if (url != null ? !url.equals(fileInfo.url) : fileInfo.url != null) return false;
        return !(thumbUrl != null ? !thumbUrl.equals(fileInfo.thumbUrl) : fileInfo.thumbUrl != null);

    }

    @Override
    public int hashCode() {
        // Combines the four hashes with the factor 31, using 0 for a null field, so equal objects
        // get equal hashes.
        int result = fileName != null ? fileName.hashCode() : 0;
        result = 31 * result + (uploadId != null ? uploadId.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (thumbUrl != null ? thumbUrl.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(uploadId);
        dest.writeString(url);
        dest.writeString(thumbUrl);
    }

    /**
     * Android uses this static field to rebuild FileInfo objects from a Parcel.
     */
    public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
