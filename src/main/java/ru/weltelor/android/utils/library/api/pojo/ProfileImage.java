/*
 * Gson-filled image reference; width and height stay 0 when the server omits them.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * An image of a user's profile: its address and size.
 */
public class ProfileImage {
    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
