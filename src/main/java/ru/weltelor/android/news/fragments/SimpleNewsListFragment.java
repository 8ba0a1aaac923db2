/*
 * Shows a list of news items, passed in through the fragment arguments, in a RecyclerView. The
 * user can pick an item, or use a long-press context menu to toggle its favorite flag or its
 * new/read flag. The adapter is built in onCreate from the arguments and the saved selection, and
 * onCreateView wires it to the view. Dependencies are injected from the host activity's component
 * in onActivityCreated, and the presenter is attached only between onStart and onStop. Selections
 * go to the parent fragment through NewsListControlEventsListener; favorite and read changes go to
 * the presenter, whose results come back through setFavorite and setRead to update the adapter.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.adapters.NewsListAdapter;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.interfaces.NewsItemsCollector;
import ru.weltelor.android.news.presentation.injection.component.NewsViewComponent;
import ru.weltelor.android.news.presentation.news.BaseNewsListView;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;
import ru.weltelor.android.utils.library.DrawableUtil;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.view.DividerItemDecoration;

public class SimpleNewsListFragment extends CommonFragment implements NewsItemsCollector, BaseNewsListView {

    /**
     * Implemented by the parent fragment, which onAttach casts to this type; a parent of any other
     * type makes onAttach throw ClassCastException.
     */
    public interface NewsListControlEventsListener {
        void onNewsSelected(long newsId);

        void onNewsReselected();
    }

    /**
     * Implemented by the host activity, which supplies the injection component used in
     * onActivityCreated; onAttach casts the activity to it.
     */
    public interface Callbacks {
        NewsViewComponent getNewsComponent();
    }

    /**
     * Context menu item ids; onContextItemSelected maps them back to presenter calls, and any
     * other id falls through to the superclass.
     */
    private static final int MENU_ID_ADD_FAVORITE = 1;
    private static final int MENU_ID_REMOVE_FAVORITE = 2;
    private static final int MENU_ID_SET_NEW = 3;
    private static final int MENU_ID_SET_VISITED = 4;

    @Inject
    NewsListViewPresenter presenter;

    @Inject
    UserPreferencesInfoStorage preferences;

    protected RecyclerView newsList;

    protected NewsListAdapter adapter;

    private RecyclerView.ItemDecoration divider;
    /**
     * Item the context menu was last opened for; set in onCreateContextMenu and cleared once an
     * action has been sent to the presenter.
     */
    protected NewsItem selectedItem;
    private NewsListControlEventsListener controlListener;
    private Callbacks callbacks;

    /**
     * Stores the list under the "news" key that onCreate reads back; a null list ends up as an
     * empty adapter there.
     */
    public static SimpleNewsListFragment newInstance(ArrayList<NewsItem> news) {
        final Bundle args = new Bundle();
        args.putParcelableArrayList("news", news);

        final SimpleNewsListFragment fragment = new SimpleNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controlListener = (NewsListControlEventsListener) getParentFragment();
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        controlListener = null;
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<NewsItem> news = null;
        if (getArguments() != null) {
            news = getArguments().getParcelableArrayList("news");
        }
        // -1 stands for no saved selection.
        final long newsId = savedInstanceState != null ? savedInstanceState.getLong("newsId", -1L) : -1L;
        if (news == null) {
            news = new ArrayList<>();
        }

        // The adapter is created here rather than in onCreateView, so it survives view recreation
        // and keeps any items added through collectNewsItem.
        this.adapter = new NewsListAdapter();
        adapter.tabletMode = isLargeScreen;
        adapter.eventsListener = new ItemEventListener();
        adapter.contextMenuListener = this;
        adapter.setItems(news);
        adapter.setSelectedId(newsId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are dropped only when the fragment itself is destroyed, since the same adapter
        // is reused by every view the fragment creates.
        adapter.clearListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.simple_news_list_fragment, container, false);

        newsList = (RecyclerView) root.findViewById(R.id.news_list);
        newsList.setHasFixedSize(true);
        newsList.setLayoutManager(new LinearLayoutManager(getContext()));
        newsList.setAdapter(adapter);
        divider = new DividerItemDecoration(getContext());
        newsList.addItemDecoration(divider);
        // On large screens a right border is drawn; passing 0 removes any background on other
        // screens.
        newsList.setBackgroundResource(isLargeScreen ? R.drawable.news_list_item_border_right : 0);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Decoration, scroll listeners and adapter are detached, so the discarded RecyclerView no
        // longer holds the adapter that the next view will reuse.
        newsList.removeItemDecoration(divider);
        newsList.clearOnScrollListeners();
        newsList.setAdapter(null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection runs here because it needs callbacks from onAttach; presenter and preferences
        // stay null until this line, and onStart, which comes after, depends on both.
        callbacks.getNewsComponent().injectSimpleNewsListFragment(this);

        presenter.setSection("");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop means presenter results reach this view only
        // while the fragment is started.
        presenter.attachView(this);

        // Font style and size are reread on every start, so preference changes made elsewhere show
        // when the list comes back.
        adapter.typeface = Typeface.create(preferences.getFontStyle(), Typeface.NORMAL);
        adapter.textSize = preferences.getFontFactor();
        adapter.notifyDataSetChanged();

        // On large screens with a non-empty list, one item is selected and reported to the parent:
        // the saved item if it is still listed, otherwise the first. For example, a saved id that
        // is not found gives position -1, so item 0 is selected and reported.
        if (isLargeScreen && adapter.getItemCount() > 0) {
            final int selectedPos = adapter.positionOf(adapter.selectedId);
            final NewsItem selectedItem = adapter.getNewsItem(selectedPos != -1 ? selectedPos : 0);
            if (selectedItem != null) {
                adapter.setSelectedId(selectedItem.getNewsId());

                controlListener.onNewsSelected(selectedItem.getNewsId());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.attachView(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the selected id is saved; the items themselves are rebuilt from the fragment
        // arguments in onCreate.
        outState.putLong("newsId", adapter.selectedId);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        // The long-pressed row's adapter position comes from its layout params; when it is
        // NO_POSITION, or no item exists there, no menu is built.
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        final int position = lp.getViewAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedItem = adapter.getNewsItem(position);

        if (selectedItem == null) {
            return;
        }

        menu.setHeaderTitle(selectedItem.getTitle());
        menu.setHeaderIcon(DrawableUtil.getTintedDrawable(getContext(), R.drawable.ic_info_black, R.color.accent));

        // One favorite option and one read-state option are added, each offering the opposite of
        // the item's current flag.
        if (selectedItem.isFavorite()) {
            menu.add(Menu.NONE, MENU_ID_REMOVE_FAVORITE, 0, R.string.remove_favorite_news);
        } else {
            menu.add(Menu.NONE, MENU_ID_ADD_FAVORITE, 0, R.string.favorite_news);
        }

        if (selectedItem.isNew()) {
            menu.add(Menu.NONE, MENU_ID_SET_VISITED, 0, R.string.make_no_new);
        } else {
            menu.add(Menu.NONE, MENU_ID_SET_NEW, 0, R.string.make_new);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ID_ADD_FAVORITE:
            case MENU_ID_REMOVE_FAVORITE:
                // Both favorite ids share this branch; the id alone decides between adding and
                // removing.
                final boolean add = item.getItemId() == MENU_ID_ADD_FAVORITE;
                if (selectedItem != null) {
                    presenter.setFavorite(selectedItem.getNewsId(), add);

                    WeltelorAnalytics.getInstance().logCustom(new CustomEvent("Favorites")
                            .putAttribute("Action", add ? "Add" : "Remove")
                            .putAttribute("Method", "list")
                    );

                    // The row is put into its loading state for this id; the presenter's answer
                    // later arrives through setFavorite, which updates the same id in the adapter.
                    adapter.showLoading(selectedItem.getNewsId());
                    // Clearing the item keeps a later menu action from acting on a stale
                    // selection.
                    selectedItem = null;
                }
                break;
            case MENU_ID_SET_NEW:
            case MENU_ID_SET_VISITED:
                final boolean visited = item.getItemId() == MENU_ID_SET_VISITED;
                if (selectedItem == null) {
                    break;
                }
                // Skips a change that would alter nothing: SET_VISITED acts only on a new item,
                // and SET_NEW only on one that is not new. For example, isNew true with visited
                // true goes on to the presenter, while isNew true with visited false stops here.
                if (selectedItem.isNew() != visited) {
                    break;
                }

                presenter.setRead(selectedItem.getNewsId(), visited);
                selectedItem = null;
                break;
            default:
                return super.onContextItemSelected(item);
        }
        return true;
    }

    @Override
    protected final void trackContentView() {
        // Do not track content view in this fragment.
    }

    @Override
    protected final String getAnalyticsName() {
        return "SimpleNewsListFrag";
    }

    @Override
    public final void collectNewsItem(NewsItem newsItem) {
        // Ignores an id that is already listed; otherwise it appends the item and records its
        // index in idToPosition so positionOf finds it. For example, with 5 items the new one goes
        // to position 5 and is mapped to 5.
        final NewsListAdapter adapter = this.adapter;
        if (adapter.positionOf(newsItem.getNewsId()) == RecyclerView.NO_POSITION) {
            final int position = adapter.items.size();
            adapter.items.add(new NewsListAdapter.NewsListItem(newsItem));
            adapter.idToPosition.put(newsItem.getNewsId(), position);
            adapter.notifyItemInserted(position);
        }
    }

    @Override
    public final void showUnreadCount(int unreadCount) {
        // empty method: do nothing
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showNoNetwork() {

    }

    @Override
    public final void showNews(List<NewsItem> news) {

    }

    @Override
    public final void showError(Throwable throwable) {

    }

    /**
     * Routes row clicks from the adapter to the parent fragment.
     */
    private class ItemEventListener implements NewsListAdapter.EventsListener {

        @Override
        public final void onItemClick(long newsId) {
            // On large screens, clicking the row that is already selected reports a reselection
            // instead; every other click changes the selection and reports it.
            if (isLargeScreen && newsId == adapter.selectedId) {
                controlListener.onNewsReselected();
                return;
            }

            adapter.setSelectedId(newsId);

            controlListener.onNewsSelected(newsId);
        }
    }

    @Override
    public final void setFontFactor(float factor) {
        adapter.textSize = factor;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setFavorite(long newsId, boolean featured, boolean ok) {
        // The adapter flag is set to the reported value whether or not the call succeeded; the
        // confirmation message is shown only when ok is true.
        adapter.setFavorite(newsId, featured);

        if (ok) {
            final String msg = getString(featured
                    ? R.string.add_favorite_news_complete
                    : R.string.remove_favorite_news_complete);
            snackbarHost.getSnackbarDisplayer().showMessage(msg);
        }
    }

    @Override
    public final void setRead(long newsId, boolean read) {
        // The adapter keeps a "new" flag, which is the inverse of read.
        adapter.setNewFlag(newsId, !read);
    }
}
