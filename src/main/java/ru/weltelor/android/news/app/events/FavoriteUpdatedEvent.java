package ru.weltelor.android.news.app.events;

/**
 * Carries a change of an article's favorite flag along with the screen it came from.
 */
public class FavoriteUpdatedEvent {

    public long articleId;

    public boolean isFavorite;

    public String source;

    public FavoriteUpdatedEvent(long articleId, boolean isFavorite, String source) {
        this.articleId = articleId;
        this.isFavorite = isFavorite;
        this.source = source;
    }
}
