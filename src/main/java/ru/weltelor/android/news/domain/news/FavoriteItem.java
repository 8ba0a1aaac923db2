package ru.weltelor.android.news.domain.news;

import java.util.GregorianCalendar;

/**
 * Plain holder for a favourite entry and its linked news item.
 */
public class FavoriteItem {
    /** The object id of the news item's comments. */
    public String objectId;
    /** The text and time of the user's last comment. */
    public String commentText;
    public GregorianCalendar commentCreated;
    public GregorianCalendar commentUpdated;
    public int commentsCount;
    public int newCommentsCount;
    public NewsItem newsItem;
}
