/*
 * Domain contract for comment operations, each returning an RxJava Observable: load a page, vote,
 * post, and count comments.
 */
package ru.weltelor.android.comments.library.domain.comment;

import rx.Observable;

public interface CommentProvider {
    Observable<CommentsListData> getComments(PageData pageData);
    Observable<Void> vote(VoteData voteData);
    Observable<Boolean> post(PostData postData);
    Observable<Integer> getCount(String objectId);
}
