/*
 * Shows a searchable, paged news list with a section spinner in the host toolbar, and acts as the
 * view for SearchViewPresenter. The lifecycle order matters: onCreate builds the adapter and the
 * scroll and expand controllers, onActivityCreated takes the spinner from the activity, injects
 * dependencies and picks the current section, and onStart attaches the presenter, refills the
 * spinner and loads the first page. A submitted query or a new spinner selection goes through
 * applyQuery, which clears the list and asks the presenter for a fresh first page. The presenter
 * answers through showResults, appendResults and the loading and error methods. Scrolling near the
 * end requests more pages while both hasMore and autoLoadEnabled are true, and taps and loading
 * state go to the parent fragment.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.adapters.SearchListAdapter;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.interfaces.ActionBarHost;
import ru.weltelor.android.news.presentation.injection.component.NewsViewComponent;
import ru.weltelor.android.news.presentation.news.BaseSearchView;
import ru.weltelor.android.news.presentation.news.SearchViewPresenter;
import ru.weltelor.android.news.utils.SearchViewHelper;
import ru.weltelor.android.news.views.CustomSpinnerAdapter;
import ru.weltelor.android.news.views.NonErasableSearchView;
import ru.weltelor.android.news.views.SpinnerItem;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.view.DividerItemDecoration;
import ru.weltelor.android.utils.library.view.EmptyView;

public class SearchListFragment extends CommonFragment implements BaseSearchView {

    /**
     * Item ids passed to menu.add for the search field and for the subjects toggle.
     */
    private final static int MENU_SEARCH = 1;
    private final static int MENU_SPINNER = 2;

    /**
     * Current section id, matched against themeIds; onActivityCreated replaces an unknown or null
     * value with the first id, "0".
     */
    protected String theme = "";
    protected String query = "";
    /**
     * Whether the search action view is expanded; it is restored from saved state and read by
     * onCreateOptionsMenu to expand search again and to show the subjects item.
     */
    protected boolean searchExpanded = true;

    private RecyclerView recyclerView;

    private EmptyView emptyView;
    private Spinner spinner;

    private RecyclerView.ItemDecoration itemDecoration;
    private MenuItem subjectsMenuItem;


    private SearchView searchView;
    private CustomSpinnerAdapter<String> spinnerAdapter;

    @Override
    protected final ContentViewEvent createContentViewEvent() {
        ContentViewEvent event = new ContentViewEvent();
        event.contentName = "Search";
        event.contentType = "News";
        return event.putAttribute("InterfaceOrientation", getOrientationName());
    }

    @Override
    protected final void trackContentView() {
    }

    @Override
    protected final String getAnalyticsName() {
        return "SearchListFrag";
    }

    /**
     * Интерфейс для Activity, владеющую фрагментом.
     */
    public interface Callbacks extends ActionBarHost {
        NewsViewComponent getNewsComponent();
    }

    /**
     * Интерфейс для родительского фрагмента.
     */
    public interface SearchListControlEventsListener {
        /**
         * Called with true when applyQuery starts a new search and with false once showResults
         * arrives.
         */
        void setLoading(SearchListFragment fragment, boolean isVisible);

        /**
         * Called with the tapped news id, and on large screens after each first page to open the
         * selected or first item.
         */
        void openItem(long id);

        /**
         * Called when a large-screen user taps the item that is already selected.
         */
        void collapseDetails();
    }

    /**
     * Filled by the injector inside onActivityCreated, so none of these four fields may be used
     * before that call.
     */
    @Inject
    SearchViewPresenter presenter;
    @Inject
    NewsManager newsManager;
    @Inject
    UserPreferencesInfoStorage preferencesStorage;
    @Inject
    ConfigHolder<AppConfig> configHolder;

    private SearchListAdapter adapter;
    private SearchListControlEventsListener eventsListener;
    private Callbacks callbacks;

    /**
     * Section titles keyed by id, and the ids in spinner order; both are rebuilt in
     * onActivityCreated, with "0" first in themeIds.
     */
    private Map<String, String> themes = new HashMap<>();
    private ArrayList<String> themeIds = new ArrayList<>();

    private String emptyText;
    private String buttonText;
    private AutoLoadingScrollController autoLoadingController;
    private SearchViewExpandController searchExpandController;
    private MenuItem searchMenuItem;

    /**
     * Whether the presenter reported more pages; applyQuery resets it to false so scrolling cannot
     * load further pages of the old search.
     */
    private boolean hasMore = false;
    /**
     * Set by the subjects item just before it collapses search, so the collapse handler keeps the
     * screen open instead of finishing the activity.
     */
    private boolean collapseFromSubjects = false;
    private boolean searchFocused = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the parent fragment and the activity implement these
        // interfaces.
        eventsListener = (SearchListControlEventsListener) getParentFragment();
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
        eventsListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 means no selected item when there is no saved state; query then keeps its empty
        // default.
        long selectedId = -1;
        if (savedInstanceState != null) {
            selectedId = savedInstanceState.getLong("id", -1);
            query = savedInstanceState.getString("query");
            searchExpanded = savedInstanceState.getBoolean("searchExpand", true);
            searchFocused = savedInstanceState.getBoolean("searchFocused", true);
        }

        adapter = new SearchListAdapter();
        adapter.eventsListener = new ItemEventListener();
        adapter.footerClickListener = new RepeatClickListener();
        adapter.tabletMode = isLargeScreen;
        adapter.setSelectedId(selectedId);

        autoLoadingController = new AutoLoadingScrollController();
        searchExpandController = new SearchViewExpandController();

        emptyText = getString(R.string.search_empty_text);
        buttonText = getString(R.string.button);

        // Without this, onCreateOptionsMenu is never called, and neither the search field nor the
        // subjects item is added.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.recycler_list_fragment,
                container, false);

        emptyView = (EmptyView) rootView.findViewById(R.id.recycler_list_fragment_empty);
        // The list starts hidden behind a loading indicator until updateContentVisibility or a
        // presenter callback decides what to show.
        emptyView.showLoading("");

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_list_fragment_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        itemDecoration = new DividerItemDecoration(getContext());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addOnScrollListener(autoLoadingController);

        // On large screens the list gets a right-border background; 0 clears the background.
        int background = isLargeScreen ? R.drawable.news_list_item_border_right : 0;
        recyclerView.setBackgroundResource(background);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The spinner belongs to the activity toolbar, so it is hidden and its listener removed
        // here, leaving no listener that points back at this fragment's view.
        spinner.setVisibility(View.GONE);
        spinner.setOnItemSelectedListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);

        releaseMenuItems();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // спиннер выбора разделов
        spinner = callbacks.getSpinner();
        spinnerAdapter = new CustomSpinnerAdapter<>(spinner.getContext());
        spinner.setAdapter(spinnerAdapter);
        // The selection listener is attached only at the first pre-draw, and the pre-draw listener
        // removes itself, so selections reported while the spinner is first laid out do not start
        // a search.
        spinner.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        spinner.getViewTreeObserver().removeOnPreDrawListener(this);
                        spinner.setOnItemSelectedListener(new SectionItemSelectedListener());
                        return true;
                    }
                }
        );

        // Injection must come before the configHolder and newsManager calls below.
        callbacks.getNewsComponent().injectSearchListFragment(this);
        // The LinkedHashMap keeps the config's order for themeIds; the "0" entry added later goes
        // to the end of the map but to the front of themeIds, and the spinner follows themeIds.
        themes = new LinkedHashMap<>(configHolder.getConfig().getThemes());
        themeIds = new ArrayList<>(themes.keySet());
        // заодно добавляем "все" разделы
        themeIds.add(0, "0");
        themes.put("0", getString(R.string.rubrics_all));

        if (savedInstanceState != null) {
            theme = savedInstanceState.getString("theme");
        } else {
            theme = newsManager.getStoredString();
        }

        // A saved or stored section that is not in the config falls back to "0", the all-sections
        // entry.
        if (themeIds.indexOf(theme) == -1) {
            theme = themeIds.get(0);
        }

        presenter.setQuery(theme, query);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attached here and detached in onStop, so presenter callbacks reach the view only while
        // it is started.
        presenter.attachView(this);

        // применяем настройки шрифта
        adapter.typeface = Typeface.create(
                preferencesStorage.getFontStyle(),
                Typeface.NORMAL);
        adapter.textSize = preferencesStorage.getFontFactor();

        // Also makes the spinner visible again after onDestroyView hid it.
        updateContentVisibility();
        presenter.loadFirstPage();

        // The lists are compared with List.equals, which relies on SpinnerItem's equals; when they
        // match, the spinner and its selection are left alone.
        List<SpinnerItem<String>> oldItems = spinnerAdapter.items;
        List<SpinnerItem<String>> newItems = new ArrayList<>(themeIds.size());
        for (int i = 0; i < themeIds.size(); i++) {
            String id = themeIds.get(i);
            newItems.add(new SpinnerItem<>(id, themes.get(id)));
        }

        if (!newItems.equals(oldItems)) {
            spinnerAdapter.setItems(newItems);

            if (spinnerAdapter.getCount() > 0) {
                int position = findThemePosition();
                // Example: theme "0" maps to position 0, and setSelection is skipped when the
                // spinner already shows position 0.
                if (position != spinner.getSelectedItemPosition()) {
                    spinner.setSelection(position);
                }
            }

            spinnerAdapter.notifyDataSetChanged();
        }

        // Rebuilds the options menu, so onCreateOptionsMenu recreates the search field with the
        // current query and expanded state.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.attachView(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so onCreate and onActivityCreated can restore the selection, the query, the
        // section and the search field's state.
        outState.putLong("id", adapter.selectedId);
        outState.putString("query", query);
        outState.putString("theme", theme);
        outState.putBoolean("searchExpand", searchExpanded);
        outState.putBoolean("searchFocused", searchFocused);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu can be created more than once; the previous SearchView and menu items lose
        // their listeners first, so they stop calling back.
        releaseMenuItems();

        // Uses the toolbar's context so the search field is inflated with the toolbar's theme.
        Context context = callbacks.getToolbar().getContext();

        // Поле поиска
        searchView = new NonErasableSearchView(context);
        searchView.setQueryHint(getString(R.string.ab_search_news));
        searchView.setOnQueryTextListener(new MyQueryTextListener(searchView));
        searchView.setQuery(query, false);

        SearchViewHelper.removeSearchViewInsets(searchView);

        searchMenuItem = menu.add(
                Menu.NONE,
                MENU_SEARCH,
                Menu.NONE,
                R.string.ab_search_news)
                .setIcon(R.drawable.ic_search_white);

        MenuItemCompat.setActionView(searchMenuItem, searchView);
        // COLLAPSE_ACTION_VIEW keeps the item as an icon until it is expanded, and the expand
        // controller tracks each expand and collapse.
        MenuItemCompat.setShowAsAction(
                searchMenuItem,
                MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setOnActionExpandListener(
                searchMenuItem,
                searchExpandController);

        // Переключение между спиннером и кнопкой
        boolean isExpanded = searchExpanded;
        MenuItem spinnerItem = menu.add(
                Menu.NONE,
                MENU_SPINNER,
                Menu.NONE,
                R.string.ab_subjects)
                .setIcon(R.drawable.ic_subject_white);
        subjectsMenuItem = spinnerItem;
        MenuItemCompat.setShowAsAction(
                spinnerItem,
                MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        // Expanding fires searchExpandController, which sets searchExpanded and shows
        // subjectsMenuItem, so subjectsMenuItem must already be assigned at this point.
        if (isExpanded) {
            MenuItemCompat.expandActionView(searchMenuItem);
        }

        // The subjects item is visible only while search is expanded; tapping it collapses search.
        spinnerItem.setVisible(isExpanded);
        spinnerItem.setOnMenuItemClickListener(new MySpinnerClickListener(searchMenuItem));

        if (!searchFocused) {
            searchView.clearFocus();
        }

        // Focus of the SearchView's inner text field is tracked so onSaveInstanceState can keep it
        // and the next menu build can clear focus again.
        View textArea = searchView.findViewById(R.id.search_src_text);
        textArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchFocused = hasFocus;
            }
        });
    }

    @Override
    public final void onCleanup() {
        presenter.reset();
    }

    /**
     * Drops the listeners of the previous SearchView and menu items and forgets them; it is called
     * before each menu rebuild and in onDestroyView.
     */
    private void releaseMenuItems() {
        if (searchView != null) {
            searchView.setOnQueryTextListener(null);
            searchView = null;
        }

        if (searchMenuItem != null) {
            MenuItemCompat.setOnActionExpandListener(
                    searchMenuItem,
                    null);
            searchMenuItem = null;
        }

        if (subjectsMenuItem != null) {
            subjectsMenuItem.setOnMenuItemClickListener(null);
            subjectsMenuItem = null;
        }
    }


    // state
    @Override
    public final void showFirstPageError(Throwable throwable) {
        // ApiException messages are shown as they are; any other error gets the generic load-error
        // text.
        String labelText = getString(R.string.error_load_news);
        if (throwable instanceof ApiException) {
            labelText = throwable.getMessage();
        }

        // The retry button uses RepeatClickListener, which asks the presenter for the next page.
        emptyView.showMessageWithButton(labelText, buttonText, new RepeatClickListener());
    }

    @Override
    public final void showNextPageError(Throwable throwable) {
        adapter.setFooterText(getString(R.string.lsf_loading_error));
        // Auto-loading stays off until the next successful showResults or appendResults, so scrolling
        // does not keep retrying a failed page.
        autoLoadingController.autoLoadEnabled = false;
    }

    @Override
    public final void showFirstPageLoading() {
        // true selects the loading indicator rather than the empty-result text.
        showEmptyView(true);
        autoLoadingController.autoLoadEnabled = false;
    }

    @Override
    public final void showNextPageLoading() {
        adapter.setLoading(true);
        // Auto-loading pauses while a page is loading, so further scrolling cannot request it
        // again.
        autoLoadingController.autoLoadEnabled = false;
    }

    @Override
    public final void showFirstPageNoNetwork() {
        // Replaces the list with an offline message and a retry button.
        recyclerView.setVisibility(View.GONE);
        emptyView.showMessageWithButton(getString(R.string.offline), buttonText, new RepeatClickListener());
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showNextPageNoNetwork() {
        adapter.setFooterText(getString(R.string.offline));
        autoLoadingController.autoLoadEnabled = false;
    }

    // news
    @Override
    public final void showResults(List<NewsItem> news, boolean hasMore) {
        this.hasMore = hasMore;

        // Without more pages, the footer text is cleared so no loading or error footer stays under
        // the last item.
        if (!this.hasMore) {
            adapter.clearFooterText();
        }

        adapter.setItems(news);

        updateContentVisibility();

        eventsListener.setLoading(this, false);

        // предпринимаем попытку показать текущую новость
        if (isLargeScreen && hasNews()) {
            // Example: if selectedId is not in the new results, positionOf gives NO_POSITION (-1)
            // and position 0 is opened instead; otherwise the previous selection is reopened and
            // scrolled to.
            int lastSelectedPosition = adapter.positionOf(adapter.selectedId);

            int newSelectedPosition = (lastSelectedPosition == RecyclerView.NO_POSITION) ? 0 : lastSelectedPosition;
            NewsItem item = adapter.getItem(newSelectedPosition);

            if (item != null) {
                // обновляем адаптер, будет подсказана новая позиция
                adapter.setSelectedId(item.getNewsId());
                long newsId = item.getNewsId();
                item.getTitle();
                eventsListener.openItem(newsId);

                scrollToPosition(newSelectedPosition);
            }
        }

        // Re-enables the scroll listener that the loading and error methods turned off.
        autoLoadingController.autoLoadEnabled = true;
    }

    // more news
    @Override
    public final void appendResults(List<NewsItem> news, boolean hasMore) {
        this.hasMore = hasMore;

        if (!this.hasMore) {
            adapter.clearFooterText();
        }

        // Adds the page below the current items without touching the selection or visibility.
        adapter.appendItems(news);

        autoLoadingController.autoLoadEnabled = true;
    }

    // "public" access
    @Override
    public final void setFontFactor(float scale) {
        // Rebinds every row so the new text scale applies at once.
        adapter.textSize = scale;
        adapter.notifyDataSetChanged();
    }

    /**
     * Возвращает наличие новостей в списке.
     */
    public final boolean hasNews() {
        return adapter.getItemCount() > 0;
    }

    /**
     * Posted so the scroll runs after the adapter change has been laid out; it does nothing once
     * recyclerView is null.
     */
    private void scrollToPosition(final int position) {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(position);
                }
            });
        }
    }

    /**
     * Показывает список или пустое состояние.
     */
    private void updateContentVisibility() {
        spinner.setVisibility(View.VISIBLE);

        // контроль контента
        if (hasNews()) {
            // Cross-fades only when the list is hidden; if it is already shown, the empty view is
            // just hidden.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                AnimationHelper.crossFade(
                        recyclerView,
                        emptyView,
                        getResources().getInteger(R.integer.short_anim_time)
                );
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            showEmptyView(false);
        }
    }

    /**
     * Starts a fresh search for the current section: the old results and selection are cleared,
     * the list is scrolled to the top, and the parent shows loading until showResults clears it.
     */
    private void applyQuery(String query) {
        this.query = query;
        hasMore = false;

        // сбрасываем выделение
        adapter.selectedId = RecyclerView.NO_ID;
        adapter.setItems(new ArrayList<NewsItem>());
        scrollToPosition(0);
        presenter.setQuery(theme, this.query);
        eventsListener.setLoading(this, true);
        presenter.loadFirstPage();
    }

    /**
     * secondLoad true shows a loading indicator; false shows the empty-result text.
     */
    private void showEmptyView(boolean secondLoad) {
        recyclerView.setVisibility(View.GONE);
        if (secondLoad) {
            emptyView.showLoading("");
        } else {
            emptyView.showMessage(emptyText);
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Возвращает позицию выбранного в Spinner раздела.
     * Если таковой не выбран возвращает 0.
     */
    private int findThemePosition() {
        // Linear scan of the spinner items; a null or empty theme, or no match, gives 0, the
        // all-sections entry.
        if (!TextUtils.isEmpty(theme)) {
            int count = spinnerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                SpinnerItem<String> item = spinnerAdapter.getItemAt(i);

                if (theme.equals(item.value)) return i;
            }
        }

        return 0;
    }

    // menu
    private class MyQueryTextListener implements SearchView.OnQueryTextListener {
        private SearchView searchView;

        public MyQueryTextListener(SearchView searchView) {
            this.searchView = searchView;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Example: submitting "" or the query already shown does nothing; returning true in
            // every case marks the submit as handled by this listener.
            boolean ignore = TextUtils.isEmpty(query);
            // ignore same queries
            ignore = ignore || query.equals(SearchListFragment.this.query);

            if (!ignore) {
                searchView.clearFocus();
                applyQuery(query);
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone never searches; only a submit does.
            return true;
        }
    }

    private class MySpinnerClickListener implements MenuItem.OnMenuItemClickListener {
        private MenuItem searchItem;

        public MySpinnerClickListener(MenuItem searchItem) {
            this.searchItem = searchItem;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Lets the collapse handler tell this collapse apart from the back action.
            collapseFromSubjects = true;
            MenuItemCompat.collapseActionView(searchItem);
            return true;
        }
    }

    private class SearchViewExpandController implements
            MenuItemCompat.OnActionExpandListener {

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            searchExpanded = true;
            subjectsMenuItem.setVisible(true);
            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            // Returning false vetoes the collapse. A collapse from the subjects item, or any
            // collapse while the parent is in single-item mode, is allowed and hides the subjects
            // item; any other collapse finishes the activity and leaves search expanded.
            boolean onExpand = true;

            // The cast needs the parent fragment to be a CommonFragment.
            if (collapseFromSubjects || ((CommonFragment) getParentFragment()).isSingleItemMode()) {
                collapseFromSubjects = false;
                searchExpanded = false;
                subjectsMenuItem.setVisible(false);
            } else {
                getActivity().supportFinishAfterTransition();
                onExpand = false;
            }

            return onExpand;
        }
    }

    // adapters
    private class AutoLoadingScrollController extends
            RecyclerView.OnScrollListener {

        /**
         * Number of items from the end at which the next page is requested.
         */
        private int threshold = 5;
        boolean autoLoadEnabled = true;

        public AutoLoadingScrollController() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // проверяем не дошли ли до конца страницы
            if (autoLoadEnabled && hasMore) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleThreshold = threshold; // 5

                // Example: with 20 items and the last visible item at position 15, 20 - 15 = 5 <=
                // 5, so the next page is requested; at position 14 the gap is 6 and nothing
                // happens.
                if (totalItemCount - lastVisibleItem <= visibleThreshold) {
                    presenter.loadNextPage();
                }
            }
        }
    }

    private class RepeatClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Shared by the first-page error and offline buttons.
            presenter.loadNextPage();
        }
    }


    public class ItemEventListener implements SearchListAdapter.EventsListener {

        @Override
        public final void onItemClick(long newsId) {
            // Only on large screens does a second tap on the selected item collapse the details;
            // on small screens every tap opens the item.
            boolean selectedItemClick = isLargeScreen && newsId == adapter.selectedId;
            if (selectedItemClick) {
                eventsListener.collapseDetails();
            } else {
                adapter.setSelectedId(newsId);
                eventsListener.openItem(newsId);
            }
        }
    }

    private class SectionItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(
                AdapterView<?> parent,
                View view,
                int position,
                long id) {

            // Spinner positions match adapter positions, which follow themeIds.
            SpinnerItem<String> item = spinnerAdapter.getItemAt(position);
            String selectedTheme = item.value;

            // Reselecting the current section does not reload; a new one keeps the current query
            // and starts a fresh search.
            if (!selectedTheme.equals(theme)) {
                theme = selectedTheme;
                new StringBuilder("goToScreen: ").append(selectedTheme).append(":").append(theme);
                applyQuery(query);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Invalidates the spinner's data so its views are rebuilt.
            spinnerAdapter.notifyDataSetInvalidated();
        }
    }
}
