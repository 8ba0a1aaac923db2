/*
 * Response body for a comments request: the base response fields plus the comments page data that
 * the provider reads through getList.
 */
package ru.weltelor.android.comments.library.api.pojo;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

public class CommentsResponse extends BaseResponse {
    private CommentsData list;

    public CommentsData getList() {
        return list;
    }

    public void setList(CommentsData list) {
        this.list = list;
    }
}
