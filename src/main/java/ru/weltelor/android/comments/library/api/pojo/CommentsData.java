package ru.weltelor.android.comments.library.api.pojo;

import java.util.List;

/**
 * A page of comments: paging counters, the optional top comment and the flat comment list.
 */
public class CommentsData {
    private int perPage;
    private int page;
    private int countAll;
    private int countRoot;
    private String objectId;
    private Comment topComment;
    private List<Comment> comments;

    public int getPerPage() {
        return perPage;
    }

    public int getPage() {
        return page;
    }

    public int getCountAll() {
        return countAll;
    }

    public int getCountRoot() {
        return countRoot;
    }

    public String getObjectId() {
        return objectId;
    }

    public Comment getTopComment() {
        return topComment;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
