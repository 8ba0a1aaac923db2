package ru.weltelor.android.comments.library.domain.comment;

/**
 * A vote for one comment of an object: vote is the delta sent to the server.
 */
public class VoteData {
    public final String objectId;
    public final long commentId;
    public final int vote;
    public final String token;

    public VoteData(String objectId, long commentId, int vote, String token) {
        this.objectId = objectId;
        this.commentId = commentId;
        this.vote = vote;
        this.token = token;
    }
}
