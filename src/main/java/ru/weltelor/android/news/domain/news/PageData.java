package ru.weltelor.android.news.domain.news;

/**
 * Search paging request; the search type and page size are fixed and are not constructor
 * arguments.
 */
public class PageData {

    public String region;
    public String query;
    public String subject;
    public int type;
    public int pageSize;
    public int page;

    public PageData(String region, String query, String subject, int page) {
        this.region = region;
        this.query = query;
        this.subject = subject;
        // Search type is always 2 and page size 20, whatever page is given.
        this.type = 2;
        this.pageSize = 20;

        this.page = page;
    }
}
