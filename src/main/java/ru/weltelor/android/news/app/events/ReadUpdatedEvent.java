/*
 * Event pairing an article id with its new read flag, both public, mutable fields.
 */
package ru.weltelor.android.news.app.events;

public class ReadUpdatedEvent {

    public long articleId;

    public boolean isRead;

    public ReadUpdatedEvent(long articleId, boolean isRead) {
        this.articleId = articleId;
        this.isRead = isRead;
    }
}
