/*
 * Runs a paged news search for a category and a text. setQuery stores the query and resets paging
 * when either part changes. loadFirstPage and loadNextPage both go through loadPage, which allows
 * one request at a time and uses firstPage to remember which kind of page is in flight, so
 * callbacks and a reattached view call the matching view methods. Pages are accumulated in
 * results, and hasMore compares the server total with the number of items loaded. A stub view,
 * used when null is attached, keeps one error per page kind for replay.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.events.FontFactorEvent;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.PageData;
import ru.weltelor.android.news.domain.news.SearchData;
import ru.weltelor.android.news.domain.news.SearchInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SearchViewPresenter extends BasePresenter<BaseSearchView> {
    private final SearchInteractor searchInteractor;
    /**
     * Compared with equals in setQuery, so a null argument there throws NullPointerException.
     */
    private String category;
    /**
     * Page number last reported by the server, 0 before any page has loaded; loadNextPage asks for
     * the page after it.
     */
    private int currentPage = 0;
    private EventBus eventBus;
    /**
     * True only while a page-1 request is in flight; both callbacks and reset set it back to
     * false.
     */
    private boolean firstPage = false;
    private boolean hasMore = false;
    private boolean loading = false;
    private NetworkNotificationManager networkManager;
    /**
     * Null until a first page arrives for the current query; loadFirstPage loads only while it is
     * null.
     */
    private List<NewsItem> results;
    private String text;
    private CompositeSubscription subscriptions;

    @Inject
    public SearchViewPresenter(SearchInteractor searchInteractor, EventBus eventBus, NetworkNotificationManager networkManager) {
        this.searchInteractor = searchInteractor;
        this.eventBus = eventBus;
        this.networkManager = networkManager;
        this.subscriptions = new CompositeSubscription();
    }

    /**
     * Changing either part resets the results and paging. For example, the same text with a new
     * category also resets them. The reset clears the event subscriptions, which is why the check
     * below then subscribes to font events again.
     */
    public final void setQuery(String category, String text) {
        if (!category.equals(this.category) || !text.equals(this.text)) {
            this.category = category;
            this.text = text;
            this.results = null;
            this.currentPage = 0;
            this.hasMore = false;
            reset();
        }
        if (!this.subscriptions.hasSubscriptions()) {
            this.subscriptions.add(this.eventBus.subscribe(FontFactorEvent.class, new Action1() {
                        @Override
                        public void call(Object event) {
                            FontFactorEvent fontFactorEvent = (FontFactorEvent) event;
                            SearchViewPresenter.this.view.setFontFactor(fontFactorEvent.factor);
                        }
            }));
        }
    }

    public final void loadFirstPage() {
        // Does nothing when results are already cached or the text is empty, so repeated calls do
        // not reload page 1.
        if (this.results == null && !StringUtils.isEmpty(this.text)) {
            loadPage(1);
        }
    }

    public final void loadNextPage() {
        // Nothing is checked here; the page number is simply the next one. With currentPage 2,
        // page 3 is requested.
        loadPage(this.currentPage + 1);
    }

    /**
     * A page already loading only re-shows the loading indicator for the requested page kind. With
     * no network, the no-network state is shown for that kind. Otherwise the request is started.
     */
    private void loadPage(int pageNum) {
        boolean isFirstPage = pageNum == 1;
        if (this.loading) {
            if (isFirstPage) {
                this.view.showFirstPageLoading();
            } else {
                this.view.showNextPageLoading();
            }
        } else if (!this.networkManager.isNetworkAvailable()) {
            if (isFirstPage) {
                this.view.showFirstPageNoNetwork();
            } else {
                this.view.showNextPageNoNetwork();
            }
        } else {
            if (isFirstPage) {
                this.view.showFirstPageLoading();
            } else {
                this.view.showNextPageLoading();
            }
            // Set before execute, so a callback delivered during execute reads this page's
            // firstPage and its reset of loading stands.
            this.firstPage = isFirstPage;
            this.loading = true;
            // category "0" means no category filter
            this.searchInteractor.execute(new PageData("76", this.text, "0".equals(this.category) ? null : this.category, pageNum), new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loading = false;
                            if (firstPage) {
                                view.showFirstPageError(e);
                            } else {
                                view.showNextPageError(e);
                            }
                            firstPage = false;
                        }

                        @Override
                        public void onNext(Object v) {
                            SearchData data = (SearchData) v;
                            loading = false;
                            // currentPage is taken from getPage, and hasMore compares getTotal
                            // with the loaded item count.
                            currentPage = data.getPage();
                            if (firstPage) {
                                results = data.getItems();
                                // For example, with a total of 45 and 20 items on page 1, hasMore
                                // is true; after two more pages bring results to 45, it becomes
                                // false.
                                hasMore = data.getTotal() > results.size();
                                view.showResults(data.getItems(), hasMore);
                            } else {
                                // Appends to the list object taken from the first page, so results
                                // keeps growing in place.
                                results.addAll(data.getItems());
                                hasMore = data.getTotal() > results.size();
                                view.appendResults(data.getItems(), hasMore);
                            }
                            firstPage = false;
                        }
            });
        }
    }

    /**
     * The cached results are shown with their hasMore flag. Then either the loading state for the
     * kind of page in flight, or at most one recorded error, is shown; a first-page error wins
     * over a next-page error.
     */
    @Override
    public final void attachView(BaseSearchView view) {
        if (view == null) {
            view = new StubSearchView();
        }
        StubSearchView stubView = null;
        if (this.view != null && (this.view instanceof StubSearchView)) {
            stubView = (StubSearchView) this.view;
        }
        super.attachView(view);
        if (this.results != null) {
            this.view.showResults(this.results, this.hasMore);
        }
        if (this.loading) {
            if (this.firstPage) {
                view.showFirstPageLoading();
            } else {
                view.showNextPageLoading();
            }
        } else if (stubView != null) {
            if (stubView.firstPageError != null) {
                view.showFirstPageError(stubView.firstPageError);
            } else if (stubView.nextPageError != null) {
                view.showNextPageError(stubView.nextPageError);
            }
        }
    }

    /**
     * Drops the request in flight and also the font event subscription; results and paging are
     * left as they are.
     */
    public final void reset() {
        this.firstPage = false;
        this.loading = false;
        this.searchInteractor.subscriptions.clear();
        this.subscriptions.clear();
    }

    /**
     * The stub keeps one error per page kind. Showing loading for a kind clears that kind's error,
     * so a page started while no real view is attached does not replay an old failure.
     */
    private static class StubSearchView implements BaseSearchView {
        Throwable firstPageError;
        Throwable nextPageError;

        @Override
        public final void showResults(List<NewsItem> results, boolean hasMore) {
        }

        @Override
        public final void appendResults(List<NewsItem> results, boolean hasMore) {
        }

        @Override
        public final void showFirstPageError(Throwable error) {
            this.firstPageError = error;
        }

        @Override
        public final void showNextPageError(Throwable error) {
            this.nextPageError = error;
        }

        @Override
        public final void showFirstPageLoading() {
            this.firstPageError = null;
        }

        @Override
        public final void showNextPageLoading() {
            this.nextPageError = null;
        }

        @Override
        public final void showFirstPageNoNetwork() {
        }

        @Override
        public final void showNextPageNoNetwork() {
        }

        @Override
        public final void setFontFactor(float fontFactor) {
        }
    }
}
