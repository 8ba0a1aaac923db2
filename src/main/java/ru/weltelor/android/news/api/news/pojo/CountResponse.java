/*
 * Adds a single int Count to the fields inherited from Base.
 */
package ru.weltelor.android.news.api.news.pojo;

public class CountResponse extends Base {
    private int Count;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
