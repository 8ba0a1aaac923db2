/*
 * Supplies the subject map, preferring the stored copy and refreshing it from MccNewsProvider when
 * needed. The stored map is read when the Observable is subscribed, and then the code chooses
 * between two paths. It either emits that map as is, or fetches from the network and saves each
 * result into MccNewsDataStorage. On the fetch path, a network error falls back to the stored map
 * if one exists.
 */
package ru.weltelor.android.news.domain.mccnews;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.IO_SCHEDULER;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.MAIN_THREAD_SCHEDULER;

public class SubjectsInteractor extends Interactor {

    final MccNewsProvider newsProvider;
    final MccNewsDataStorage dataStorage;
    final NetworkNotificationManager notificationManager;

    @Override
    protected final Observable createObservable(Object args) {
        // fromCallable defers the storage read to subscription time, and an exception from
        // getSubjects arrives as onError.
        return Observable.fromCallable(new Callable<Map<Long, String>>() {
            @Override
            public Map<Long, String> call() throws Exception {
                return dataStorage.getSubjects();
            }
        }).flatMap(new Func1<Map<Long, String>, Observable<Map<Long, String>>>() {
            @Override
            public Observable<Map<Long, String>> call(final Map<Long, String> map) {
                Observable fetchObservable;
                // Stored data wins when the storage reports isCached, or when a map exists but the
                // network is down. In the isCached branch, nothing checks the map for null before
                // emitting it. A null map while offline does not match either condition, so the
                // network load is still attempted and its error reaches the subscriber.
                if (dataStorage.isCached() || (map != null && !notificationManager.isNetworkAvailable())) {
                    fetchObservable = Observable.just(map);
                } else {
                    // load from the server and store the result
                    Observable networkObservable =
                            newsProvider.fetchSubjects().doOnNext(new Action1() {
                                @Override
                                public void call(Object o) {
                                    Map<Long, String> subjects = (Map<Long, String>) o;
                                    dataStorage.setSubjects(subjects);
                                }
                            });
                    // Example: isCached is false, a stored map is present and the network is
                    // available, so the fetch runs; if it fails, the stored map is emitted instead
                    // of the error.
                    fetchObservable = new Observable.Transformer<Map<Long, String>, Map<Long, String>>() {
                        @Override
                        public Observable<Map<Long, String>> call(Observable<Map<Long, String>> observable) {
                            // A stored map, when present, is used when the network load
                            // fails; without one, only the network result is emitted.
                            return map != null ? observable.onErrorResumeNext(Observable.just(map)) : observable;
                        }
                    }.call(networkObservable);
                }
                return fetchObservable;
            }
        });
    }

    @Inject
    public SubjectsInteractor(@Named(IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                              MccNewsProvider newsProvider,
                              MccNewsDataStorage dataStorage,
                              NetworkNotificationManager notificationManager) {
        super(ioScheduler, mainThreadScheduler);
        this.newsProvider = newsProvider;
        this.dataStorage = dataStorage;
        this.notificationManager = notificationManager;
    }
}
