/*
 * Runs as an IntentService, so start requests are handled one at a time on a single worker thread.
 * Each one sums newCommentsCount over the news manager's favourites and posts the total as a
 * CommentsEvent. The injected members are filled in onCreate, which runs before any intent is
 * handled.
 */
package ru.weltelor.android.news.service;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.FavoriteItem;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

/**
 * Background work of the older app: counts the new comments under the favourite news and tells
 * the side menu's counter through a {@link CommentsEvent}.
 */
public class BackgroundService extends IntentService {

    @Inject
    NewsManager newsManager;
    @Inject
    AuthorizationManager authorizationManager;
    @Inject
    CommentProvider commentProvider;
    @Inject
    NewsProvider newsProvider;
    @Inject
    NetworkNotificationManager networkNotificationManager;
    @Inject
    EventBus eventBus;

    public BackgroundService() {
        super("BackgroundService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplicationContext()).appComponent.injectBackgroundService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With no favourites the sum is 0 and the event is still posted; favourites with 2 and 3
        // new comments give an event of 5.
        int newComments = 0;
        for (FavoriteItem item : newsManager.getFavorites()) {
            newComments += item.newCommentsCount;
        }
        // Posted through the main-thread variant because this method runs on the worker thread.
        eventBus.postOnMainThread(new CommentsEvent(newComments));
    }
}
