/*
 * Plain mutable data holder with getters and setters; Width and Height are 0 and Src and Title are
 * null until they are set.
 */
package ru.weltelor.android.news.api.news.pojo;

/**
 * An image of an item: its address, size and title.
 */
public class Photo {
    private String Src;
    private String Title;
    private long Width;
    private long Height;

    public String getSrc() {
        return Src;
    }

    public void setSrc(String src) {
        Src = src;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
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
