package ru.weltelor.android.news.app.events;

/**
 * Carries a change of an article's favorite flag along with its title.
 */
public class FavoriteUpdatedEvent {

    public long articleId;

    public boolean isFavorite;

    public String title;

    public FavoriteUpdatedEvent(long articleId, boolean isFavorite, String title) {
        this.articleId = articleId;
        this.isFavorite = isFavorite;
        this.title = title;
    }
}
