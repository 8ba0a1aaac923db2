package ru.weltelor.android.comments.library.api.pojo;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * Response body for the comment count of an object.
 */
public class CountResponse extends BaseResponse {
    private int count;

    public int getCount() {
        return count;
    }
}
