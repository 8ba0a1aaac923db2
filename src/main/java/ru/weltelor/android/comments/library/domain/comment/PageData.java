package ru.weltelor.android.comments.library.domain.comment;

/**
 * Request for one page of comments of an object.
 */
public class PageData {
    public final String objectId;
    public final int perPage;
    public final int page;
    public final String direction;

    public PageData(String objectId, int perPage, int page, String direction) {
        this.objectId = objectId;
        this.perPage = perPage;
        this.page = page;
        this.direction = direction;
    }
}
