/*
 * Article element that holds no poll data itself, only the news id.
 */
package ru.weltelor.android.news.format;

/**
 * The poll of the article, shown after its text; it is loaded by the news id.
 */
public class PollElement extends ArticleElement {
    public final long newsId;

    public PollElement(long newsId) {
        this.newsId = newsId;
    }
}
