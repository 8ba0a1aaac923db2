/*
 * Drives the app-rating widget by mapping a numeric state to one of four view screens and
 * listening for events that jump straight to the thanks screen. Attaching a view subscribes to the
 * interactor's rate status and to an event bus. Attaching null tears both of these down.
 * LoadingSubscriber, which the market and feedback subscribers extend, clears the loading flag
 * when a request finishes or fails.
 */
package ru.weltelor.android.news.presentation.rate;

import javax.inject.Inject;

import ru.weltelor.android.news.data.rate.AppRateEvent;
import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;
import rx.functions.Action1;

public class AppRateViewPresenter extends BasePresenter<BaseAppRateView> {

    public AppRateInteractor interactor;
    public AppRateRouter router;

    /**
     * Current state: 0 is initial, 1 liked, 2 disliked, and any other value means thanks. It
     * outlives view changes so a restored status can reapply it.
     */
    public int rating = 0;

    public boolean loading = false;

    private Subscription subscription;
    private EventBus eventBus;

    @Inject
    public AppRateViewPresenter(AppRateInteractor interactor, EventBus eventBus) {
        this.interactor = interactor;
        this.eventBus = eventBus;
    }

    @Override
    public final void attachView(BaseAppRateView view) {
        super.attachView(view);
        if (view != null) {
            interactor.subscribeRateStatus(new SimpleSubscriber<Boolean>() {
                @Override
                public void onNext(Boolean keepState) {
                    // True restores the saved state, so a rating of 1 shows the liked screen
                    // again. False forces 3, the thanks screen.
                    setState(keepState ? rating : 3);
                }
            });

           subscription = eventBus.subscribe(AppRateEvent.class, new Action1<AppRateEvent>() {
                @Override
                public void call(AppRateEvent appRateEvent) {
                    // state 3 shows the thanks view
                    setState(3);
                }
            });
        } else {
            // A null view means detach: drop the event bus listener and the interactor's
            // subscriptions so no callback reaches a view that is gone.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            interactor.subscriptions.clear();
            loading = false;
        }
    }

    public class LoadingSubscriber extends SimpleSubscriber<Void> {

        @Override
        public void onNext(Void result) {
            onLoaded(result);
        }

        public void onLoaded(Void result) {
            loading = false;
        }

        @Override
        public void onError(Throwable e) {
            loading = false;
        }
    }

    public final void setState(int rating) {
        this.rating = rating;
        switch (this.rating) {
            case 0: {
                // Only state 0 also tells the interactor that the prompt was shown.
                view.showInitial();
                interactor.subscribeRateShown();
            }
            break;
            case 1:
                view.showLiked();
                break;
            case 2:
                view.showDisliked();
                break;
            default:
                view.showThanks();
                break;
        }
    }
}
