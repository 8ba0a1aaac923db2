/*
 * Extends the library's post flow so that after a successful post, the cached news comment rows
 * for that object get the posted text and a fresh creation time. Listeners are then told through
 * the event bus. The constructor hands both schedulers and the comment provider to the base class.
 * It keeps the news manager and the event bus for the step added in createObservable.
 */
package ru.weltelor.android.news.domain.comment;

import android.content.ContentValues;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.PostData;
import ru.weltelor.android.comments.library.domain.comment.PostInteractor;
import ru.weltelor.android.news.app.news.NewsContract;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.data.comment.NewsCommentUpdateEvent;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/** Расширенный интерактор, для обновления кэша новостных комментариев. */

public class ExtendedPostInteractor extends PostInteractor {

    /**
     * Supplies the Android context used to reach the content resolver for the comment cache.
     */
    private NewsManager newsManager;
    private EventBus eventBus;

    /**
     * Wraps the base post observable with doOnNext, so the cache update runs once per emitted item
     * and is skipped when the post fails. The emitted value passes through unchanged.
     */
    @Override
    protected final Observable<Boolean> createObservable(final PostData postData) {
        return super.createObservable(postData).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                String id =
                        postData.objectId;
                String text =
                        postData.text;
                NewsManager newsManager =
                        ExtendedPostInteractor.this.newsManager;

                boolean updated = false;

                ContentValues values = new ContentValues();
                values.put("text", text);
                // The creation time is stored as Unix seconds taken when the item arrives, not
                // when the post was started.
                values.put("created", DateTimeHelper.toUnixSeconds(DateTimeHelper.now()));

                // Updates every row whose object_id equals the posted object's id, through the
                // comments URI with "list/" appended. count is the number of rows changed, so 0
                // means no cached row existed for that object.
                int count = newsManager.context.getContentResolver().update(Uri.withAppendedPath(NewsContract.CommentColumns.CONTENT_URI, "list/"),
                        values, "object_id=?", new String[]{id});

                if (count > 0) {
                    updated = true;
                }

                // The event is posted only when at least one cached row changed, and it carries
                // the same id and text written to the rows.
                if (updated) {
                    eventBus.postOnMainThread(new NewsCommentUpdateEvent(postData.objectId,
                            postData.text));
                }
            }
        });
    }

    @Inject
    public ExtendedPostInteractor(
            @Named(DomainModule.IO_SCHEDULER) final Scheduler executeScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler resultScheduler,
            final CommentProvider commentProvider,
            final NewsManager newsManager,
            final EventBus eventBus) {
        super(executeScheduler, resultScheduler, commentProvider);
        this.newsManager = newsManager;
        this.eventBus = eventBus;
    }
}
