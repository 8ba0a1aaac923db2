/*
 * Adds int Count, Total, TotalFound and Page fields to the members inherited from ItemsList.
 */
package ru.weltelor.android.news.api.news.pojo;

public class SearchList extends ItemsList {
    /**
     * All four are int and start at 0, so a response without them reads as zeros.
     */
    private int Count;
    private int Total;
    private int TotalFound;
    private int Page;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public int getTotalFound() {
        return TotalFound;
    }

    public void setTotalFound(int totalFound) {
        TotalFound = totalFound;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
