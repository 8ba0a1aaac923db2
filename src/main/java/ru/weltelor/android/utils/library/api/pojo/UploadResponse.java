/*
 * Upload answer; its key and uuid carry the same names as the query parameters
 * MccApiService.delete takes.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * Answer to a file upload: where the file and its thumbnail are, with the upload's key and uuid.
 */
public class UploadResponse extends BaseResponse {
    private String url;
    private String urlThumb;
    private String key;
    private String uuid;

    public String getUrl() {
        return url;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public String getKey() {
        return key;
    }

    public String getUuid() {
        return uuid;
    }
}
