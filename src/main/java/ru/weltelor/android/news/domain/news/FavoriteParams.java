/*
 * Pairs an item id with a theme string, both stored as package-visible fields.
 */
package ru.weltelor.android.news.domain.news;

public class FavoriteParams {
    long itemId;
    String theme;

    public FavoriteParams(long itemId, String theme) {
        this.itemId = itemId;
        this.theme = theme;
    }
}
