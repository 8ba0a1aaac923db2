/*
 * Callbacks for a paged search screen, where loading, no-network and error states come in
 * first-page and next-page pairs, and results either replace or extend the list, each with a
 * hasMore flag.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;

public interface BaseSearchView {

    void showFirstPageLoading();

    void showNextPageLoading();

    void showFirstPageNoNetwork();

    void showNextPageNoNetwork();

    void showResults(List<NewsItem> results, boolean hasMore);

    void appendResults(List<NewsItem> results, boolean hasMore);

    void showFirstPageError(Throwable error);

    void showNextPageError(Throwable error);

    void setFontFactor(float factor);
}
