/*
 * Loads a paged comment thread through CommentsInteractor and pushes it to a BaseListView, keeping
 * the loaded list and counters so a newly attached view can be rebuilt. loadPage starts a request
 * unless one is running. Its subscriber either replaces the stored list or appends to it, then
 * calls the matching view method. attachView restores stored content, repeats the loading state,
 * or replays what a StubListView recorded while no real view was attached. topicId, pageSize,
 * firstPage and pageOrder go into each PageData, so they must be set before the first load.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;
import ru.weltelor.android.comments.library.domain.comment.CommentsListData;
import ru.weltelor.android.comments.library.domain.comment.PageData;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscriber;

/**
 * Основной вид, который показывает список и загружает данные
 */
public class ListViewPresenter extends BasePresenter<BaseListView> {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageOrder {}

    public String topicId;

    public int pageSize;

    /**
     * Any loadPage call with this number counts as a first-page load and replaces the stored list.
     */
    public int firstPage = 1; //выставить -1, если идёт отсчёт от последних комментов

    @PageOrder
    public String pageOrder;

    public CommentItem parentComment;
    public List<CommentItem> comments;
    public Map<Long, List<CommentItem>> childComments;

    private final CommentsInteractor interactor;

    /**
     * loadingFirstPage picks which view methods the running request reports to; loading blocks a
     * second request until the subscriber gets a result or an error.
     */
    private boolean loadingFirstPage = false;
    private boolean loading = false;

    public int totalPages = 0;

    public int startIndex = 0; //0-based нумерация
    public int loadedCount = 0;
    public int totalCount = 0;

    @Inject
    public ListViewPresenter(CommentsInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * comments stays null until a first page arrives, so this loads only once; after reset the
     * list is kept and nothing reloads.
     */
    public final void loadFirstPageIfEmpty() {
        if (comments == null) {
            loadPage(firstPage);
        }
    }

    public final void loadPage(int page) {
        loadingFirstPage = (page == firstPage);

        // The loading indicator is shown even when a request is already running and no new one is
        // sent.
        if (loadingFirstPage) {
            view.showFirstPageLoading();
        } else {
            view.showNextPageLoading();
        }

        if (!loading) {
            PageData pageData = new PageData(topicId, pageSize, page, pageOrder);
            // Set before execute, so a subscriber that delivers during execute leaves it false.
            loading = true;
            interactor.execute(pageData, new Subscriber<CommentsListData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    loading = false;
                    if (loadingFirstPage) {
                        view.showFirstPageError(e);
                    } else {
                        view.showNextPageError(e);
                    }
                    loadingFirstPage = false;
                }

                @Override
                public void onNext(CommentsListData data) {
                    loading = false;
                    totalPages = data.page;
                    totalCount = data.countAll;
                    parentComment = data.topComment;

                    // With firstPage = -1, response page 1 gets index 0. Otherwise the index
                    // counts back from the total: with 50 comments, a first page of 20 gives 50 -
                    // 0 - 20 = 30, and a following page of 20 gives 50 - 20 - 20 = 10.
                    if (firstPage == -1 && data.page == 1) {
                        startIndex = 0;
                    } else {
                        startIndex = totalCount - (loadingFirstPage ? 0 : loadedCount) - data.commentsCount;
                    }
                    // A first page replaces the stored list and map; later pages append to the
                    // stored list and merge into the stored map.
                    if (loadingFirstPage) {
                        loadedCount = data.commentsCount;
                        comments = data.rootComments;
                        childComments = data.childComments;
                        view.showFirstPage(data.topComment, data.rootComments, data.childComments, startIndex, totalCount);
                    } else {
                        loadedCount += data.commentsCount;
                        comments.addAll(data.rootComments);
                        childComments.putAll(data.childComments);
                        view.showNextPage(data.rootComments, data.childComments, startIndex, totalCount);
                    }
                    loadingFirstPage = false;
                }
            });
        }
    }

    @Override
    public final void attachView(BaseListView view) {
        // A null view becomes a StubListView that records what arrives while no real view is
        // attached. The outgoing stub is captured before the switch so its record can be replayed.
        if (view == null) {
            view = new StubListView();
        }
        StubListView stub = null;
        if (this.view != null && this.view instanceof StubListView) {
            stub = (StubListView) this.view;
        }

        super.attachView(view);

        // Stored content is restored first, then the loading state or the stub's record is
        // applied. A first-page error wins over a next-page error, which wins over re-showing the
        // content.
        if (comments != null) {
            this.view.restoreState(parentComment, comments, childComments, startIndex, totalCount);
        }

        if (loading) {
            if (loadingFirstPage) {
                view.showFirstPageLoading();
            } else {
                view.showNextPageLoading();
            }
        } else if (stub != null) {
            if (stub.firstPageError != null) {
                view.showFirstPageError(stub.firstPageError);
            } else if (stub.nextPageError != null) {
                view.showNextPageError(stub.nextPageError);
            } else if (stub.contentShown) {
                this.view.showFirstPage(parentComment, comments, childComments, startIndex, totalCount);
            }
        }
    }

    /**
     * Unsubscribing stops a running request from reporting; the stored list and counters stay.
     */
    public final void reset() {
        loadingFirstPage = false;
        loading = false;
        interactor.subscriptions.unsubscribe();
    }
    
    /**
     * Each loading call clears the matching recorded error, so only an error after the latest
     * start of that kind of load is replayed.
     */
    private static class StubListView implements BaseListView {
        boolean contentShown = false;
        Throwable firstPageError;
        Throwable nextPageError;

        @Override
        public void showFirstPage(CommentItem parentComment, List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount) {
            contentShown = true;
        }

        @Override
        public void showNextPage(List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount) {
            contentShown = true;
        }

        @Override
        public void restoreState(CommentItem parentComment, List<CommentItem> comments, Map<Long, List<CommentItem>> childComments, int startIndex, int totalCount) {

        }

        @Override
        public void showFirstPageError(Throwable ex) {
            firstPageError = ex;
        }

        @Override
        public void showNextPageError(Throwable ex) {
            nextPageError = ex;
        }

        @Override
        public void showFirstPageLoading() {
            firstPageError = null;
        }

        @Override
        public void showNextPageLoading() {
            nextPageError = null;
        }
    }
}
