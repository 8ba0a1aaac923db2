package ru.weltelor.android.news.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.weltelor.android.utils.library.app.JSONable;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;

/**
 * {@link FileInfo} with Json support.
 */
public class JsonableFileInfo extends FileInfo implements JSONable {
    /**
     * local file path
     */
    public String localFilePath = "";

    /**
     * Creator
     */
    public static final Parcelable.Creator<JsonableFileInfo> CREATOR = new Parcelable.Creator<JsonableFileInfo>() {
        @Override
        public JsonableFileInfo createFromParcel(Parcel in) {
            return new JsonableFileInfo(in);
        }

        @Override
        public JsonableFileInfo[] newArray(int size) {
            return new JsonableFileInfo[size];
        }
    };

    /**
     * Constructor
     *
     * @param parcel {@link Parcel}
     */
    private JsonableFileInfo(Parcel parcel) {
        super(parcel);
        // Must read fields in the same order writeToParcel writes them: the base fields first,
        // then localFilePath.
        this.localFilePath = parcel.readString();
    }

    /**
     * Json object
     *
     * @param object {@link JSONObject}
     * @throws JSONException
     */
    public JsonableFileInfo(JSONObject object) throws JSONException {
        // JSON keys do not match field names: "key" is uploadId, "uuid" is fileName and
        // "urlThumb" is thumbUrl; toJson must use the same mapping.
        this.uploadId = object.getString("key");
        this.fileName = object.getString("uuid");
        this.url = object.getString("url");
        this.thumbUrl = object.getString("urlThumb");
        this.localFilePath = object.getString("filePath");
    }

    /**
     * Constructor
     *
     * @param fileInfo {@link FileInfo}
     */
    public JsonableFileInfo(FileInfo fileInfo) {
        // localFilePath is not copied and stays "".
        this.fileName = fileInfo.fileName;
        this.url = fileInfo.url;
        this.uploadId = fileInfo.uploadId;
        this.thumbUrl = fileInfo.thumbUrl;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("uuid", this.fileName);
        result.put("key", this.uploadId);
        result.put("url", this.url);
        result.put("urlThumb", this.thumbUrl);
        result.put("filePath", this.localFilePath);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localFilePath);
    }
}
