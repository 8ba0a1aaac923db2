package ru.weltelor.android.news.domain.news;

import java.util.GregorianCalendar;

/**
 * Plain holder for a favourite entry and its linked news item.
 */
public class FavoriteItem {
    /** The object id of the news item's comments. */
    public String title;
    /** The text and time of the user's last comment. */
    public String edition;
    public GregorianCalendar editionTime;
    public GregorianCalendar modifiedDate;
    public int commentsCount;
    public int newCommentsCount;
    public NewsItem newsItem;
}
