package ru.weltelor.android.news.domain.news;

import java.util.ArrayList;
import java.util.List;

/**
 * Результаты поиска новостей с данными для постраничной навигации
 */
public class SearchData {
    /**
     * Количество страниц
     */
    protected int totalPages = 0;
    /**
     * Количество найденных новостей
     */
    protected int total = 0;
    /**
     * Текущая страница
     */
    protected int page = 0;
    /**
     * Список всех новостей
     */
    protected List<NewsItem> items = null;

    /**
     * Items start as an empty list, never null, so callers can add to getItems directly.
     */
    public SearchData() {
        items = new ArrayList<NewsItem>();
    }

    /**
     * Устанавливает количество страниц
     *
     * @param totalPages количество страниц
     */
    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Возвращает количество найденных новостей
     *
     * @return количество найденных новостей
     */
    public final int getTotal() {
        return total;
    }

    /**
     * Устанавливает количество найденных новостей
     *
     * @param total количество найденных новостей
     */
    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * Возвращает текущую страницу
     *
     * @return текущая страница
     */
    public final int getPage() {
        return page;
    }

    /**
     * Устанавливает текущую страницу
     *
     * @param page текущая страница
     */
    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Возвращает полный список новостей
     *
     * @return список новостей
     */
    public final List<NewsItem> getItems() {
        return items;
    }
}
