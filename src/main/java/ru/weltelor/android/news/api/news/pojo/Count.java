/*
 * Pairs a record id with an int count; IncrementViews returns a list of these in its Result field.
 */
package ru.weltelor.android.news.api.news.pojo;

public class Count {
    private long RecordID;
    private int Count;

    public long getRecordID() {
        return RecordID;
    }

    public void setRecordID(long recordID) {
        RecordID = recordID;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
