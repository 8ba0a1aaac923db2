/*
 * Holds one entry of the Above list carried by Item: a record id, region id, long date, title and
 * url, each read and written through a plain getter and setter pair.
 */
package ru.weltelor.android.news.api.news.pojo;

public class Above {
    /**
     * Numeric fields default to 0 and text fields to null when never set.
     */
    private long Date;
    private long RecordID;
    private long RegionID;
    private String Title;
    private String Url;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public long getRegionID() {
        return RegionID;
    }

    public void setRegionID(long regionID) {
        RegionID = regionID;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public long getRecordID() {
        return RecordID;
    }

    public void setRecordID(long recordID) {
        RecordID = recordID;
    }
}
