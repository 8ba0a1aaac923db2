/*
 * Presents the saved favorites: it loads the list from local storage, tracks a comment count for
 * each news id and relays bus events to the screen. While no screen is attached, a stub view
 * records comment resets, updates, counts and the last count error, and attachView replays them to
 * the next real view. A FavoriteUpdatedEvent only marks the list stale; the reload happens on the
 * next attach. commentCountSubscriptions and countedNewsIds together keep a news id from being
 * counted again while its count runs or after it has ended.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.app.events.FontFactorEvent;
import ru.weltelor.android.news.data.comment.NewsCommentUpdateEvent;
import ru.weltelor.android.news.data.comment.NewsCommentsResetEvent;
import ru.weltelor.android.news.domain.news.CountCommentsInteractor;
import ru.weltelor.android.news.domain.news.FavoriteItem;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FavoritesViewPresenter extends BasePresenter<BaseFavoritesView> {

    private FavoritesLocalInteractor favoritesLocalInteractor;
    public CountCommentsInteractor countCommentsInteractor;
    public RemoveFavoriteInteractor removeFavoriteInteractor;
    public EventBus eventBus;
    public NetworkNotificationManager networkNotificationManager;

    /**
     * Last loaded list: null until the first load returns, then shown directly on attach unless a
     * reload was requested.
     */
    public List<FavoriteItem> favorites;
    private boolean loading = false;
    /**
     * Running comment counts by news id; CommentCountSubscriber removes an entry when its count
     * completes or fails.
     */
    public HashMap<String, Subscription> commentCountSubscriptions = new HashMap<>();
    /**
     * News ids whose count has ended; this class never clears it, so such an id is not counted
     * again for the presenter's lifetime.
     */
    public HashSet<String> countedNewsIds = new HashSet<>();
    /**
     * Set by ReloadSubscriber on any FavoriteUpdatedEvent and cleared when a load returns; it
     * makes attachView reload instead of reusing favorites.
     */
    boolean reloadRequested = false;
    public CompositeSubscription subscriptions;

    @Inject
    public FavoritesViewPresenter(
            FavoritesLocalInteractor favoritesInteractor,
            CountCommentsInteractor countCommentsInteractor,
            RemoveFavoriteInteractor removeFavoriteInteractor,
            EventBus eventBus,
            NetworkNotificationManager networkNotificationManager) {
        this.favoritesLocalInteractor = favoritesInteractor;
        this.countCommentsInteractor = countCommentsInteractor;
        this.removeFavoriteInteractor = removeFavoriteInteractor;
        this.eventBus = eventBus;
        this.networkNotificationManager = networkNotificationManager;
        this.subscriptions = new CompositeSubscription();

        // Starts with a recording stub, so comment events that arrive before the first screen are
        // kept for replay.
        super.attachView(new StubFavoritesView());
    }

    @Override
    public final void attachView(BaseFavoritesView view) {
        if (view == null) {
            super.attachView(new StubFavoritesView());
        } else {
            StubFavoritesView stub = null;
            if (this.view != null && this.view instanceof StubFavoritesView) {
                stub = (StubFavoritesView) this.view;
            }

            super.attachView(view);

            if (favorites != null && !reloadRequested) {
                view.showFavorites(favorites);
            } else {
                loadFavorites();
            }

            // Replay what the stub collected while no real view was attached
            if (stub != null && !loading) {
                // The replay order is fixed (resets, then comment updates, then counts), not the
                // order in which events arrived; each map holds only the last value per news id.
                for (Map.Entry<String, Integer> entry : stub.resetCounts.entrySet()) {
                    view.resetCommentCount(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry : stub.commentIds.entrySet()) {
                    view.updateComment(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, Integer> entry : stub.commentCounts.entrySet()) {
                    view.setCommentCount(entry.getKey(), entry.getValue());
                }
                if (stub.error != null) {
                    view.showCountError(stub.error);
                }
            }
        }
    }

    /**
     * Keeps the latest value per news id for each comment callback, plus the last count error, and
     * drops list and loading callbacks. Each null attach creates a new stub, so its recordings
     * start empty.
     */
    private class StubFavoritesView implements BaseFavoritesView {

        HashMap<String, Integer> resetCounts = new HashMap<>();
        HashMap<String, String> commentIds = new HashMap<>();
        HashMap<String, Integer> commentCounts = new HashMap<>();
        Throwable error;

        @Override
        public void showLoading() {

        }

        @Override
        public void showFavorites(List<FavoriteItem> news) {

        }

        @Override
        public void resetCommentCount(String newsId, int commentCount) {
            resetCounts.put(newsId, commentCount);
        }

        @Override
        public void updateComment(String newsId, String commentId) {
            commentIds.put(newsId, commentId);
        }

        @Override
        public void setCommentCount(String newsId, int commentCount) {
            commentCounts.put(newsId, commentCount);
        }

        @Override
        public void showCountError(Throwable error) {
            this.error = error;
        }

        @Override
        public void setFontFactor(float factor) {

        }
    }

    /**
     * Passes null as the interactor parameter. A call during a running load only shows loading
     * again. Only onNext is handled here, so a failed load leaves loading set until cancelLoading
     * or release clears it.
     */
    public final void loadFavorites() {
        view.showLoading();
        if (!loading) {
            loading = true;
            this.favoritesLocalInteractor.execute(null, new SimpleSubscriber<List<FavoriteItem>>() {
                @Override
                public void onNext(List<FavoriteItem> favoriteItems) {
                    loading = false;
                    reloadRequested = false;
                    favorites = favoriteItems;
                    view.showFavorites(favorites);
                }
            });
        }
    }

    /**
     * Subscribes to the bus once: font factor, comment resets and updates go to the view, a
     * favorite change marks the list for reload.
     */
    public final void subscribeToEvents() {
        // Relies on release clearing subscriptions; after release, a call registers all four
        // listeners again.
        if (!subscriptions.hasSubscriptions()) {
            subscriptions.add(eventBus.subscribe(FontFactorEvent.class, new FontFactorSubscriber(this)));
            subscriptions.add(eventBus.subscribe(NewsCommentsResetEvent.class, new CommentsResetSubscriber(this)));
            subscriptions.add(eventBus.subscribe(NewsCommentUpdateEvent.class, new CommentUpdateSubscriber(this)));
            subscriptions.add(eventBus.subscribe(FavoriteUpdatedEvent.class, new ReloadSubscriber(this)));
        }
    }

    /**
     * Counts the comments of one news id, once: ids already counted or being counted are skipped.
     */
    public final void subscribeToNews(String newsId) {
        // For example, the first call for id "12" starts a count; a later call while it runs finds
        // the map key, and one after it has ended finds the id in the counted set.
        if (!commentCountSubscriptions.containsKey(newsId) && !countedNewsIds.contains(newsId)) {
            // release uses the returned Subscription to cancel this count.
            Subscription subscription = countCommentsInteractor.execute(newsId, new CommentCountSubscriber(this, newsId));
            // a count that ended during execute has already moved the id to countedNewsIds
            if (!countedNewsIds.contains(newsId)) {
                commentCountSubscriptions.put(newsId, subscription);
            }
        }
    }

    /**
     * Removes the favorite without changing favorites here; the list reloads on the next attach
     * after the resulting FavoriteUpdatedEvent.
     */
    public final void deleteNews(long newsId) {
        removeFavoriteInteractor.execute(newsId, new FavoritesRemoveSubscriber(this, newsId));
    }

    /**
     * Drops the bus listeners and the running counts and loads.
     */
    public final void release() {
        subscriptions.clear();
        // These ids were never added to countedNewsIds, so once the map is cleared,
        // subscribeToNews can start their counts again.
        for (Subscription subscription : commentCountSubscriptions.values()) {
            subscription.unsubscribe();
        }
        commentCountSubscriptions.clear();
        cancelLoading();
    }

    /**
     * Clearing the interactor's subscriptions drops the pending list callback; loading is reset so
     * the next loadFavorites starts a new request.
     */
    public final void cancelLoading() {
        favoritesLocalInteractor.subscriptions.clear();
        loading = false;
    }
}
