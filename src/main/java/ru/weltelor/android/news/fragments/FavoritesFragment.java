/*
 * Shows the user's favorites as a swipe-to-remove list and keeps each row's comment count current
 * while the list is at rest. The host activity supplies a component that injects the presenter and
 * preference storage in onActivityCreated. The presenter is attached in onStart, detached in
 * onStop, and calls back through the BaseFavoritesView methods to fill and patch the adapter.
 * Scrolling cancels every comment-count subscription held in the presenter's map, and stopping
 * resubscribes the visible rows. On large screens one row stays selected, and selection changes
 * are reported to the parent fragment through ListEventListener.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.adapters.FavoritesAdapter;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.news.FavoriteItem;
import ru.weltelor.android.news.presentation.injection.component.FavoritesFragmentComponent;
import ru.weltelor.android.news.presentation.news.BaseFavoritesView;
import ru.weltelor.android.news.presentation.news.FavoritesViewPresenter;
import ru.weltelor.android.news.utils.BackgroundItemDecoration;
import ru.weltelor.android.news.utils.RemoveItemTouchCallback;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.view.DividerItemDecoration;
import ru.weltelor.android.utils.library.view.EmptyView;

import rx.Subscription;

public class FavoritesFragment extends CommonFragment implements BaseFavoritesView, RemoveItemTouchCallback.Callbacks {

    /**
     * Package-private so FavoritesScrollTask can scroll it from a posted Runnable.
     */
    RecyclerView recyclerView;
    private EmptyView emptyView;
    private FavoritesAdapter adapter;

    @Inject
    public FavoritesViewPresenter presenter;
    @Inject
    UserPreferencesInfoStorage preferencesStorage;

    /**
     * Implemented by the parent fragment. The boolean arguments are false when this fragment
     * selects a row by itself, and carry the adapter's userAction flag on clicks.
     */
    public interface ListEventListener {
        void onItemSelected(long newsId, boolean fromList);

        void onFragmentReady(FavoritesFragment fragment);

        void onDetailToggled(boolean opened);
    }
    private ListEventListener listEventListener;

    /**
     * Implemented by the host activity; its component injects this fragment in onActivityCreated.
     */
    public interface Callbacks {
        FavoritesFragmentComponent getComponent();
    }
    private Callbacks callbacks;

    @Override
    protected final String getAnalyticsName() {
        return "UserCommentsFragment";
    }

    @Override
    protected final void trackContentView() {
    }

    /**
     * Describes this screen for analytics as a news list whose subject is the favorites, tagged
     * with the current orientation name.
     */
    @Override
    protected final ContentViewEvent createContentViewEvent() {
        ContentViewEvent event = new ContentViewEvent();
        event.contentType = "List";
        event.contentName = "News";
        return event
                .putAttribute("Subject", "Favorites")
                .putAttribute("InterfaceOrientation", getOrientationName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These casts require the parent fragment to implement ListEventListener and the activity
        // to implement Callbacks; otherwise attaching throws ClassCastException.
        listEventListener = (ListEventListener) getParentFragment();
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its former host.
        callbacks = null;
        listEventListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 stands for no selection, both on a fresh start and when nothing was saved.
        final long selectedId = savedInstanceState != null
                ? savedInstanceState.getLong("selectedId", -1)
                : -1;

        adapter = new FavoritesAdapter();
        adapter.selectionMode = isLargeScreen;
        adapter.listener = new ItemEventListener();
        // Setting the restored id before any view exists lets the first bind already mark the
        // saved row.
        adapter.setSelectedId(selectedId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.recycler_list_fragment, container, false);
        emptyView = (EmptyView) rootView.findViewById(R.id.recycler_list_fragment_empty);
        // Both views start hidden; showLoading or updateVisibility reveals one of them once the
        // presenter reports.
        emptyView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_list_fragment_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        final int bgColor = ContextCompat.getColor(getContext(), R.color.bg_cards_gray);
        // Passing this as the callback routes a completed swipe to onItemRemoved; the same gray is
        // also given to BackgroundItemDecoration below.
        RemoveItemTouchCallback touchCallback = new RemoveItemTouchCallback(this, bgColor);
        ItemTouchHelper helper = new ItemTouchHelper(touchCallback);
        helper.attachToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new BackgroundItemDecoration(bgColor));

        // Resource id 0 clears the background, so the right-hand border appears only in the
        // large-screen layout.
        recyclerView.setBackgroundResource(isLargeScreen ? R.drawable.news_list_item_border_right : 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, each row from the first to the last visible position is
                // subscribed again; with rows 4 to 9 visible, that is six subscribeToItem calls,
                // and only rows with comments enabled reach the presenter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    final int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    final int lastVisibleItem = manager.findLastVisibleItemPosition();

                    // пробежимся по всем видимым и подпишемся на их обновление
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        FavoriteItem item = adapter.getItem(i);
                        subscribeToItem(item);
                    }
                } else {
                    // во время прокрутки отменяем все запущенные обновления
                    for (Subscription subscription : presenter.commentCountSubscriptions.values()) {
                        if (!subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                    }
                    // Emptied so no cancelled subscription stays in the presenter's map.
                    presenter.commentCountSubscriptions.clear();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, not in onCreate, so presenter and preferencesStorage are still
        // null in onCreate and onCreateView.
        final FavoritesFragmentComponent component = callbacks.getComponent();
        component.injectFavoritesFragment(this);

        presenter.subscribeToEvents();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached only when the inherited hardWorkAllowed flag is set; otherwise
        // attachment is left to showEmptyQuery.
        if (hardWorkAllowed) {
            presenter.attachView(this);
        }
        // Font style and size are read again on every start, so changes made on the preferences
        // screen apply when the user returns.
        adapter.typeface = Typeface.create(preferencesStorage.getFontStyle(), Typeface.NORMAL);
        adapter.fontFactor = preferencesStorage.getFontFactor();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching with null keeps the presenter from calling into a stopped fragment's views.
        presenter.attachView(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putLong("selectedId", adapter.selectedId);
    }

    @Override
    protected final void showEmptyQuery() {
        // The null check covers a call made before onActivityCreated has injected the presenter,
        // and the identity check avoids attaching twice.
        if (presenter != null && presenter.view != this) {
            presenter.attachView(this);
        }
    }

    @Override
    protected final void onCleanup() {
        // Releases the presenter and empties every collection that it and its interactors keep,
        // including the comment-count subscriptions and the counted news ids.
        presenter.release();
        presenter.subscriptions.clear();
        presenter.countCommentsInteractor.subscriptions.clear();
        presenter.removeFavoriteInteractor.subscriptions.clear();
        presenter.commentCountSubscriptions.clear();
        presenter.countedNewsIds.clear();
    }

    @Override
    public final void showCountError(Throwable e) {
    }

    @Override
    public final void onItemRemoved(int position) {
        // ага, это удаление
        long prevSelected = adapter.selectedId;
        FavoriteItem item = adapter.items.remove(position);
        // Positions are rebuilt before notifying, so positionOfId and positionOfKey match the
        // shortened list.
        adapter.updatePositions();
        adapter.notifyItemRemoved(position);

        if (item.newsItem.getNewsId() == adapter.selectedId) {
            // мы убиваем выделенное избранное
            FavoriteItem nextSelected = adapter.getItem(Math.min(position, adapter.items.size() - 1));
            adapter.setSelectedId(nextSelected == null ? -1 : nextSelected.newsItem.getNewsId());
        }

        // The parent is told only in the large-screen layout, and only when the removed row was
        // selected: an empty selection reports the fragment ready, otherwise the successor is
        // opened with fromList false.
        if (isLargeScreen && prevSelected == item.newsItem.getNewsId()) {
            // удалили выделенный элемент, освободим панель
            if (adapter.selectedId == -1) {
                listEventListener.onFragmentReady(FavoritesFragment.this);
            } else {
                listEventListener.onItemSelected(adapter.selectedId, false);
            }
        }

        // Runs after the adapter change so the empty message appears once the last favorite is
        // gone.
        updateVisibility();

        // отписаться от обновлений и удалить новость из избранного
        Subscription subscription = presenter.commentCountSubscriptions.remove(item.objectId);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        presenter.deleteNews(item.newsItem.getNewsId());
    }

    @Override
    public final void showLoading() {
        // Only an empty list is swapped for the blank empty view, so a reload with rows already
        // shown does not hide them.
        if (!hasItems()) {
            // нуу, таблица пуста
            recyclerView.setVisibility(View.GONE);
            emptyView.showMessage("");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showFavorites(List<FavoriteItem> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.updatePositions();
        // A restored or earlier selection that is missing from the new data is dropped so it
        // cannot point at a row that no longer exists.
        if (adapter.selectedId != -1L && !adapter.positions.keySet().contains(adapter.selectedId)) {
            adapter.selectedId = -1L;
        }
        adapter.notifyDataSetChanged();
        listEventListener.onFragmentReady(this);
        adapter.notifyDataSetChanged();

        updateVisibility();
        // автоматически выбираем первый элемент в списке и открываем его новость, для него
        // уже должна быть перерисовка списка и проверка элемента выделения поэтому этот блок
        // должен быть после всего
        if (isLargeScreen && hasItems()) {
            // positionOfId gives -1 when the selection is absent, and the first row is then
            // chosen. A saved selection at row 7 reopens that row and scrolls to it.
            int position = adapter.positionOfId(adapter.selectedId);
            position = position != -1 ? position : 0;
            FavoriteItem item = adapter.getItem(position);
            if (item != null) {
                // в большом режиме нам нужно отобразить первый элемент
                adapter.setSelectedId(item.newsItem.getNewsId());
                listEventListener.onItemSelected(item.newsItem.getNewsId(), false);
                if (recyclerView != null) {
                    // The scroll is posted so it runs after the list has handled the data change.
                    recyclerView.post(new FavoritesScrollTask(FavoritesFragment.this, position));
                }
            }
        }
    }

    @Override
    public final void setCommentCount(String title, int count) {
        // Rows are found by the title key; an unknown key returns -1 and the update is ignored.
        int position = adapter.positionOfKey(title);
        if (position != -1) {
            FavoriteItem item = adapter.items.get(position);
            // A fresh total resets the new-comments counter and stores the count on both the row
            // and its news item. The Integer payload asks the adapter to rebind only part of that
            // row.
            item.newCommentsCount = 0;
            item.commentsCount = count;
            item.newsItem.setCommentCount(count);
            adapter.notifyItemChanged(position, Integer.valueOf(1));
        }
    }

    @Override
    public final void updateComment(String title, String edition) {
        int position = adapter.positionOfKey(title);
        if (position != -1) {
            FavoriteItem item = adapter.items.get(position);
            item.commentText = edition;
            // The edit time is taken from the device clock at the moment the update arrives.
            item.commentCreated = DateTimeHelper.now();
            adapter.notifyItemChanged(position, Integer.valueOf(3));
        }
    }

    @Override
    public final void resetCommentCount(String title, int count) {
        int position = adapter.positionOfKey(title);
        if (position != -1) {
            FavoriteItem item = adapter.items.get(position);
            // Only a growing count changes the row, and new comments accumulate: with 10 stored, 2
            // already new and 15 reported, newCommentsCount becomes 15 - 10 + 2 = 7 and
            // commentsCount becomes 15.
            if (count > item.newsItem.getCommentCount()) {
                item.newCommentsCount = count - item.commentsCount + item.newCommentsCount;
                item.commentsCount = count;
                item.newsItem.setCommentCount(count);
                adapter.notifyItemChanged(position, Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void setFontFactor(float factor) {
        adapter.fontFactor = factor;
        // Every row is rebound because the text size affects all of them.
        adapter.notifyDataSetChanged();
    }

    public final boolean hasItems() {
        return adapter.getItemCount() > 0;
    }

    // метод для того, чтобы избежать мелькания списка
    // если появилось что-то показать — показываем, если не появилось — скрываем.
    private void updateVisibility() {
        if (hasItems()) {
            // вот тут тоже вопрос — может список ранее отображался.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                // A hidden list is cross-faded in over the empty view using the short animation
                // time; a list that is already visible stays as it is, and only the empty view is
                // hidden.
                AnimationHelper.crossFade(recyclerView, emptyView, getResources().getInteger(R.integer.short_anim_time));
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            // With no rows, the empty view gets the favorites-empty text in place of the blank
            // message set by showLoading.
            recyclerView.setVisibility(View.GONE);
            emptyView.showMessage(getString(R.string.fav_empty));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Метод подписки на обновления переданного избранного.
     */
    private void subscribeToItem(FavoriteItem item) {
        // Rows whose news has comments disabled are never subscribed; subscriptions are keyed by
        // objectId, the same key onItemRemoved uses to cancel them.
        if (item.newsItem.isCommentsEnabled()) {
            presenter.subscribeToNews(item.objectId);
        }
    }

    /**
     * Adapter callbacks. Binding a row also subscribes it, so rows bound by the adapter get counts
     * without waiting for a scroll to end.
     */
    public class ItemEventListener implements FavoritesAdapter.EventsListener {
        @Override
        public final void onFavoriteClicked(long newsId, boolean userAction) {
            // On a large screen, clicking the row that is already selected toggles the detail
            // pane. Any other click moves the selection and opens that news.
            if (isLargeScreen && newsId == adapter.selectedId) {
                listEventListener.onDetailToggled(userAction);
            } else {
                adapter.setSelectedId(newsId);
                listEventListener.onItemSelected(newsId, userAction);
            }
        }

        @Override
        public final void onFavoriteBound(FavoriteItem item) {
            // подпишемся на получение обновление по этой новости
            subscribeToItem(item);
        }
    }
}
