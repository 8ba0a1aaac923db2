package ru.weltelor.android.news.domain.news;

/**
 * Search paging request; the starting page and page size are fixed and are not constructor
 * arguments.
 */
public class PageData {

    public String query;
    public String category;
    public String sortOrder;
    public int initialPage;
    public int pageSize;
    public int pageNumber;

    public PageData(String query, String category, String sortOrder, int pageNumber) {
        this.query = query;
        this.category = category;
        this.sortOrder = sortOrder;
        // Starting page is always 2 and page size 20, whatever pageNumber is given.
        this.initialPage = 2;
        this.pageSize = 20;

        this.pageNumber = pageNumber;
    }
}
