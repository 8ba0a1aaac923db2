/*
 * Immutable image reference with width, height and address, mirroring ProfileImage's fields.
 */
package ru.weltelor.android.utils.library.domain.auth;

/**
 * An image of the user's profile: its size and address.
 */
public class Photo {
    public final int width;
    public final int height;
    public final String url;

    public Photo(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
