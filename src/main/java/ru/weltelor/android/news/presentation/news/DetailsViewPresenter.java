/*
 * Loads one article for a details screen and keeps its state across view attach and detach. load
 * stores the id, text size and source and starts bus listeners; a later attachView either shows
 * what is already held or calls loadDetails. loadDetails reads local storage and calls
 * loadFromNetwork when the item is missing or outdated; the fetch stores the item, then reloads it
 * locally with checkFresh false, and formatArticle turns its HTML into article elements. The flags
 * detailsLoading, networkLoading and formatting stop duplicate requests and tell a newly attached
 * view which progress to show. load should run before a real view attaches, because attachView may
 * start loading with the id, source and text size.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.app.events.FontFactorEvent;
import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;
import ru.weltelor.android.news.domain.news.FavoriteParams;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.TextFormatInteractor;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.format.FormatHtmlParams;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DetailsViewPresenter extends BasePresenter<BaseDetailsView> {

    /**
     * Id of the article being shown: set by load and read by the favorite listener, ReadSubscriber
     * and RemoveFavoriteSubscriber.
     */
    public long newsId;

    private DetailsInteractor detailsInteractor;
    private DetailsLocalInteractor detailsLocalInteractor;
    private TextFormatInteractor textFormatInteractor;
    public SetReadInteractor setReadInteractor;
    public IncrementViewsInteractor incrementViewsInteractor;
    private SetFavoriteInteractor setFavoriteInteractor;
    public RemoveFavoriteInteractor removeFavoriteInteractor;

    /**
     * Package-visible so that ReadSubscriber and RemoveFavoriteSubscriber can post on it.
     */
    EventBus eventBus;
    private NetworkNotificationManager networkNotificationManager;
    /**
     * Package-visible; ReadSubscriber reports each successful read to it.
     */
    AppRateDataStorage appRateDataStorage;

    /**
     * Each request flag is true while its step runs. It blocks a second request of the same step
     * and tells attachView which progress to show.
     */
    private boolean detailsLoading;
    private boolean networkLoading;
    private boolean formatting;
    /**
     * Item last read from local storage: null until the first local load returns, and null again
     * if that load returns nothing.
     */
    private NewsItem newsItem;
    /**
     * Formatted output for newsItem; load clears it when the text size or source changes, so the
     * next attach formats again.
     */
    private List<ArticleElement> articleElements;
    private int textSize;
    private String source;
    /**
     * True while an add or remove request runs; addFavorite ignores calls while it is set, and
     * RemoveFavoriteSubscriber clears it.
     */
    public boolean favoriteInProgress;
    /**
     * Bus listeners added by load; release empties it, which lets a later load subscribe anew.
     */
    private CompositeSubscription subscriptions;

    @Inject
    public DetailsViewPresenter(
            final DetailsInteractor detailsInteractor,
            final DetailsLocalInteractor detailsLocalInteractor,
            final TextFormatInteractor textFormatInteractor,
            final SetReadInteractor setReadInteractor,
            final IncrementViewsInteractor incrementViewsInteractor,
            final SetFavoriteInteractor setFavoriteInteractor,
            final RemoveFavoriteInteractor removeFavoriteInteractor,
            EventBus eventBus,
            NetworkNotificationManager networkNotificationManager,
            AppRateDataStorage appRateDataStorage) {
        this.detailsInteractor = detailsInteractor;
        this.detailsLocalInteractor = detailsLocalInteractor;
        this.textFormatInteractor = textFormatInteractor;
        this.setReadInteractor = setReadInteractor;
        this.incrementViewsInteractor = incrementViewsInteractor;
        this.setFavoriteInteractor = setFavoriteInteractor;
        this.removeFavoriteInteractor = removeFavoriteInteractor;
        this.eventBus = eventBus;
        this.networkNotificationManager = networkNotificationManager;
        this.appRateDataStorage = appRateDataStorage;
        this.subscriptions = new CompositeSubscription();

        // Starts with a no-op stub so that callbacks arriving before a real view attaches can call
        // view without null checks.
        super.attachView(new StubDetailsView());
    }

    @Override
    public final void attachView(BaseDetailsView view) {
        if (view == null) {
            super.attachView(new StubDetailsView());
        } else {
            super.attachView(view);

            if (newsItem != null) {
                if (articleElements != null) {
                    view.showArticle(newsItem, articleElements);
                } else if (formatting) {
                    view.showFormatProgress();
                } else if (networkLoading) {
                    view.showProgress();
                } else {
                    formatArticle();
                }
            } else {
                loadDetails(true);
            }
        }
    }

    /**
     * Discards every callback while no screen is attached.
     */
    private class StubDetailsView implements BaseDetailsView {

        @Override
        public void showProgress() {

        }

        @Override
        public void showNoNetwork() {

        }

        @Override
        public void showLoadError(Throwable error) {

        }

        @Override
        public void showArticle(NewsItem newsItem, List<ArticleElement> articleElements) {

        }

        @Override
        public void showFormatProgress() {

        }

        @Override
        public void showFormatError(Throwable error) {

        }

        @Override
        public void setFontFactor(float fontFactor) {

        }

        @Override
        public void setTextSize(int textSize) {

        }

        @Override
        public void setFavorite(boolean favorite) {

        }
    }

    /**
     * Stores the request and starts bus listeners, but loads nothing itself. source must not be
     * null, since equals is called on it. For example, a text size change from 16 to 18 with the
     * same source cancels a running format and drops articleElements, so the next attach reformats
     * at 18.
     */
    public final void load(final long newsId, final int textSize, final String source) {
        this.newsId = newsId;

        if (this.textSize != textSize || !source.equals(this.source)) {
            this.textSize = textSize;
            this.source = source;

            resetFormatting();
            articleElements = null;
        }

        // Without this check, calling load again on the same presenter would register the
        // listeners twice; after release the set is empty and they are added again.
        if (!subscriptions.hasSubscriptions()) {
            subscriptions.add(eventBus.subscribe(FontFactorEvent.class, new Action1<FontFactorEvent>() {
                @Override
                public void call(FontFactorEvent event) {
                    view.setFontFactor(event.factor);
                }
            }));

            subscriptions.add(eventBus.subscribe(FavoriteUpdatedEvent.class, new Action1<FavoriteUpdatedEvent>() {
                @Override
                public void call(FavoriteUpdatedEvent event) {
                    // Events for other articles are ignored; the comparison uses newsId as it
                    // stands when the event arrives.
                    if (DetailsViewPresenter.this.newsId == event.articleId) {
                        view.setFavorite(event.isFavorite);
                    }
                }
            }));
        }
    }

    /**
     * Progress is shown even while a load runs, but no second request is started. loadFromNetwork
     * calls back with checkFresh false, so a just-fetched item is not judged outdated again and
     * the fetch does not repeat.
     */
    public final void loadDetails(final boolean checkFresh) {
        view.showProgress();

        if (!detailsLoading) {
            detailsLoading = true;
            this.detailsLocalInteractor.execute(this.newsId, new SimpleSubscriber<NewsItem>() {
                @Override
                public void onNext(NewsItem loadedItem) {
                    detailsLoading = false;

                    newsItem = loadedItem;

                    // The cached item is shown unless it is missing or, when freshness is checked, outdated
                    if (newsItem != null && (!checkFresh || !newsItem.getUpdated().before(DateTimeHelper.now()))) {
                        formatArticle();
                    } else {
                        loadFromNetwork();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    detailsLoading = false;
                    view.showLoadError(throwable);
                }
            });
        }
    }

    /**
     * Fetches the article into storage; the result reaches the screen through a local reload, not
     * through onNext's value. Without network, or when the fetch fails, it formats the item
     * already held and reports no-network or the error only when no item is held.
     */
    public final void loadFromNetwork() {
        // A fetch is already running, so progress is only shown again.
        if (networkLoading) {
            view.showProgress();
        } else if (!networkNotificationManager.isNetworkAvailable()) {
            if (newsItem != null) {
                formatArticle();
            } else {
                view.showNoNetwork();
            }
        } else {
            view.showProgress();
            networkLoading = true;
            this.detailsInteractor.execute(this.newsId, new SimpleSubscriber<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    networkLoading = false;
                    // false makes the freshly stored item be used even if its updated time is
                    // still before now, which ends the fetch-and-check cycle.
                    loadDetails(false);
                }

                @Override
                public void onError(Throwable throwable) {
                    networkLoading = false;

                    if (newsItem != null) {
                        formatArticle();
                    } else {
                        view.showLoadError(throwable);
                    }
                }
            });
        }
    }

    /**
     * Requires a non-null newsItem; each call in this class comes after such a check. Builds the
     * format params from the item plus the current source and text size; while a format runs,
     * another call only shows format progress again.
     */
    public final void formatArticle() {
        view.showFormatProgress();

        if (!formatting) {
            FormatHtmlParams params = new FormatHtmlParams.Builder()
                    .html(this.newsItem.getText())
                    .source(source)
                    .textSize(textSize)
                    .hasPoll(this.newsItem.hasPoll())
                    .newsId(this.newsItem.getNewsId())
                    .photos(this.newsItem.getPhotos())
                    .build();

            formatting = true;
            this.textFormatInteractor.execute(params, new SimpleSubscriber<List<ArticleElement>>() {
                @Override
                public void onNext(List<ArticleElement> articleElements) {
                    formatting = false;

                    DetailsViewPresenter.this.articleElements = articleElements;
                    // Uses newsItem as it stands when formatting completes.
                    view.showArticle(newsItem, DetailsViewPresenter.this.articleElements);
                }

                @Override
                public void onError(Throwable throwable) {
                    formatting = false;
                    view.showFormatError(throwable);
                }
            });
        }
    }

    /**
     * Clearing the format interactor's subscriptions drops a running format's callback, so
     * formatting must be reset as well, or formatArticle would never start again.
     */
    private void resetFormatting() {
        formatting = false;
        textFormatInteractor.subscriptions.clear();
    }

    /**
     * Adds this article to the given bookmarks collection. On success it posts a
     * FavoriteUpdatedEvent, which this presenter's own listener turns into view.setFavorite(true)
     * once load has subscribed; a failure only clears the in-progress flag.
     */
    public final void addFavorite(String bookmarksCollection) {
        if (!favoriteInProgress) {
            FavoriteParams params = new FavoriteParams(newsId, bookmarksCollection);
            favoriteInProgress = true;
            setFavoriteInteractor.execute(params, new SimpleSubscriber<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    favoriteInProgress = false;
                    eventBus.post(new FavoriteUpdatedEvent(newsId, true, "details"));
                }

                @Override
                public void onError(Throwable throwable) {
                    favoriteInProgress = false;
                }
            });
        }
    }

    /**
     * Drops the bus listeners and cancels the local load, network fetch, format and view-count
     * requests, resetting their flags so a later attach starts over. newsItem and articleElements
     * are kept, so that attach can show them at once.
     */
    public final void release() {
        subscriptions.clear();

        resetFormatting();
        detailsLoading = false;
        networkLoading = false;

        detailsInteractor.subscriptions.clear();
        detailsLocalInteractor.subscriptions.clear();
        incrementViewsInteractor.subscriptions.clear();
    }
}
