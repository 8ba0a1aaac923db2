package ru.weltelor.android.news.data.rate;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.domain.rate.AppRateProvider;

import rx.Observable;

/**
 * Wraps each storage call in a deferred Observable; nothing runs until subscription.
 */
public class LocalAppRateProvider implements AppRateProvider {
    private final AppRateDataStorage storage;

    @Inject
    public LocalAppRateProvider(AppRateDataStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Observable<Boolean> observeRateStatus() {
        // fromCallable evaluates on subscribe, so each subscription reads the current state anew.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return storage.shouldShowRate();
            }
        });
    }

    @Override
    public final Observable<Void> observeRateShown() {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.markFirstShown();
                // RxJava 1 allows emitting null for Void results.
                return null;
            }
        });
    }

    @Override
    public final Observable<Void> observeRateNever() {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.markRated();
                return null;
            }
        });
    }

    @Override
    public final Observable<Void> observeRateComplete() {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.onRateConfirmed();
                return null;
            }
        });
    }

    @Override
    public final Observable<Void> observeRateCancel() {
        // Taken when the user, not liking the app, agrees to report (acceptNotLiked): it records a
        // report date, giving the 90-day retry delay.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.markReported();
                return null;
            }
        });
    }

    @Override
    public final Observable<Void> observeRateRated() {
        // Taken when the user, not liking the app, declines to report (declineNotLiked): it records
        // a report cancel, giving the 60-day delay rather than a permanent stop.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.markReportCanceled();
                return null;
            }
        });
    }
}
