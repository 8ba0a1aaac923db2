/*
 * Shows one section's news list. Items are read from a local source, and a remote refresh reloads
 * that local copy once it succeeds. Until a real view attaches, and again after a null view is
 * attached, a private stub stands in; it records favorite and read changes and the last error so
 * attachView can replay them onto the next real view. setSection sets the section that both load
 * interactors receive, and it subscribes once to font, favorite and read events on the event bus.
 * Read and favorite changes go through interactors, and on success they come back as bus events
 * handled by those same subscriptions.
 */
package ru.weltelor.android.news.presentation.news;

import androidx.collection.LongSparseArray;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.app.events.FontFactorEvent;
import ru.weltelor.android.news.app.events.ReadUpdatedEvent;
import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.FavoriteParams;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class NewsListViewPresenter extends BasePresenter<BaseNewsListView> {
    /**
     * Public so other code can reach it; reloadCount clears its subscriptions.
     */
    public final CountInteractor countInteractor;
    public boolean countLoading = false;

    private final NewsLocalInteractor localInteractor;
    /**
     * True from the start of a local query until it delivers a list; while true, loadNews starts
     * no second query and attachView skips replaying the stub's records.
     */
    private boolean localLoading = false;

    private final NewsListInteractor newsInteractor;
    /**
     * True while a remote refresh runs; a second loadRemoteNews then only shows loading, and
     * attachView shows loading over the cached list.
     */
    private boolean remoteLoading = false;

    /**
     * Last list from the local source for the current section; null means nothing is loaded yet,
     * and attachView then calls loadNews.
     */
    private List<NewsItem> newsItems;
    public String section;

    /**
     * True until the first count reaches UnreadCountSubscriber; while true, a positive count
     * triggers loadRemoteNews instead of being shown. setSection sets it again for a new section.
     */
    boolean countPending = true;

    private final SetReadInteractor setReadInteractor;
    private final SetUnreadInteractor setUnreadInteractor;
    private final SetFavoriteInteractor setFavoriteInteractor;
    private final RemoveFavoriteInteractor removeFavoriteInteractor;

    private final EventBus eventBus;
    private final NetworkNotificationManager networkManager;
    /**
     * Holds the event bus subscriptions; setSection adds them only when this is empty, so one set
     * exists at a time.
     */
    public CompositeSubscription subscriptions;

    @Inject
    public NewsListViewPresenter(CountInteractor countInteractor,
                                 NewsLocalInteractor localInteractor,
                                 NewsListInteractor newsInteractor,
                                 SetReadInteractor setReadInteractor,
                                 SetUnreadInteractor setUnreadInteractor,
                                 SetFavoriteInteractor setFavoriteInteractor,
                                 RemoveFavoriteInteractor removeFavoriteInteractor,
                                 EventBus eventBus,
                                 NetworkNotificationManager networkManager
    ) {
        this.countInteractor = countInteractor;
        this.localInteractor = localInteractor;
        this.subscriptions = new CompositeSubscription();

        this.newsInteractor = newsInteractor;
        this.setReadInteractor = setReadInteractor;
        this.setUnreadInteractor = setUnreadInteractor;
        this.setFavoriteInteractor = setFavoriteInteractor;
        this.removeFavoriteInteractor = removeFavoriteInteractor;
        this.eventBus = eventBus;
        this.networkManager = networkManager;

        this.subscriptions = new CompositeSubscription();
        // A stub is attached from the start so that view calls made before any real view attaches
        // have a target and their favorite, read and error records are kept.
        super.attachView(new StubNewsListView());
    }

    /**
     * A null view puts back a fresh, empty stub. A real view is given the cached list, or triggers
     * loadNews when there is none, and then receives whatever the outgoing stub recorded.
     */
    @Override
    public final void attachView(BaseNewsListView view) {
        if (view == null) {
            super.attachView(new StubNewsListView());
        } else {
            // The outgoing stub is captured before super.attachView replaces this.view; after that
            // call its records could no longer be reached.
            StubNewsListView stubView = null;
            if (this.view != null && this.view instanceof StubNewsListView) {
                stubView = (StubNewsListView) this.view;
            }

            super.attachView(view);

            if (newsItems != null) {
                view.showNews(newsItems);
                if (remoteLoading) {
                    view.showLoading();
                }
            } else {
                loadNews();
            }

            // replay what the stub view recorded while no real view was attached
            if (stubView != null && !localLoading) {
                for (int i = 0; i < stubView.favorites.size(); i++) {
                    // Replayed favorites pass false as the hint flag, so restoring state shows no
                    // hint.
                    view.setFavorite(stubView.favorites.keyAt(i), stubView.favorites.valueAt(i), false);
                }

                for (int i = 0; i < stubView.reads.size(); i++) {
                    view.setRead(stubView.reads.keyAt(i), stubView.reads.valueAt(i));
                }

                // While a remote refresh runs, the recorded error is not shown, because the
                // refresh's own onError or onNext will update the view.
                if (!remoteLoading && stubView.error != null) {
                    view.showError(stubView.error);
                }
            }
        }
    }

    /**
     * Changing the section drops the cached list, marks the count as pending, clears the count
     * request and cancels both loads. Calling it again with the same section only makes sure the
     * event subscriptions exist. equals is called on the argument, so a null section throws
     * NullPointerException.
     */
    public final void setSection(String section) {
        if (!section.equals(this.section)) {
            this.section = section;
            this.newsItems = null;
            countPending = true;
            reloadCount();
            cancelRequests();
        }

        // Each handler writes to whatever view is attached when the event arrives; if that is the
        // stub, favorite and read changes are recorded for later replay.
        if (!this.subscriptions.hasSubscriptions()) {
            this.subscriptions.add(this.eventBus.subscribe(FontFactorEvent.class,
                new Action1() {
                    @Override
                    public void call(Object event) {
                        FontFactorEvent fontFactorEvent = (FontFactorEvent) event;
                        NewsListViewPresenter.this.view.setFontFactor(fontFactorEvent.factor);
                    }
                }
            ));
            this.subscriptions.add(this.eventBus.subscribe(FavoriteUpdatedEvent.class,
                new Action1() {
                    @Override
                    public void call(Object event) {
                        FavoriteUpdatedEvent favoriteEvent = (FavoriteUpdatedEvent) event;
                        // The hint flag is true only for updates posted by this list, which tag
                        // their source as "list".
                        NewsListViewPresenter.this.view.setFavorite(favoriteEvent.articleId, favoriteEvent.isFavorite, favoriteEvent.source.equals("list"));
                    }
                }
            ));
            this.subscriptions.add(this.eventBus.subscribe(ReadUpdatedEvent.class,
                new Action1() {
                    @Override
                    public void call(Object event) {
                        ReadUpdatedEvent readEvent = (ReadUpdatedEvent) event;
                        NewsListViewPresenter.this.view.setRead(readEvent.articleId, readEvent.isRead);
                    }
                }
            ));
        }
    }

    /**
     * Only drops the count request in flight and resets countLoading; it starts no new count
     * request.
     */
    public final void reloadCount() {
        countLoading = false;
        countInteractor.subscriptions.clear();
    }

    /**
     * Every call shows loading, but only one local query runs at a time. Its list is stored in
     * newsItems before being shown, so a view attached later gets it from the cache.
     */
    public final void loadNews() {
        view.showLoading();

        if (!localLoading) {
            // Set before execute, so a subscriber that emits during execute leaves it false.
            localLoading = true;
            localInteractor.execute(section,
                new SimpleSubscriber() {
                    @Override
                    public void onNext(Object items) {
                        List<NewsItem> newsItems = (List<NewsItem>) items;
                        NewsListViewPresenter.this.localLoading = false;
                        NewsListViewPresenter.this.newsItems = newsItems;
                        NewsListViewPresenter.this.view.showNews(NewsListViewPresenter.this.newsItems);
                    }
                }
            );
        }
    }

    /**
     * A refresh already running only re-shows loading, and with no network only the no-network
     * state is shown. On success the remote result itself is ignored and loadNews reads the local
     * source again; on error the view gets the error.
     */
    public final void loadRemoteNews() {
        if (remoteLoading) {
            view.showLoading();
        } else {
            if (!networkManager.isNetworkAvailable()) {
                view.showNoNetwork();
            } else {
                view.showLoading();
                remoteLoading = true;
                newsInteractor.execute(section, new SimpleSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            NewsListViewPresenter.this.remoteLoading = false;
                            NewsListViewPresenter.this.loadNews();
                        }

                        @Override
                        public void onError(Throwable error) {
                            NewsListViewPresenter.this.remoteLoading = false;
                            NewsListViewPresenter.this.view.showError(error);
                        }
                    }
                );
            }
        }
    }

    /**
     * Resets both flags so the next loadNews or loadRemoteNews can start, and clears the
     * subscriptions held by both load interactors.
     */
    public final void cancelRequests() {
        remoteLoading = false;
        localLoading = false;
        newsInteractor.subscriptions.clear();
        localInteractor.subscriptions.clear();
    }

    /**
     * The view is not touched here. Only after the interactor succeeds is a ReadUpdatedEvent
     * posted, and the subscription made in setSection turns it into view.setRead.
     */
    public final void setRead(final long articleId, boolean read) {
        if (read) {
            setReadInteractor.execute(articleId, new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        eventBus.post(new ReadUpdatedEvent(articleId, true));
                    }
                }
            );
        } else {
            setUnreadInteractor.execute(articleId, new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        eventBus.post(new ReadUpdatedEvent(articleId, false));
                    }
                }
            );
        }
    }

    /**
     * Adding sends FavoriteParams with the id and an empty string, while removing sends the id
     * alone. Both post an event tagged "list", so the bus handler passes true as the hint flag for
     * changes made here.
     */
    public final void setFavorite(final long articleId, boolean favorite) {
        if (favorite) {
            FavoriteParams params = new FavoriteParams(articleId, "");
            setFavoriteInteractor.execute(params,
                new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        eventBus.post(new FavoriteUpdatedEvent(articleId, true, "list"));
                    }
                }
            );
        } else {
            removeFavoriteInteractor.execute(articleId, new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        eventBus.post(new FavoriteUpdatedEvent(articleId, false, "list"));
                    }
                }
            );
        }
    }

    /**
     * Keys favorites and reads by article id, so a later put for the same id replaces the earlier
     * one; only the latest state per article is replayed. It keeps only the last error and ignores
     * every other call.
     */
    private class StubNewsListView implements BaseNewsListView  {
        LongSparseArray<Boolean> favorites = new LongSparseArray<>();
        Throwable error;
        LongSparseArray<Boolean> reads = new LongSparseArray<>();

        @Override
        public final void showUnreadCount(int unreadCount) {

        }

        @Override
        public final void showNews(List<NewsItem> newsList) {

        }

        @Override
        public final void showError(Throwable error) {
            this.error = error;
        }

        @Override
        public final void showLoading() {

        }

        @Override
        public final void setFontFactor(float fontFactor) {

        }

        @Override
        public final void setFavorite(long articleId, boolean favorite, boolean showHint) {
            favorites.put(articleId, favorite);
        }

        @Override
        public final void setRead(long articleId, boolean read) {
            reads.put(articleId, read);
        }

        @Override
        public final void showNoNetwork() {

        }
    }
}
