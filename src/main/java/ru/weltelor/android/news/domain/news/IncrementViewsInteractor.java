/*
 * Records one view of a news item. createObservable takes the item id and fails at once with an
 * "Offline" exception when NetworkNotificationManager reports no connection. Otherwise it sends a
 * one-entry map {id: 1} through NewsProvider.saveViewCounts and emits the first value of the map
 * that comes back. Only after that value arrives does it raise the local per-item count kept in
 * NewsManager's storage preferences, so an offline or failed call leaves the local count as it
 * was.
 */
package ru.weltelor.android.news.domain.news;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.data.news.NewsStorage;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

public class IncrementViewsInteractor extends Interactor {

    NewsProvider newsProvider;

    NewsManager newsManager;

    NetworkNotificationManager networkNotificationManager;

    @Inject
    public IncrementViewsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                    @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler uiScheduler,
                                    NewsProvider newsProvider,
                                    NewsManager newsManager,
                                    NetworkNotificationManager networkNotificationManager) {
        super(ioScheduler, uiScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
        this.networkNotificationManager = networkNotificationManager;
    }

    @Override
    protected final Observable createObservable(Object o) {
        // The argument must be a Long news id; any other type throws ClassCastException here,
        // before the observable is built.
        final Long newsId = (Long) o;
        // fromCallable defers the online check and map building until subscription and turns the
        // thrown exception into an onError signal.
        return Observable.fromCallable((Callable<Map<Long, Integer>>) () -> {
            if (!networkNotificationManager.isOnline()) {
                throw new Exception("Offline");
            }
            Map<Long, Integer> data = new HashMap<>();
            data.put(newsId, 1);
            return data;
        })
                .flatMap(newsProvider::saveViewCounts)
                .map(map -> map.entrySet().iterator().next().getValue())
                .doOnNext((Action1<Integer>) any -> {
                    long id = newsId;
                    NewsStorage storage = newsManager.storage;
                    NewsStorage.StateSettings settings = storage.getSettings();
                    // The storage version is written under "v" only while it is not yet saved, in
                    // the same edit as the view counts.
                    boolean storeVersion = !storage.isVersionSaved();
                    SharedPreferences.Editor editor = storage.getPreferences().edit();
                    if (storeVersion) {
                        editor.putInt("v", storage.getVersion());
                    }
                    // local view counts are kept as a JSON object keyed by news id
                    JSONObject views = settings.getStateViews();
                    String key = String.valueOf(id);
                    // optInt yields 0 for an id with no entry, so a first view stores 1; with
                    // stored {"42":3} and id 42 this writes {"42":4}.
                    int viewCount = views.optInt(String.valueOf(id)) + 1;
                    try {
                        views.put(key, viewCount);
                        editor.putString("state_views", views.toString());
                    } catch (JSONException e) {
                    }
                    // apply() runs even when the JSON put fails, so a pending version write is
                    // still stored.
                    editor.apply();
                });
    }
}
