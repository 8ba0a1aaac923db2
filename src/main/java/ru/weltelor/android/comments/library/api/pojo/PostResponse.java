package ru.weltelor.android.comments.library.api.pojo;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * Response body for a posted comment.
 */
public class PostResponse extends BaseResponse {
    private Post post;

    public Post getPost() {
        return post;
    }
}
