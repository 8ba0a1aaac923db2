package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;

/**
 * News list contract; per-item updates are keyed by the numeric news id.
 */
public interface BaseNewsListView {

    void showProgress();

    void showNoNetwork();

    void showError(Throwable error);

    void showNews(List<NewsItem> newsList);

    void setFontFactor(float fontFactor);

    void setTextSize(int textSize);

    void setRead(long newsId, boolean read);

    void updateItem(long newsId, boolean read, boolean favorite);
}
