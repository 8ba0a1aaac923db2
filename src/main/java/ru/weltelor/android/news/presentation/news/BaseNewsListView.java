/*
 * Callbacks for a news list screen: loading, no-network and error states, the list itself, an
 * unread count, the font factor, and read and favorite flags per item, keyed by a long news id.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;

public interface BaseNewsListView {

    void showLoading();

    void showNoNetwork();

    void showError(Throwable error);

    void showNews(List<NewsItem> newsList);

    void showUnreadCount(int unreadCount);

    void setFontFactor(float fontFactor);

    void setRead(long newsId, boolean read);

    void setFavorite(long newsId, boolean favorite, boolean showHint);
}
