/*
 * Runs the app-rating flow through AppRateProvider streams. Each public method subscribes to one
 * stream, does the work on the subscribe scheduler and delivers results on the observe scheduler.
 * Every subscription goes into the shared public CompositeSubscription, so one unsubscribe on it
 * stops all of them. The four rating-answer methods wrap the caller's subscriber in an inner
 * subscriber. That subscriber posts an AppRateEvent for each emitted item before forwarding it.
 */
package ru.weltelor.android.news.domain.rate;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.data.rate.AppRateEvent;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AppRateInteractor {
    /**
     * Public so owners can unsubscribe it. Under RxJava's CompositeSubscription rules, anything
     * added after it is unsubscribed is unsubscribed at once.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    private final AppRateProvider provider;
    protected final Scheduler subscribeScheduler;
    private final rx.Scheduler observeScheduler;

    private final EventBus eventBus ;

    @Inject
    public AppRateInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                             AppRateProvider provider,
                             EventBus eventBus) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.provider = provider;
        this.eventBus = eventBus;
    }

    /**
     * The status stream goes straight to the caller's subscriber without the wrapper, so no
     * AppRateEvent is posted for it.
     */
    public final void subscribeRateStatus (Subscriber<Boolean> callback) {
        Observable<Boolean> last = provider.observeRateStatus()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
        subscriptions.add(last.subscribe(callback));
    }

    /**
     * declineLiked uses observeRateNever. The same wrapper pattern below maps acceptLiked to
     * observeRateComplete, acceptNotLiked to observeRateCancel and declineNotLiked to
     * observeRateRated.
     */
    public final void declineLiked (Subscriber<Void> callback) {
        subscriptions.add(subscribeOnSchedulers(provider.observeRateNever(), new AppRateChangedSubscriber(callback)));
    }

    public final void acceptLiked (Subscriber<Void> callback) {
        subscriptions.add(subscribeOnSchedulers(provider.observeRateComplete(), new AppRateChangedSubscriber(callback)));
    }

    public final void acceptNotLiked (Subscriber<Void> callback) {
        subscriptions.add(subscribeOnSchedulers(provider.observeRateCancel(), new AppRateChangedSubscriber(callback)));
    }

    public final void declineNotLiked (Subscriber<Void> callback) {
        subscriptions.add(subscribeOnSchedulers(provider.observeRateRated(), new AppRateChangedSubscriber(callback)));
    }

    /**
     * Uses a SimpleSubscriber, so no caller is notified and no AppRateEvent is posted.
     */
    public final void subscribeRateShown () {
        subscriptions.add(subscribeOnSchedulers(provider.observeRateShown(), new SimpleSubscriber()));
    }

    /**
     * subscribeOn moves the source's work to subscribeScheduler and observeOn moves notifications
     * to observeScheduler. It is the same chain subscribeRateStatus builds inline.
     */
    private <T> Subscription subscribeOnSchedulers(Observable<T> observable, Subscriber<T> subscriber) {
        return observable
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(subscriber);
    }

    /**
     * The callback may be null; each notification checks for it, so a null callback still gets the
     * event posted on onNext but forwards nothing.
     */
    private class AppRateChangedSubscriber extends Subscriber<Void> {
        private Subscriber<Void> callback;

        public AppRateChangedSubscriber(Subscriber<Void> callback){
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
            if(callback != null){
                callback.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (callback != null){
                callback.onError(e);
            }

        }

        @Override
        public void onNext(Void item) {
            // The event is posted before the callback sees onNext, on the observe scheduler's
            // thread.
            eventBus.post(new AppRateEvent());
            if (callback != null){
                callback.onNext(item);
            }
        }
    }
}
