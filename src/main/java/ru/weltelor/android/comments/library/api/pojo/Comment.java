package ru.weltelor.android.comments.library.api.pojo;

/**
 * One comment as the server sends it; created is in Unix seconds.
 */
public class Comment {
    private long commentId;
    private String objectId;
    private long parent;
    private long level;
    private long created;
    private String name;
    private String text;
    private boolean visible;
    private long votesPositive;
    private long votesNegative;
    private long childCount;
    private String cityName;

    public long getCommentId() {
        return commentId;
    }

    public String getObjectId() {
        return objectId;
    }

    public long getParent() {
        return parent;
    }

    public long getLevel() {
        return level;
    }

    public long getCreated() {
        return created;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    public long getVotesPositive() {
        return votesPositive;
    }

    public long getVotesNegative() {
        return votesNegative;
    }

    public long getChildCount() {
        return childCount;
    }

    public String getCityName() {
        return cityName;
    }
}
