/*
 * Shows one news article and its comment thread in a single RecyclerView, with favorite, share and
 * add-comment actions. onAttach reads the news id and wires the parent fragment and host activity.
 * onActivityCreated then injects the presenters through the host's component and asks the details
 * presenter to load the article, which reports back through showProgress, showArticle and the
 * error methods. showArticle builds or updates the adapter and resets the comments presenter when
 * the topic or page direction changed. Only then does it attach the comments and vote presenters,
 * which drive showFirstPage, showNextPage and the vote methods, and onStop detaches all three
 * presenters again.
 */
package ru.weltelor.android.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.crashlytics.android.Crashlytics;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.api.CommentsError;
import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.CommentItem;
import ru.weltelor.android.comments.library.domain.comment.VoteData;
import ru.weltelor.android.comments.library.presentation.comment.BaseListView;
import ru.weltelor.android.comments.library.presentation.comment.BaseVoteView;
import ru.weltelor.android.comments.library.presentation.comment.ListViewPresenter;
import ru.weltelor.android.comments.library.presentation.comment.VoteViewPresenter;
import ru.weltelor.android.comments.library.presentation.comment.VoteResultSubscriber;
import ru.weltelor.android.news.AuthActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.news.adapters.NewsDetailsAdapter;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.format.CommentElement;
import ru.weltelor.android.news.interfaces.DetailsFrameContainer;
import ru.weltelor.android.news.interfaces.NewsItemsCollector;
import ru.weltelor.android.news.interfaces.Scroller;
import ru.weltelor.android.news.presentation.injection.component.DetailsViewComponent;
import ru.weltelor.android.news.presentation.news.BaseDetailsView;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.news.presentation.news.ReadSubscriber;
import ru.weltelor.android.news.presentation.news.RemoveFavoriteSubscriber;
import ru.weltelor.android.news.presentation.rate.AppRateRouter;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.news.utils.FontHelper;
import ru.weltelor.android.news.utils.FontResizeScaleGestureListener;
import ru.weltelor.android.news.views.SnackbarDisplayer;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.view.EmptyView;
import ru.weltelor.android.utils.library.view.StatusBarColorDependentCallback;
import ru.weltelor.android.utils.library.view.SwipeRefreshLayout;

import rx.Subscription;

/**
 * Acts as the view for three presenters at once. Much of its work writes adapter and presenter
 * fields directly, so their meaning is shared between this class, NewsDetailsAdapter and the
 * presenters.
 */
public class NewsDetailsFragment extends CommonFragment implements BaseListView, BaseVoteView, BaseDetailsView {
    /**
     * Filled by injectNewsDetailsFragment in onActivityCreated, so none of the injected fields may
     * be used before that call; listeners created earlier only read them when they fire.
     */
    @Inject AuthorizationManager authManager;
    @Inject DetailsViewPresenter detailsPresenter;
    @Inject ListViewPresenter commentsPresenter;
    @Inject VoteViewPresenter votePresenter;
    @Inject NetworkNotificationManager networkNotifier;
    @Inject AppRateViewPresenter appRatePresenter;
    @Inject CommentsInfoStorage commentsStorage;
    @Inject UserPreferencesInfoStorage preferencesStorage;

    /**
     * Recreated on every onCreateView while adapter outlives it as a fragment field, which is why
     * showArticle reattaches the adapter when the two differ.
     */
    RecyclerView recyclerView;
    private EmptyView emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private NewsDetailsAdapter adapter;
    private Callbacks callbacks;
    private NewsItemsCollector itemsCollector;
    private Scroller scroller;
    private DetailsFrameContainer frameContainer;

    /**
     * Gets ":" plus the news id appended in onAttach and is returned as the analytics name.
     */
    private String logTag = "NewsDetailsFragment";

    /**
     * Index of the first visible item and that item's top offset in pixels, captured by
     * saveScrollPosition. showArticle restores them once and then zeroes both so a later reload
     * does not jump back.
     */
    private int savedPosition = 0;
    private int savedTop = 0;

    /**
     * When true, the next showArticle calls loadExtras and clears it, so the views and read
     * updates run once per fragment.
     */
    boolean firstLoad = false;

    /**
     * Checked by showArticle only when an adapter already exists: it then swaps in the new article
     * elements and forces a text refresh. It is cleared at the end of every showArticle.
     */
    boolean needsReload;

    /**
     * Stays -1 until onAttach runs; if arguments exist but lack "id", it becomes 0.
     */
    long newsId = -1;
    NewsItem newsItem;
    List<ArticleElement> articles;
    /**
     * Taken from the arguments only on a fresh creation, so a restored fragment returns to its
     * saved scroll position instead of jumping to the comments again.
     */
    private boolean scrollToComments = false;
    /**
     * Frame height taken from the container in onCreateView and passed to detailsPresenter.load.
     */
    int frameTopOffset;

    /**
     * Every runnable posted here is dropped in onDestroyView, so delayed scrolls, snackbars and
     * footer updates never touch a destroyed view.
     */
    private Handler handler = new Handler();

    /**
     * Same as newInstance(id, false): the article opens at its top.
     */
    public static NewsDetailsFragment newInstance(long id) {
        return newInstance(id, false);
    }

    /**
     * The keys "id" and "scrollToComments" must match those read back in onAttach and onCreate.
     */
    public static NewsDetailsFragment newInstance(long id, boolean toComments) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putBoolean("scrollToComments", toComments);

        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The hosting activity must implement this, because onAttach casts getActivity() to it
     * unchecked. getDetailsComponent is used both for field injection and when the adapter is
     * built.
     */
    public interface Callbacks extends AppRateRouter {
        DetailsViewComponent getDetailsComponent(long newsId);

        void onDetailsRequested(long newsId);
    }

    /**
     * Runs before onCreate, so scroller is already known when onCreate decides whether this
     * fragment owns the options menu.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();

        if (args != null) {
            newsId = args.getLong("id", 0L);
        }

        // Appended on each attach, giving for example "NewsDetailsFragment:42" for news id 42.
        logTag += ":" + newsId;

        // Both parent roles are optional and stay null when the parent fragment does not implement
        // them; every later use checks for null.
        if (getParentFragment() instanceof NewsItemsCollector) {
            itemsCollector = (NewsItemsCollector) getParentFragment();
        }
        if (getParentFragment() instanceof Scroller) {
            scroller = (Scroller) getParentFragment();
        }

        // Unlike the two casts above, this one is unconditional. The parent fragment must
        // implement DetailsFrameContainer, because getFrameOffset and showArticle call it without
        // a null check.
        frameContainer = (DetailsFrameContainer) getParentFragment();

        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        // Locks the drawer again before detaching, matching the lock restored when a
        // text-selection action mode ends.
        navigationController.setDrawerLocked(true);
        super.onDetach();

        itemsCollector = null;
        scroller = null;
        frameContainer = null;

        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            savedPosition = savedInstanceState.getInt("position", 0);
            savedTop = savedInstanceState.getInt("top", 0);
        }
        else {
            // A fresh creation needs arguments here, since getArguments() is dereferenced without
            // a check.
            scrollToComments = getArguments().getBoolean("scrollToComments");
        }

        // without a parent scroller this fragment owns its options menu
        boolean scrollAlone = (scroller == null);

        // The or-assignment keeps firstLoad true if it was already set, and turns it on for a
        // standalone fragment.
        firstLoad |= scrollAlone;

        // Only a standalone fragment contributes the comments, favorite and share items built in
        // onCreateOptionsMenu.
        setHasOptionsMenu(scrollAlone);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_details_view, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.news_details_recycler_view);
        // Fixed size lets adapter updates skip re-measuring the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Pinch gestures are fed to a detector whose listener resizes fonts. The touch listener
        // returns false so the RecyclerView still receives and scrolls on the same events.
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new FontResizeScaleGestureListener(getContext()));
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);

                return false;
            }
        });

        emptyView = (EmptyView) view.findViewById(R.id.empty);
        // The list stays hidden behind a loading placeholder until showArticle or an error method
        // swaps the views.
        emptyView.showLoading("");

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ptr_layout);
        // Pull-to-refresh reloads only the comments, starting again from the presenter's first
        // page; the article itself is not reloaded.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                commentsPresenter.reset();
                commentsPresenter.loadPage(commentsPresenter.firstPage);
            }
        });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.accent));
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.disabled);
        swipeRefreshLayout.setSwipeEdge(1);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The trigger distance is 128 dp converted to pixels, for example 256 px at a density of
        // 2.0.
        int distance = (int) (128 * metrics.density);
        swipeRefreshLayout.setDistanceToTriggerSync(distance);

        // Needs the parent container already attached, which holds because onAttach ran earlier.
        frameTopOffset = getFrameOffset();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the router so the app-rate presenter no longer reaches the activity once the view
        // is gone.
        appRatePresenter.router = null;

        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);

        snackbarHost.getSnackbarDisplayer().dismissSnackbar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens here rather than in onAttach and needs callbacks set by onAttach. The
        // load starts right after, before onStart attaches this view to the presenter.
        callbacks.getDetailsComponent(newsId).injectNewsDetailsFragment(this);

        appRatePresenter.router = callbacks;
        detailsPresenter.load(newsId, frameTopOffset, getString(R.string.news_unordered_list_marker));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The comments and vote presenters are not attached here; showArticle attaches them once
        // the adapter they update exists.
        detailsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // All three presenters are detached so none of their results reach this fragment while it
        // is stopped.
        commentsPresenter.attachView(null);
        votePresenter.attachView(null);
        // The cast gives the null argument a definite static type for the attachView call.
        detailsPresenter.attachView((BaseDetailsView) null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reads the current scroll state into the fields before they are written out, so a
        // rotation restores the same spot.
        saveScrollPosition();

        outState.putInt("position", savedPosition);
        outState.putInt("top", savedTop);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is added until an article is loaded; showArticle invalidates the menu so this
        // runs again with newsItem set. The ids 10, 11 and 12 are matched in
        // onOptionsItemSelected.
        if (newsItem != null) {
            if (newsItem.isCommentsEnabled()) {
                MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 10, Menu.NONE, R.string.ab_comments)
                        .setIcon(R.drawable.ic_chat_bubble_white), MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
            }
            MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 11, Menu.NONE, R.string.favorite_news)
                    .setIcon(newsItem.isFavorite() ? R.drawable.ic_star_white : R.drawable.ic_star_border_white), MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
            MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 12, Menu.NONE, R.string.share)
                    .setIcon(R.drawable.ic_share_white), MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }
    }

    /**
     * Returns true for the three own items and otherwise whatever the superclass decides.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean shouldReturn = true;

        switch (item.getItemId()) {
            case 10:
                scrollToFirstComment();

                break;
            case 11:
                if (newsItem != null) {
                    // Adding goes through the presenter with no comment text. Removing drives the
                    // presenter's interactor directly and sets favoriteInProgress first, so
                    // repeated taps start no second removal until the subscriber finishes.
                    if (!newsItem.isFavorite()) {
                        detailsPresenter.addFavorite("");
                    }
                    else if (!detailsPresenter.favoriteInProgress) {
                        detailsPresenter.favoriteInProgress = true;
                        detailsPresenter.removeFavoriteInteractor.execute(Long.valueOf(detailsPresenter.newsId),
                                new RemoveFavoriteSubscriber(detailsPresenter));
                    }

                    // Logged from the state before the asynchronous change completes, so an
                    // article that is currently a favorite reports "Remove".
                    WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Favorites")
                            .putAttribute("Action", newsItem.isFavorite() ? "Remove" : "Add")
                            .putAttribute("Method", "details"));
                }

                break;
            case 12:
                if (newsItem != null) {
                    // The shared text is built from the title and a share URL made from the item's
                    // share data.
                    Uri uri = Uri.parse(App.getShareUrl(newsItem.getShareData()));

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_news_string, newsItem.getTitle(), uri));
                    startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_to)));
                }

                break;
            default:
                shouldReturn = super.onOptionsItemSelected(item);

                break;
        }

        return shouldReturn;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 pairs with startActivityForResult in onCommentAction; cancelled or other
        // results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            boolean needsModeration = CommentAddFragment.isPreModeration(data);

            snackbarHost.getSnackbarDisplayer().showMessageRes(needsModeration ?
                    R.string.comment_add_on_moderation : R.string.comment_add_added);

            // After a comment is posted on a non-favorite article and the preference allows it, a
            // prompt appears 3000 ms later and stays for 5000 ms. Accepting adds the favorite and
            // passes the comment text along.
            if (!newsItem.isFavorite() && preferencesStorage.isRequestFavorite()) {
                final String commentText = CommentAddFragment.getCommentText(data);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarDisplayer displayer = snackbarHost.getSnackbarDisplayer();
                        displayer.showWithAction(R.string.add_favorite_request, R.string.ok, 5000, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                detailsPresenter.addFavorite(commentText);

                                WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Favorites")
                                        .putAttribute("Action", "Add")
                                        .putAttribute("Method", "comments"));
                            }
                        }, displayer.defaultCallback);
                    }
                }, 3000);
            }
        }
    }

    @Override
    protected final String getAnalyticsName() {
        return logTag;
    }

    /**
     * No content-view event is produced for this screen.
     */
    @Override
    protected final ContentViewEvent createContentViewEvent() {
        return null;
    }

    // BaseDetailsView implementation

    @Override
    public final void onCleanup() {
        detailsPresenter.release();
        commentsPresenter.reset();
        callbacks.onDetailsRequested(newsId);
    }

    @Override
    public final void showNoNetwork() {
        showErrorWithRetry(getString(R.string.offline));
    }

    @Override
    public final void showProgress() {
        showEmptyState();
    }

    /**
     * Every load failure is sent to Crashlytics before the user sees anything.
     */
    @Override
    public final void showLoadError(Throwable throwable) {
        Crashlytics.logException(throwable);

        // error code of missing details
        if (throwable instanceof ApiException &&
                ((ApiException) throwable).code == 7864324L) {
            // This case is final: it shows a not-found message with no retry button and disables
            // pull-to-refresh. Any other error goes through showErrorWithRetry.
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showMessage(getString(R.string.error_details_not_found));

            swipeRefreshLayout.setEnabled(false);
        }
        else {
            showErrorWithRetry(getString(R.string.error_load_details));
        }
    }

    @Override
    public final void showArticle(NewsItem newsItem, List<ArticleElement> articleElements) {
        // Hands the item to the parent collector when one exists, before any view work.
        if (itemsCollector != null) {
            itemsCollector.collectNewsItem(newsItem);
        }

        this.newsItem = newsItem;
        articles = articleElements;

        // loadExtras runs only on the first article delivery of a standalone fragment; later
        // deliveries skip it.
        if (firstLoad) {
            loadExtras();
            firstLoad = false;
        }

        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // The first call builds the adapter with the host's component and the listener below. It
        // also installs the text-selection callback that blocks side scrolling.
        if (adapter == null) {
            adapter = new NewsDetailsAdapter(getContext(), this.newsItem, articles, callbacks.getDetailsComponent(newsId),
                    new AdaptersEventListener());
            adapter.articleDelegate.actionModeCallback = new SideScrollBlockingActionMode();
            recyclerView.setAdapter(adapter);
        }
        else if (needsReload) {
            adapter.articleElements = articles;
            adapter.textSizeChanged = true;
            adapter.updateItemCount();
        }
        needsReload = false;
        // A recreated view starts with no adapter, so the surviving adapter is set on the new
        // RecyclerView here.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }

        // A stored list direction of -1 means comments run in reversed page order.
        boolean reversed = commentsStorage.getListDirection() == -1;

        Typeface typeface = Typeface.create(preferencesStorage.getFontStyle(), Typeface.NORMAL);
        float size = preferencesStorage.getFontFactor();
        adapter.setTextSize(size);
        // Typeface changes are pushed to both delegates and flagged only when the new face really
        // differs. notifyTextSizeIfChanged then refreshes the views once.
        if (!FontHelper.areTypefacesEqual(typeface, adapter.fontTypeface)) {
            adapter.fontTypeface = typeface;
            adapter.articleDelegate.typeface = typeface;
            adapter.commentDelegate.typeface = typeface;
            adapter.textSizeChanged = true;
        }
        // Runs when the adapter's page-order class no longer matches the stored direction. All
        // loaded comments are dropped, the matching order is installed and the footer is put back
        // into its loading state.
        if (adapter.pageOrder instanceof NewsDetailsAdapter.ReversedPageOrder != reversed) {
            adapter.bestComment = null;
            adapter.loadedCommentCount = 0;
            adapter.commentsByParent.clear();
            adapter.commentElements.clear();
            adapter.pageOrder = reversed ? adapter.new ReversedPageOrder() : adapter.new NormalPageOrder();
            adapter.footerRetryPending = true;
            adapter.footerLoading = true;
            adapter.textSizeChanged = true;
            adapter.updateItemCount();
        }
        adapter.articleDelegate.frameWidth = frameContainer.getFrameWidth();

        // comments parameters are reset only when the news or the direction changed
        String contentId = this.newsItem.getObjectId();
        // The first page is -1 for reversed order and 1 for normal order. For example, switching
        // to reversed makes firstPage 1 differ from -1, so every paging field is reset.
        int pageStep = reversed ? -1 : 1;
        if (!contentId.equals(commentsPresenter.topicId) || commentsPresenter.firstPage != pageStep) {
            commentsPresenter.topicId = contentId;
            commentsPresenter.pageSize = 20;
            commentsPresenter.firstPage = pageStep;
            commentsPresenter.pageOrder = "";
            commentsPresenter.parentComment = null;
            commentsPresenter.comments = null;
            commentsPresenter.childComments = null;
            commentsPresenter.startIndex = 0;
            commentsPresenter.totalCount = 0;
            commentsPresenter.loadedCount = 0;
            commentsPresenter.reset();
        }
        // Attached only now, because their callbacks write into the adapter built above.
        commentsPresenter.attachView(this);
        votePresenter.attachView(this);

        adapter.notifyTextSizeIfChanged();

        // A comments request wins over a saved position and is consumed so it applies only once.
        if (scrollToComments) {
            scrollToComments = false;
            scrollToFirstComment();
        }
        else if (savedPosition > 0 || savedTop != 0) {
            // clamp the restored position to the current list size
            if (savedPosition >= adapter.getItemCount()) {
                // For example, a saved position of 40 with 25 items becomes 24 with a top of 0.
                savedPosition = adapter.getItemCount() - 1;
                savedTop = 0;
            }

            recyclerView.scrollToPosition(savedPosition);

            final int scrollDelta = -savedTop;
            // The offset is applied in a posted runnable so it runs after the jump is laid out. A
            // saved top of -120 px becomes scrollBy(0, 120), shifting the item back to where it
            // was.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollBy(0, scrollDelta);
                }
            });

            savedPosition = 0;
            savedTop = 0;
        }

        // Rebuilds the options menu so the comment item and favorite icon reflect the loaded item.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public final void showFormatProgress() {
        showEmptyState();
    }

    /**
     * A parse failure is final: it shows a message with no retry and disables pull-to-refresh.
     */
    @Override
    public final void showFormatError(Throwable throwable) {
        Crashlytics.logException(throwable);

        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showMessage(getString(R.string.error_details_parse));

        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void setFontFactor(float size) {
        // Ignored before the adapter exists; showArticle applies the stored font factor anyway
        // when it builds it.
        if (adapter != null) {
            adapter.setTextSize(size);
            adapter.notifyTextSizeIfChanged();
        }
    }

    @Override
    public final void setFavorite(boolean favorite) {
        // Needs a loaded item; the menu is rebuilt to swap the star icon.
        newsItem.setFavorite(favorite);

        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public final void setTextSize(int count) {
        // The count is stored as the views of the item.
        newsItem.setViews(count);
    }

    // BaseListView implementation

    @Override
    public final void showFirstPageError(Throwable t) {
        showNextPageError(t);
    }

    @Override
    public final void showNextPageError(Throwable t) {
        Crashlytics.logException(t);

        if (t instanceof ApiException) {
            adapter.showFooterMessage(t.getMessage());
        }
        else {
            adapter.showFooterMessage(getString(R.string.lsf_loading_error));
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showFirstPageLoading() {
        showNextPageLoading();
    }

    @Override
    public final void showNextPageLoading() {
        // Updates the footer only when the comment section exists and is not already showing
        // progress, avoiding a redundant rebind. Pull-to-refresh is disabled while a page loads;
        // showFirstPage and showNextPage enable it again.
        if (adapter.hasComments && !adapter.footerLoading) {
            int footerPosition = adapter.pageOrder.getFooterIndex();
            adapter.footerLoading = true;
            adapter.footerRetryPending = false;
            adapter.footerMessage = "";
            adapter.notifyItemChanged(footerPosition);
        }

        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void restoreState(CommentItem parentComment,
                                   List<CommentItem> comments,
                                   Map<Long, List<CommentItem>> childComments,
                                   int sourceSize,
                                   int totalSize) {
        // restored comments are shown only in an empty list
        if (adapter.countComments() == 0) {
            // Goes through showFirstPage so restored comments get the same footer text and change
            // notifications as a fresh load.
            showFirstPage(parentComment, comments, childComments, sourceSize, totalSize);
        }
    }

    @Override
    public final void showFirstPage(CommentItem parentComment,
                                    List<CommentItem> comments,
                                    Map<Long, List<CommentItem>> childComments,
                                    int sourceSize,
                                    int totalSize) {
        showCommentsCountMessage(sourceSize, totalSize);

        // The total comment count is stored on the item.
        newsItem.setCommentCount(totalSize);

        // Old size, best-comment index and header index are taken before clearing, because the
        // notifications below must describe the list as it was.
        int oldSize = adapter.commentElements.size();
        int parentIndex = adapter.getBestCommentIndex();
        int headerIndex = adapter.getCommentHeaderIndex();
        adapter.commentElements.clear();
        adapter.commentsByParent.clear();
        adapter.loadedCommentCount = 0;
        adapter.bestComment = parentComment;
        adapter.updateItemCount();
        // Each comment element stores its absolute adapter position and its load index, both
        // counted from the page order's comment offset.
        int firstIndex = adapter.pageOrder.getCommentOffset();
        int position = firstIndex;
        for (CommentItem comment : comments) {
            adapter.commentElements.add(new CommentElement(comment, position, adapter.loadedCommentCount));
            adapter.loadedCommentCount++;
            position++;
        }
        adapter.commentsByParent.putAll(childComments);
        adapter.updateItemCount();
        adapter.notifyItemChanged(headerIndex);
        // An index of -1 means there was no best comment before; the three branches turn the old
        // and new best comment into an insert, a remove or a change.
        if (parentIndex == -1) {
            if (adapter.bestComment != null) {
                adapter.notifyItemInserted(adapter.getBestCommentIndex());
            }
        }
        else if (adapter.bestComment == null) {
            adapter.notifyItemRemoved(parentIndex);
        }
        else {
            adapter.notifyItemChanged(parentIndex);
        }
        // Notifications follow the size change. Old 20 and new 12 removes 8 and changes 12; equal
        // sizes change all; old 5 and new 20 changes 5 and inserts 15 after them; old 0 inserts
        // all.
        if (oldSize > adapter.commentElements.size()) {
            adapter.notifyItemRangeRemoved(firstIndex, oldSize - adapter.commentElements.size());
            adapter.notifyItemRangeChanged(firstIndex, adapter.commentElements.size());
        }
        else if (oldSize == adapter.commentElements.size()) {
            adapter.notifyItemRangeChanged(firstIndex, adapter.commentElements.size());
        }
        else if (oldSize > 0) {
            adapter.notifyItemRangeChanged(firstIndex, oldSize);
            adapter.notifyItemRangeInserted(firstIndex + oldSize, adapter.commentElements.size() - oldSize);
        }
        else {
            adapter.notifyItemRangeInserted(firstIndex, adapter.commentElements.size());
        }

        swipeRefreshLayout.setRefreshing(false);
        // Pull-to-refresh stays usable only in reversed order or when no comments are loaded.
        swipeRefreshLayout.setEnabled(adapter.pageOrder instanceof NewsDetailsAdapter.ReversedPageOrder
                || adapter.countComments() == 0);
    }

    @Override
    public final void showNextPage(List<CommentItem> comments,
                                   Map<Long, List<CommentItem>> childComments,
                                   int sourceSize,
                                   int totalSize) {
        showCommentsCountMessage(sourceSize, totalSize);

        newsItem.setCommentCount(totalSize);

        // The page order inserts the new comments and notifies the adapter itself, so no range
        // math is done here.
        adapter.pageOrder.addComments(comments, childComments);
        swipeRefreshLayout.setEnabled(adapter.pageOrder instanceof NewsDetailsAdapter.ReversedPageOrder);
    }

    // BaseVoteView implementation

    @Override
    public final void showVoteError(long commentId, Throwable t) {
        Crashlytics.logException(t);

        if (t instanceof ApiException) {
            long code = ((ApiException) t).code;
            // An already-voted answer marks the element as voted so its controls match the server.
            // An authorization answer logs the user out; either way the server message is shown.
            if (code == CommentsError.ALREADY_VOTED.code) {
                CommentElement commentElement = adapter.findCommentElement(commentId);
                if (commentElement != null) {
                    commentElement.voted = true;
                    adapter.notifyItemChanged(commentElement.position);
                }
            }
            else if (code == CommentsError.NOT_AUTHORIZED.code) {
                authManager.logOut();
            }
            snackbarHost.getSnackbarDisplayer().showError(t.getMessage());
        }
        else {
            snackbarHost.getSnackbarDisplayer().showError(R.string.error_vote_comment);
        }
    }

    @Override
    public final void showVoteResult(long commentId, int vote) {
        // A vote of 0 changes nothing and leaves the comment not voted; a positive or negative
        // vote bumps its counter, locks voting and rebinds that row.
        CommentElement commentElement = adapter.findCommentElement(commentId);
        if (commentElement != null) {
            if (vote > 0) {
                commentElement.comment.votesPositive++;
            }
            else if (vote < 0) {
                commentElement.comment.votesNegative++;
            }
            else {
                return;
            }
            commentElement.voted = true;
            adapter.notifyItemChanged(commentElement.position);
        }
    }

    /**
     * Used for text selection in the article. Creating the mode returns true so it starts, and
     * while it lasts the drawer is unlocked and the parent pager's scrolling is turned off. Both
     * are undone in onDestroyActionMode.
     */
    private class SideScrollBlockingActionMode extends StatusBarColorDependentCallback {
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            super.onCreateActionMode(mode, menu);

            if (navigationController != null) {
                navigationController.setDrawerLocked(false);
            }
            if (scroller != null) {
                scroller.setScrollEnabled(false);
            }

            return true;
        }

        @Override
        protected final Window getStatusBarWindow() {
            return getActivity().getWindow();
        }

        @Override
        protected final int getStatusBarColor() {
            return ContextCompat.getColor(getContext(), R.color.primary_dark);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            super.onDestroyActionMode(mode);

            if (navigationController != null) {
                navigationController.setDrawerLocked(true);
            }

            if (scroller != null) {
                scroller.setScrollEnabled(true);
            }
        }
    }

    /**
     * A positive count shows a plural remaining-comments text plus a tail with the total. For
     * example 15 and 120 yields the "15 more" form followed by the tail for 120. Zero clears the
     * footer; a negative count also clears it and is logged with both numbers and the news id.
     */
    private void showCommentsCountMessage(int sourceSize, int totalSize) {
        if (sourceSize > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(getResources()
                    .getQuantityString(adapter.pageOrder instanceof NewsDetailsAdapter.ReversedPageOrder ?
                                    R.plurals.reversed_more_comments :
                                    R.plurals.more_comments,
                            sourceSize, sourceSize));
            sb.append(getResources().getString(R.string.more_comments_tail, totalSize));
            adapter.showFooterMessage(sb.toString());
        }
        else {
            adapter.showFooterMessage("");

            if (sourceSize < 0) {
                Crashlytics.log("Comments count to load is negative [" +
                        sourceSize + ":" +
                        totalSize + "] id:" +
                        newsId
                );
            }
        }
    }

    /**
     * findFirstVisibleItemPosition gives -1 for an empty list. savedTop is then left unchanged,
     * and if the first view is not laid out its top counts as 0.
     */
    final void saveScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        savedPosition = layoutManager.findFirstVisibleItemPosition();
        if (savedPosition >= 0) {
            View topView = layoutManager.findViewByPosition(savedPosition);
            savedTop = (topView != null ? topView.getTop() : 0);
        }
    }

    /**
     * Shared by the load and format progress callbacks; pull-to-refresh is off while the
     * placeholder shows.
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showLoading("");

        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * The retry button reloads the details from the network; pull-to-refresh stays off until
     * comments load.
     */
    private void showErrorWithRetry(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showMessageWithButton(message, getString(R.string.button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.loadFromNetwork();
            }
        });

        swipeRefreshLayout.setEnabled(false);
    }

    final int getFrameOffset() {
        return frameContainer.getFrameHeight();
    }

    /**
     * Does nothing without an adapter or when the adapter reports no comment header (-1).
     */
    public final void scrollToFirstComment() {
        int commentHeaderIndex = adapter != null ? adapter.getCommentHeaderIndex() : -1;
        if (commentHeaderIndex != -1) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            final int firstVisible = layoutManager.findFirstVisibleItemPosition();

            final int nextPosition = commentHeaderIndex;

            // Jumps to the header first, then the posted runnable measures where it landed and
            // smooth-scrolls the rest.
            recyclerView.scrollToPosition(nextPosition);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    View header = layoutManager.findViewByPosition(nextPosition);
                    // If the header is not laid out yet, the full list height stands in for its
                    // top.
                    int top = header != null ? header.getTop() : recyclerView.getHeight();
                    // When coming from below the header, the list scrolls up a third of its
                    // height. Otherwise the header moves to a third from the top: with a height of
                    // 900 and a header top of 600, it scrolls by 300.
                    int distance = firstVisible > nextPosition ?
                            -recyclerView.getHeight() / 3 : // scrolling up
                            top - recyclerView.getHeight() / 3;
                    recyclerView.smoothScrollBy(0, distance);
                }
            });
        }
    }

    /**
     * Receives the adapter's footer, retry, vote and comment events and turns them into presenter
     * calls, activities or scrolls.
     */
    private class AdaptersEventListener implements NewsDetailsAdapter.OnEventListener {
        @Override
        public final void onFooterShown() {
            // Offline, the footer message is posted rather than set inline, so it is updated after
            // the current adapter callback returns.
            if (networkNotifier.isConnected()) {
                commentsPresenter.loadFirstPageIfEmpty();
            }
            else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.showFooterMessage(getString(R.string.offline));
                    }
                });
            }
        }

        @Override
        public final void onRetryRequested() {
            // Offline retries do nothing. An empty list reloads the first page; otherwise the next
            // page is totalPages plus firstPage, for example page 4 with 3 pages and a firstPage
            // of 1.
            if (networkNotifier.isConnected()) {
                if (adapter.countComments() == 0) {
                    commentsPresenter.loadFirstPageIfEmpty();
                }
                else if (commentsPresenter.comments != null) {
                    commentsPresenter.loadPage(commentsPresenter.totalPages + commentsPresenter.firstPage);
                }
            }
        }

        @Override
        public final void onVote(long commentId, int vote) {
            // Not being logged in opens the sign-in screen instead of voting.
            if (authManager.isLoggedIn()) {
                String contentId = newsItem.getObjectId();
                String token = authManager.getAuthData().token;
                // ignore a repeated vote while the previous one is still pending
                if (!votePresenter.pendingVotes.containsKey(commentId)) {
                    VoteData voteData = new VoteData(contentId, commentId, vote, token);
                    Subscription subscription = votePresenter.interactor.execute(voteData,
                            new VoteResultSubscriber(votePresenter, commentId, vote));
                    votePresenter.pendingVotes.put(commentId, subscription);
                }
            }
            else {
                Intent intent = AuthActivity.createIntent(getContext());
                startActivity(intent);
            }
        }

        @Override
        public final void onCommentAction(long commentId) {
            // Opens the comment editor for this article, with the tapped comment id. Request code
            // 1 is checked in onActivityResult.
            Intent intent = SecondaryActivity.createIntent(getContext(), CommentAddFragment.class,
                    CommentAddFragment.createArguments(newsItem.getObjectId(), commentId, newsItem.getShareData()));
            startActivityForResult(intent, 1);
        }

        /**
         * Scrolls so the item after the expanded one sits a third of the list height from the top.
         */
        @Override
        public final void onCommentsExpanded(int startPosition) {
            ((LinearLayoutManager)recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(startPosition + 1, recyclerView.getHeight() / 3);
        }
    }

    /**
     * Uses the presenter's newsId; it needs newsItem, which showArticle sets before calling here.
     */
    final void loadExtras() {
        // Optional extras load only for new items; the main extras load either way.
        if (newsItem.isNew()) {
            detailsPresenter.incrementViewsInteractor.execute(Long.valueOf(detailsPresenter.newsId),
                    new SimpleSubscriber());
        }
        detailsPresenter.setReadInteractor.execute(Long.valueOf(detailsPresenter.newsId),
                new ReadSubscriber(detailsPresenter));
    }
}
