/*
 * Holds the premoderation flag of a posted comment, which the provider emits as the post result.
 */
package ru.weltelor.android.comments.library.api.pojo;

public class Post {
    private boolean onPremoderation;

    public boolean isOnPremoderation() {
        return onPremoderation;
    }

    public void setOnPremoderation(boolean onPremoderation) {
        this.onPremoderation = onPremoderation;
    }
}
