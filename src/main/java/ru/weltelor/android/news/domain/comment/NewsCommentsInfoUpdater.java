/*
 * Updates the stored comment count of a news object through the news manager and, when the manager
 * reports a reset, broadcasts that on the main thread.
 */
package ru.weltelor.android.news.domain.comment;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.domain.comment.CommentsInfoUpdater;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.data.comment.NewsCommentsResetEvent;
import ru.weltelor.android.utils.library.app.EventBus;

public class NewsCommentsInfoUpdater implements CommentsInfoUpdater {

    private NewsManager newsManager;

    private EventBus eventBus;

    @Inject
    public NewsCommentsInfoUpdater(final NewsManager newsManager,
                                   final EventBus eventBus) {
        this.newsManager = newsManager;
        this.eventBus = eventBus;
    }

    /**
     * Returns the manager's status code untouched, so callers see the same values. Only code 2
     * triggers the reset event, which carries the count passed in rather than one read back from
     * storage.
     */
    @Override
    public final int updateCommentCount(String objectId, int commentCount) {
        int result = newsManager.updateCommentCount(objectId, commentCount, true);
        // 2 — счётчик комментариев был сброшен
        if (result == 2) {
            eventBus.postOnMainThread(new NewsCommentsResetEvent(objectId, commentCount));
        }
        return result;
    }
}
