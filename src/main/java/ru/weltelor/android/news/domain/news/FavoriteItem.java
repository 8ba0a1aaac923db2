package ru.weltelor.android.news.domain.news;

import java.util.GregorianCalendar;

/**
 * Plain holder for a favourite entry and its linked news item.
 */
public class FavoriteItem {
    public String title;
    public String text;
    public GregorianCalendar date;
    public GregorianCalendar modifiedDate;
    public int viewCount;
    public int commentCount;
    public int newCommentsCount;
    public String edition;
    public GregorianCalendar editionTime;
    public NewsItem newsItem;
}
