package ru.weltelor.android.news.format;

/**
 * One part of a formatted article, shown as one row of the details list: a paragraph, a photo, a
 * table, a footnote or the poll.
 */
public abstract class ArticleElement {
}
