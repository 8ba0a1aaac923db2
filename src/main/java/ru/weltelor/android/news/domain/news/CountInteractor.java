/*
 * While the device is online, polls how many items for one theme are newer than those already
 * stored locally. A timer ticks every 60 seconds, and ticks that arrive while offline are dropped.
 * On each online tick the local SQLite table item is read for the newest non-digest timestamp and
 * for a count of rows above it. That pair drives a NewsProvider.getCounter request, and the capped
 * server count minus the local count is emitted. The stream has no end of its own.
 */
package ru.weltelor.android.news.domain.news;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.core.util.Pair;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

public class CountInteractor extends Interactor {
    final NewsProvider newsProvider;
    final NewsManager newsManager;
    final NetworkNotificationManager networkNotificationManager;

    @Inject
    public CountInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                              NewsProvider newsProvider,
                              NewsManager newsManager,
                              NetworkNotificationManager networkNotificationManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
        this.networkNotificationManager = networkNotificationManager;
    }

    @Override
    protected Observable createObservable(Object commandArg) {
        final String title = (String) commandArg;

        // The first tick comes after 1 second and later ticks every 60 seconds; the tick value
        // itself is unused.
        return Observable.interval(1L, 60L, TimeUnit.SECONDS)
                .map(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return networkNotificationManager.isOnline();
                    }
                })
                .filter(UtilityFunctions.<Boolean>identity())
                .map(new Func1<Object, Pair<Long, Integer>>() {
                    @Override
                    public Pair<Long, Integer> call(Object o) {
                        SQLiteDatabase database = newsManager.dbHelper.getReadableDatabase();

                        Cursor latestCursor = database.rawQuery("SELECT created FROM item WHERE theme=? AND digest<>1 AND was_digest<>1 ORDER BY created DESC LIMIT 1", new String[]{title});
                        long latestTime = 0;
                        if (latestCursor != null && latestCursor.moveToFirst()) {
                            latestTime = latestCursor.getLong(latestCursor.getColumnIndex("created"));
                            // Example: a newest row created at 1000 gives latestTime 1001, and the
                            // next query counts only rows created after 1001; with no row,
                            // latestTime stays 0 and every row of the theme is counted.
                            latestTime++;
                        }
                        if (latestCursor != null) latestCursor.close();

                        // Unlike the query above, this count does not exclude digest rows.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*) AS cnt FROM item WHERE theme=? AND created>? ORDER BY created DESC", new String[]{title, String.valueOf(latestTime)});
                        int count = 0;
                        if (cursor != null && cursor.moveToFirst()) {
                            count = cursor.getInt(cursor.getColumnIndex("cnt"));
                        }
                        if (cursor != null) cursor.close();

                        return new Pair<>(latestTime, count);
                    }
                })
                .flatMap(new Func1<Pair<Long, Integer>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final Pair<Long, Integer> pair) {
                        // A latestTime of 0 means nothing is stored for the theme, so the request
                        // uses the current Unix time minus 2160000 seconds instead.
                        long localTime = pair.first > 0 ? pair.first : DateTimeHelper.toUnixSeconds(DateTimeHelper.now()) - 2160000L;
                        return newsProvider
                                .getCounter("76", title, localTime)
                                .map(new Func1<Integer, Integer>() {
                                    @Override
                                    public Integer call(Integer integer) {
                                        // Example: a server count of 50 and a local count of 3
                                        // give min(35, 50) - 3 = 32; a server count of 10 and a
                                        // local count of 3 give 7.
                                        return Math.min(35, integer) - pair.second;
                                    }
                                })
                                .onErrorResumeNext(Observable.just(Integer.valueOf(0)));
                    }
                });
    }

}
