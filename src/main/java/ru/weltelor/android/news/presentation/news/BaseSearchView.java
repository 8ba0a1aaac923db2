package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;

/**
 * Search screen contract; hasMore tells the view whether another page can be requested.
 */
public interface BaseSearchView {

    void showProgress();

    void showNoResults();

    void showNoNetwork();

    void showNews(List<NewsItem> newsItems, boolean hasMore);

    void showLoadError(Throwable error);

    void showMoreError(Throwable error);

    void showMoreProgress();

    void showMoreNews(List<NewsItem> newsItems, boolean hasMore);

    void setFontFactor(float factor);
}
