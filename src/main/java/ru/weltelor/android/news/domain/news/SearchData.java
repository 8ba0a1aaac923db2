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
     * Текущая страница
     */
    protected int page = 0;
    /**
     * Количество элементов на одной странице
     */
    protected int pageSize = 0;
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
     * Возвращает количество записей на одной странице
     *
     * @return количество записей
     */
    public final int getPageSize() {
        return pageSize;
    }

    /**
     * Устанавливает количество записей на одной странице
     *
     * @param pageSize количество записей
     */
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
