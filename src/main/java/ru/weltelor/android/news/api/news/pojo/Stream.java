/*
 * Plain mutable holder for one video stream, kept in Video's stream list; Quality is a free-form
 * string, and Width and Height stay 0 until set.
 */
package ru.weltelor.android.news.api.news.pojo;

/**
 * One stream of a video: its quality label, size and address.
 */
public class Stream {
    private String Quality;
    private String Src;
    private long Width;
    private long Height;

    public String getQuality() {
        return Quality;
    }

    public void setQuality(String quality) {
        Quality = quality;
    }

    public String getSrc() {
        return Src;
    }

    public void setSrc(String src) {
        Src = src;
    }

    public long getWidth() {
        return Width;
    }

    public void setWidth(long width) {
        Width = width;
    }

    public long getHeight() {
        return Height;
    }

    public void setHeight(long height) {
        Height = height;
    }
}
