package ru.weltelor.android.news.interfaces;

import ru.weltelor.android.news.domain.news.NewsItem;

/**
 * Интерфейс для сборки списка новостей.
 */
public interface NewsItemsCollector {

    /**
     * Добавить новость в список
     */
    void collectNewsItem(NewsItem newsItem);
}
