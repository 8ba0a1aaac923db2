/*
 * Reports the total number of new comments across all cached comment rows by summing count_new in
 * the local database and emitting that single integer.
 */
package ru.weltelor.android.news.domain.comment;

import android.database.Cursor;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

/** Интерактор получения количества новых комментариев. */

public class NewCommentsInteractor extends Interactor {

    private NewsManager newsManager;

    @Inject
    public NewCommentsInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) final Scheduler executeScheduler,
                                 @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler resultScheduler,
                                 final NewsManager newsManager) {
        super(executeScheduler, resultScheduler);
        this.newsManager = newsManager;
    }

    /**
     * The query runs synchronously when createObservable is called. The returned observable only
     * emits the precomputed value, so the count is fixed at that moment rather than at
     * subscription.
     */
    @Override
    protected final Observable createObservable(Object params) {
        Cursor cursor = newsManager.dbHelper.getReadableDatabase().rawQuery("SELECT sum(count_new) as totalNew FROM comments", null);
        int totalNew = 0;
        // With no cursor or no result row, totalNew stays 0. The cursor is closed in either case
        // before the value is wrapped.
        if (cursor != null && cursor.moveToFirst()) {
            totalNew = cursor.getInt(cursor.getColumnIndex("totalNew"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return Observable.just(Integer.valueOf(totalNew));
    }
}
