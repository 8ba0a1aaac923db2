/*
 * Shows exchange offers for one city as a list of cards, with currency tabs, sort and search in
 * the action bar, swipe-to-refresh and a map entry. The injected presenter is attached in onStart,
 * when hardWorkAllowed is set, and detached in onStop. While attached it pushes OffersModel states
 * into showOffers, which stores the CompositeOffers, rebuilds the tabs, feeds the adapter and
 * invalidates the menu. Sort mode, currency and search query are kept in fields, and every change
 * to them is passed back to the adapter through setSort and its filter. scrollPosition carries a
 * pending scroll that the adapter data observer applies once the list has been rebuilt.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.SecondaryActivity;
import ru.weltelor.android.news.adapters.OffersAdapter;
import ru.weltelor.android.news.app.exchange.CompositeOffers;
import ru.weltelor.android.news.controls.OfferPhonesController;
import ru.weltelor.android.news.domain.NoInternetConnectionException;
import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.presentation.exchange.BaseOffersView;
import ru.weltelor.android.news.presentation.exchange.OffersModel;
import ru.weltelor.android.news.presentation.exchange.OffersViewPresenter;
import ru.weltelor.android.news.presentation.injection.component.OffersFragmentComponent;
import ru.weltelor.android.news.utils.ErrorHandler;
import ru.weltelor.android.news.utils.GooglePlayHelper;
import ru.weltelor.android.news.utils.GridItemDecoration;
import ru.weltelor.android.news.utils.NameComparator;
import ru.weltelor.android.news.utils.OfferComparator;
import ru.weltelor.android.news.utils.QuickReturnHeaderBehavior;
import ru.weltelor.android.news.utils.SearchViewHelper;
import ru.weltelor.android.news.utils.SortController;
import ru.weltelor.android.news.utils.SortMode;
import ru.weltelor.android.news.utils.SwipeAwareScrollListener;
import ru.weltelor.android.news.utils.SwipeRefreshLayoutTarget;
import ru.weltelor.android.news.views.ExchangeOfferCardView;
import ru.weltelor.android.news.views.NonErasableSearchView;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.SoftInputHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.view.EmptyView;

/**
 * Displays list of exchange offers and allows user to sort and filter them
 */
public class ExchangeOffersFragment extends CommonFragment implements BaseOffersView {

    /**
     * Disabled whenever no cards are shown, so a pull cannot start while the empty view or loading
     * state is visible.
     */
    private SwipeRefreshLayout refreshLayout;

    private RecyclerView cardsView;

    private EmptyView emptyView;

    /**
     * Holds one tab per currency in the loaded offers. Tab order matches currencyCodes, so a tab
     * position can be used as an index into that list.
     */
    TabLayout currencyTabs;

    /**
     * Header holding the currency tabs. Its visibility and translation are driven by
     * updateHeaderVisibility and a QuickReturnHeaderBehavior.
     */
    private View spinnersContainer;

    /**
     * Injected in onActivityCreated, so it is null before then; showEmptyQuery checks for that.
     */
    @Inject
    OffersViewPresenter presenter;

    private EmptyButtonClickListener emptyButtonListener;

    private SearchView searchView;
    private MenuItem sortMenuItem;
    private MenuItem searchMenuItem;

    private OffersAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CustomItemDecoration itemDecoration;

    /**
     * Keeps the selected sort key (0 buy, 1 sell, 2 name) and its direction. It is rebuilt by
     * initSort whenever the currency changes, because the rate comparators are bound to a currency
     * code.
     */
    private SortController<Comparator<Offer>> sortController;

    private OfferPhonesController phonesController;

    /**
     * Last offers received from the presenter; null until the first successful load. Its non-null
     * state is what enables the options menu.
     */
    private CompositeOffers offers;

    /**
     * Pairs the currency code in key with the sort column in order. It is saved and restored
     * across recreation and starts as USD sorted by column 0.
     */
    private SortMode sortMode;
    /**
     * Filled from the keySet of maxCurrencyOffers in the same pass that creates tabs from values
     * of that map, so index i is the code of tab i.
     */
    private List<String> currencyCodes;

    /**
     * Current city
     */
    private WeltelorCity city = new WeltelorCity("0010010240000010000000",
            "\u042f\u0440\u043e\u0441\u043b\u0430\u0432\u043b\u044c");

    /**
     * Current search text. It is applied to the adapter filter, saved with the state, and when
     * non-empty it makes the menu open with search expanded and the map item hidden.
     */
    private String searchQuery = "";
    /**
     * Pending scroll target for the next adapter change; -1 means none. Sort, filter and currency
     * changes set it to 0 so the list jumps to the top once it is rebuilt.
     */
    private int scrollPosition = -1;
    /**
     * Tracked by a focus listener on the search text field and saved, so a recreated menu drops
     * focus if the user had left the field.
     */
    private boolean searchFocused = true;

    public interface Callbacks {
        OffersFragmentComponent getOffersFragmentComponent();
    }

    private Callbacks callbacks;

    /**
     * Name used by the CommonFragment analytics machinery.
     */
    @Override
    protected final String getAnalyticsName() {
        return "ExchangeOffersFrag";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        // The host activity must implement Callbacks; otherwise the cast throws ClassCastException
        // here.
        super.onAttach(context);
        callbacks = (Callbacks) getActivity();

        phonesController = new OfferPhonesController(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;

        phonesController = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defaults first, then any saved values replace them; initSort must run before
        // onCreateView because the adapter's initial sort reads sortController.
        super.onCreate(savedInstanceState);

        sortMode = new SortMode("USD", 0);

        boolean reversed = false;
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt("position", -1);

            sortMode = savedInstanceState.getParcelable("mode");
            // The saved ascending flag from onSaveInstanceState is read back here and handed
            // unchanged to initSort.
            reversed = savedInstanceState.getBoolean("asc", false);

            searchQuery = savedInstanceState.getString("query");
            searchFocused = savedInstanceState.getBoolean("searchFocused", true);
        }
        initSort(sortMode, reversed);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sortController = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.exchange_offers, container, false);

        spinnersContainer = rootView.findViewById(R.id.spinners_container);

        // On Lollipop and above the header side margins become the card margin minus the control
        // padding, clamped at zero. For example 16 px minus 8 px gives 8 px, while 8 px minus 16
        // px gives 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) spinnersContainer.getLayoutParams();
            final int margin = Math.max(0, getResources().getDimensionPixelOffset(R.dimen.cards_margin_horizontal) -
                    getResources().getDimensionPixelOffset(R.dimen.control_padding_material));
            lp.leftMargin = lp.rightMargin = margin;
        }

        emptyView = (EmptyView) rootView.findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
        emptyButtonListener = new EmptyButtonClickListener();

        // cards
        cardsView = (RecyclerView) rootView.findViewById(R.id.cards_content);
        // Card count changes never change the RecyclerView's own size, so layout passes can be
        // skipped on item updates.
        cardsView.setHasFixedSize(true);
        cardsView.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getContext());
        cardsView.setLayoutManager(layoutManager);

        adapter = new OffersAdapter();
        // Listeners are fields of this fragment, so card clicks resolve against the adapter and
        // offers held here.
        adapter.addressClickListener = addressClickListener;
        adapter.phoneClickListener = phoneClickListener;

        // Sorting is set before any offers arrive, so the first updateOffers call already orders
        // them.
        adapter.setSort(getSortComparator(), sortMode, sortController.isAscending());
        // The observer applies the pending scrollPosition and toggles refresh on every full data
        // change; it is unregistered in onDestroyView.
        adapter.registerAdapterDataObserver(dataObserver);

        if (savedInstanceState != null) {
            // Lets the adapter restore whatever it wrote in saveInstanceState before it is
            // attached to the list.
            adapter.restoreInstanceState(savedInstanceState);
        }

        cardsView.setAdapter(adapter);

        itemDecoration = new CustomItemDecoration();
        cardsView.addItemDecoration(itemDecoration);

        Resources res = getResources();
        // One column, so only position 0 gets the extra top offset for the header in
        // CustomItemDecoration.
        itemDecoration.spanCount = 1;
        itemDecoration.headerHeight = res.getDimensionPixelSize(R.dimen.exchange_offers_header_height);
        itemDecoration.horizontalEdgeSpacing = res.getDimensionPixelOffset(R.dimen.cards_margin_horizontal);
        itemDecoration.verticalEdgeSpacing = res.getDimensionPixelOffset(R.dimen.cards_margin_vertical);
        itemDecoration.spacing = res.getDimensionPixelOffset(R.dimen.cards_spacing);

        // swipe to refresh
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener());

        refreshLayout.setColorSchemeResources(R.color.accent);
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.disabled);
        final float density = getResources().getDisplayMetrics().density;
        // Offsets are given in dp and converted with density. At density 2.0 the spinner ends 132
        // px down and a pull of 256 px triggers a refresh.
        refreshLayout.setProgressViewOffset(false, 0, (int) (66 * density));
        refreshLayout.setDistanceToTriggerSync((int) (128 * getResources().getDisplayMetrics().density));

        // Couples list scrolling to the refresh layout via SwipeRefreshLayoutTarget.
        final SwipeAwareScrollListener scrollListener = new SwipeAwareScrollListener(new SwipeRefreshLayoutTarget(refreshLayout));
        cardsView.addOnScrollListener(scrollListener);

        // currency buttons
        currencyTabs = (TabLayout) rootView.findViewById(R.id.exchange_currency);
        currencyTabs.addOnTabSelectedListener(new CurrencyClickListener());

        return rootView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners and adapter are detached so the destroyed view hierarchy is no longer
        // referenced by the adapter, which survives in the fragment.
        adapter.unregisterAdapterDataObserver(dataObserver);

        refreshLayout.setOnRefreshListener(null);

        cardsView.clearOnScrollListeners();
        cardsView.setAdapter(null);

        currencyTabs.clearOnTabSelectedListeners();
        // Tabs are recreated from offers by the next showOffers call, so they are dropped with the
        // view.
        currencyTabs.removeAllTabs();

        // Drops menu references and their listeners, since the menu is rebuilt for the new view.
        clearMenuItems();

        // hide keyboard
        final View v = getActivity().getCurrentFocus();
        if (v != null) {
            SoftInputHelper.hideSoftInput(getActivity(), v);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after the activity exists and before onStart uses the presenter;
        // the city is then handed to the presenter for its loads.
        callbacks.getOffersFragmentComponent().injectExchangeOffersFragment(this);
        presenter.city = city;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        // Attaching and loading only happen when hardWorkAllowed is set; otherwise showEmptyQuery
        // performs the same steps later.
        if (hardWorkAllowed) {
            presenter.attachView(this);
            presenter.loadIfNeeded();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        // Detaching stops the presenter from pushing models into a stopped fragment.
        presenter.attachView(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the first fully visible row. This is RecyclerView.NO_POSITION (-1) when no row is
        // fully visible, which onCreate then treats as no pending scroll.
        outState.putInt("position", layoutManager.findFirstCompletelyVisibleItemPosition());
        outState.putParcelable("mode", sortMode);
        outState.putBoolean("asc", sortController.isAscending());

        outState.putString("query", searchQuery);
        outState.putBoolean("searchFocused", searchFocused);

        adapter.saveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu exists until offers are loaded; showOffers invalidates the menu so this runs
        // again with data.
        if (offers == null) {
            return;
        }

        clearMenuItems();

        // Item ids are the dispatch keys in onOptionsItemSelected: 0 to 2 sort columns, 3 the sort
        // submenu, 4 map, 5 search.
        final MenuItem mapMenuItem = menu.add(0, 4, 0, R.string.ab_map).setIcon(R.drawable.ic_map_white);
        MenuItemCompat.setShowAsAction(mapMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        this.mapMenuItem = menu.findItem(4);
        // The map item stays hidden while a query is active, matching MyActionExpandListener.
        this.mapMenuItem.setVisible(searchQuery.isEmpty());

        // sort
        final SubMenu sortMenu = menu.addSubMenu(0, 3, 0, R.string.ab_sort);

        // Sort ids 0, 1 and 2 equal the SparseArray keys in initSort, so a menu id can be passed
        // straight to sortController.setSelection.
        final MenuItem sortBuyMenuItem = sortMenu.add(0, 0, 0, R.string.exchange_buy).setIcon(
                sortController.getSortIcon(0));
        MenuItemCompat.setShowAsAction(sortBuyMenuItem, MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);

        final MenuItem sortSellMenuItem = sortMenu.add(0, 1,
                0, R.string.exchange_sell).setIcon(sortController.getSortIcon(1));
        MenuItemCompat.setShowAsAction(sortSellMenuItem, MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);

        final MenuItem sortNameMenuItem = sortMenu.add(0, 2,
                0, R.string.ab_sort_name).setIcon(sortController.getSortIcon(2));
        MenuItemCompat.setShowAsAction(sortNameMenuItem, MenuItemCompat.SHOW_AS_ACTION_WITH_TEXT);

        final MenuItem submenuItem = sortMenu.getItem();
        submenuItem.setIcon(R.drawable.ic_sort_white);
        MenuItemCompat.setShowAsAction(submenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        // remember sort menu
        sortMenuItem = menu.findItem(sortController.selectedKey);

        // search
        searchView = new NonErasableSearchView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
        searchView.setQueryHint(getString(R.string.ab_sv_hint));
        // Restores the saved query without submitting it.
        searchView.setQuery(searchQuery, false);
        SearchViewHelper.removeSearchViewInsets(searchView);
        searchMenuItem = menu.add(0, 5, 0, R.string.ab_search).setIcon(R.drawable.ic_search_white);
        MenuItemCompat.setActionView(searchMenuItem, searchView);
        // Collapse action view lets the search item expand over the action bar; its expand and
        // collapse events toggle the map item through MyActionExpandListener.
        MenuItemCompat.setShowAsAction(searchMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MyActionExpandListener());

        // A saved query re-expands search. The map item is hidden in a posted runnable, with
        // earlier posts removed first so only one runs.
        if (!searchQuery.isEmpty()) {
            MenuItemCompat.expandActionView(searchMenuItem);
            if (getView() != null) {
                getView().removeCallbacks(mapHideRunnable);
                getView().post(mapHideRunnable);
            }
        }

        if (!searchFocused) {
            searchView.clearFocus();
        }
        // Focus changes on the inner text field keep searchFocused current for saving.
        searchView.findViewById(R.id.search_src_text).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchFocused = hasFocus;
            }
        });
        searchView.setOnQueryTextListener(new MyQueryTextListener());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 0 to 2 re-sort by column, keeping the current currency key. For example, picking
        // Sell (id 1) while sorting USD by Buy gives SortMode("USD", 1) and moves the direction
        // icon to the Sell item.
        switch (item.getItemId()) {
            case 0:
            case 1:
            case 2:
                final int id = item.getItemId();
                sortMode = new SortMode(sortMode.key, id);

                if (sortMenuItem != null) {
                    sortMenuItem.setIcon(null);
                }
                sortController.setSelection(id);
                item.setIcon(sortController.getSortIcon(id));
                sortMenuItem = item;

                adapter.setSort(getSortComparator(), sortMode, sortController.isAscending());
                // Filtering again with the current query makes the adapter rebuild its list under
                // the new comparator.
                adapter.getFilter().filter(searchQuery);

                // Consumed by dataObserver on the next adapter change to scroll to the top.
                scrollPosition = 0;
                break;
            case 4:
                // Opens the map with all offers and no selection (-1).
                openMap(offers, -1);
                break;
            case 5:
                // The search item is handled by its action view, so the click is only consumed.
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void showEmptyQuery() {
        // Attaches and loads only when the presenter exists and is not already bound to this
        // fragment, which covers starts where hardWorkAllowed was unset.
        if (presenter != null && presenter.view != this) {
            presenter.attachView(this);
            presenter.loadIfNeeded();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onCleanup() {
        // Clears the interactor's subscriptions held by the presenter.
        presenter.interactor.subscriptions.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void showOffers(OffersModel model) {
        // Records whether offers were already applied in the first step, so the final branch does
        // not apply the same data twice.
        boolean changePerformed = false;

        // When nothing is shown yet, available offers are applied at once, even if the model is
        // still loading or carries an error.
        if (!hasOffers()) {
            if (model.offers != null) {
                // just show actual data
                showOffers(model.offers);
                changePerformed = true;
            }
        }

        if (model.loading) {
            // show loading progress
            if (hasOffers()) {
                // refresh existing results
                refreshLayout.setRefreshing(true);
            } else {
                // show that an empty search is being updated
                cardsView.setVisibility(View.GONE);
                emptyView.showLoading("");
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(false);
            }
        } else {
            if (model.error != null) {
                // show error message
                final Throwable e = model.error;

                refreshLayout.setRefreshing(false);

                // Offline errors are only displayed, while every other error is also sent to
                // Crashlytics before a message is chosen by exception type.
                if (e instanceof NoInternetConnectionException) {
                    errorDisplayer.display(getString(R.string.offline));
                } else {
                    Crashlytics.logException(e);
                    if (e instanceof HttpException) {
                        // backend is not available
                        errorDisplayer.display(getString(R.string.error_service_unavailable));
                    } else if (e instanceof ApiException) {
                        // normal API error
                        ErrorHandler.handleExchangeError(getActivity(), errorDisplayer, ((ApiException) e).code, R.string.error_load_exchange);
                    } else {
                        // something unusual
                        errorDisplayer.display(getString(R.string.error_load_exchange));
                    }
                }
            } else if (!changePerformed && model.offers != null) {
                // show loaded data
                showOffers(model.offers);
            }
        }
    }

    /**
     * Applies provided results and updates UI in the fragment
     *
     * @param offers loaded list of offers
     */
    private void showOffers(CompositeOffers offers) {
        // Stops the refresh indicator before applying data, on every path through this method.
        refreshLayout.setRefreshing(false);

        this.offers = offers;

        // set up different currencies in tabs
        currencyCodes = new ArrayList<>(this.offers.maxCurrencyOffers.keySet());
        // With no currencies the tabs are hidden, and updateHeaderVisibility then hides their
        // container too.
        if (currencyCodes.isEmpty()) {
            currencyTabs.setVisibility(View.GONE);
        } else {
            currencyTabs.setVisibility(View.VISIBLE);
            currencyTabs.removeAllTabs();
            for (CurrencyOffer currencyOffer : this.offers.maxCurrencyOffers.values()) {
                // The tab whose code equals sortMode.key is added as selected. onTabSelected then
                // sees an unchanged key and does nothing.
                currencyTabs.addTab(currencyTabs.newTab().setText(currencyOffer.getSymbol()),
                        currencyOffer.code.equals(sortMode.key));
            }
        }

        // finalize UI
        final boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Tab limit by layout: 7 for a large layout, 6 for landscape or a large screen, 4
        // otherwise. A portrait phone with 4 currencies reaches 4 and switches to scrollable tabs.
        final int maxFixedTabs = isLargeLayout ? 7 : (isLandscape || isLargeScreen) ? 6 : 4;
        if (currencyTabs.getTabCount() >= maxFixedTabs) {
            currencyTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Re-selecting the current tab after layout makes a scrollable TabLayout scroll it
            // into view.
            currencyTabs.post(new Runnable() {
                @Override
                public void run() {
                    final TabLayout.Tab selectedTab = currencyTabs.getTabAt(currencyTabs.getSelectedTabPosition());
                    if (selectedTab != null) {
                        selectedTab.select();
                    }
                }
            });
        } else {
            currencyTabs.setTabMode(TabLayout.MODE_FIXED);
        }

        updateHeaderVisibility();

        // update adapter and list
        adapter.updateOffers(this.offers, searchQuery);

        // check if any result can be shown
        if (hasOffers()) {
            if (cardsView.getVisibility() != View.VISIBLE) {
                // The first display cross-fades from the empty view; later updates just make sure
                // the empty view is hidden.
                AnimationHelper.crossFade(cardsView, emptyView, getResources().getInteger(R.integer.short_anim_time));
            } else {
                emptyView.setVisibility(View.GONE);
            }
            refreshLayout.setEnabled(true);
        } else {
            // actual update, no offers to show
            cardsView.setVisibility(View.GONE);
            // Offers loaded but empty: the empty view shows a message with a retry button that
            // calls loadOffers(true).
            emptyView.showMessageWithButton(getString(R.string.empty), getString(R.string.button), emptyButtonListener);
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(false);
        }
        // Rebuilds the options menu, which onCreateOptionsMenu skipped while offers was null.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Clears references to currently shown menu items
     */
    private void clearMenuItems() {
        sortMenuItem = null;
        mapMenuItem = null;
        if (searchView != null) {
            // Listeners are cleared before dropping references, so an old search view or menu item
            // cannot write into searchQuery or the map item later.
            searchView.setOnQueryTextListener(null);
            searchView = null;
        }
        if (searchMenuItem != null) {
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, null);
            searchMenuItem = null;
        }
    }

    /**
     * Initializes sorting machinery of the class with given parameters
     *
     * @param sort    column to sort by
     * @param reverse if sorting should be done in ascending order
     */
    protected final void initSort(final SortMode sort, boolean reverse) {
        // Both rate comparators are bound to sort.key, so changing currency needs a new map and a
        // new SortController. Keys 0 and 1 select OfferComparator columns and key 2 sorts by name.
        final SparseArray<Comparator<Offer>> map = new SparseArray<Comparator<Offer>>() {
            {
                put(0, new OfferComparator(sort.key, 0));
                put(1, new OfferComparator(sort.key, 1));
                put(2, new NameComparator());
            }
        };

        sortController = new SortController<>(getActivity(), map);
        // Selects sort.order with the given direction flag.
        sortController.setSelection(sort.order, reverse);
    }

    private Comparator<Offer> getSortComparator() {
        // When the controller is not ascending, the selected comparator is wrapped with
        // Collections.reverseOrder; otherwise it is used as is.
        return !sortController.isAscending() ? Collections.reverseOrder(sortController.getSelectedValue()) : sortController.getSelectedValue();
    }

    private boolean hasOffers() {
        // True only when offers are loaded and the full list is non-empty.
        return offers != null && !offers.offers.isEmpty();
    }

    /**
     * Animates tabs switching between in and out states depending on available space
     */
    private void updateHeaderVisibility() {
        // Hidden tabs hide the whole header. Otherwise the header is shown only if it is not
        // visible and sits at translation 0.
        if (currencyTabs.getVisibility() == View.GONE) {
            spinnersContainer.setVisibility(View.GONE);
        } else if (spinnersContainer.getVisibility() != View.VISIBLE && spinnersContainer.getTranslationY() == 0) {
            // show only if no active animations are running
            QuickReturnHeaderBehavior behavior;
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) spinnersContainer.getLayoutParams();
            // The behavior is created on first use. An existing one has its scroll delta and hide
            // and show flags reset, so a stale half-finished animation state does not act on the
            // header as it reappears.
            if (lp.getBehavior() == null) {
                behavior = new QuickReturnHeaderBehavior();
                lp.setBehavior(behavior);
            } else {
                behavior = (QuickReturnHeaderBehavior) lp.getBehavior();
                // reset all animation-related variables
                behavior.scrollDelta = 0;
                behavior.hiding = false;
                behavior.showing = false;
            }
            spinnersContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows offers on the map
     *
     * @param offers    loaded offers
     * @param selection index of selected offer or {@code -1} if none
     */
    private void openMap(CompositeOffers offers, int selection) {
        // check and report if google maps are not available
        if (GooglePlayHelper.isGooglePlayServicesAvailable(getContext())) {
            startActivity(SecondaryActivity.createIntent(getActivity(), ExchangeMapFragment.class,
                    ExchangeMapFragment.createArguments(offers, selection)));
        } else {
            AlertDialog.Builder fail = new AlertDialog.Builder(getContext());
            fail.setMessage(R.string.google_maps_error).setPositiveButton(R.string.ok, null);
            fail.create().show();
        }
    }

    /**
     * Shows errors in the empty view with a retry button while there are no offers, and as a
     * snackbar over the existing cards otherwise.
     */
    private ErrorHandler.ErrorDisplayer errorDisplayer = new ErrorHandler.ErrorDisplayer() {
        @Override
        public final void display(String message) {
            if (!hasOffers()) {
                emptyView.showMessageWithButton(message, getString(R.string.button), emptyButtonListener);
            } else {
                snackbarHost.getSnackbarDisplayer().showMessage(message);
            }
        }
    };

    private ExchangeOfferCardView.OnPhoneClickListener phoneClickListener = new ExchangeOfferCardView.OnPhoneClickListener() {
        @Override
        public final void onPhoneClick(ExchangeOfferCardView view) {
            // Only adapter positions above 0 are looked up as offers.
            final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            if (position > 0) {
                final Offer offer = adapter.getOffer(position);
                // The phones controller is created in onAttach and cleared in onDetach.
                phonesController.showPhones(offer);
            }
        }
    };

    private ExchangeOfferCardView.OnAddressClickListener addressClickListener = new ExchangeOfferCardView.OnAddressClickListener() {
        @Override
        public final void onAddressClick(ExchangeOfferCardView view) {
            final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            if (position > 0) {
                final Offer offer = adapter.getOffer(position);
                // The selection index refers to the full loaded list passed to the map, not to the
                // sorted and filtered adapter position. indexOf gives -1 if the offer is not in
                // that list.
                int index = offers.offers.indexOf(offer);
                openMap(offers, index);
            }
        }
    };

    /**
     * {@linkplain SearchView} query change listener
     */
    private class MyQueryTextListener implements SearchView.OnQueryTextListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submit is consumed with no action, since filtering already follows every text
            // change.
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onQueryTextChange(String newText) {
            // The query is stored even without offers, so it is applied when offers arrive through
            // updateOffers.
            searchQuery = newText;
            if (hasOffers()) {
                adapter.getFilter().filter(searchQuery);
                scrollPosition = 0;
                return true;
            } else {
                // Returning false leaves the change to the SearchView's default handling when
                // there is nothing to filter.
                return false;
            }
        }
    }

    /**
     * Posted from onCreateOptionsMenu to hide the map item after the search view has been expanded
     * for a restored query.
     */
    private class MapHideRunnable implements Runnable {
        @Override
        public void run() {
            if (mapMenuItem != null) {
                mapMenuItem.setVisible(false);
            }
        }
    }

    private class MyActionExpandListener implements MenuItemCompat.OnActionExpandListener {
        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            // The map item is hidden while search is expanded, and returning true allows the
            // expansion.
            if (mapMenuItem != null) {
                mapMenuItem.setVisible(false);
            }
            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            if (mapMenuItem != null) {
                mapMenuItem.setVisible(true);
            }
            // trigger cards restore without the query
            searchView.setQuery("", false);
            return true;
        }
    }

    /**
     * Map action item of the current menu, or null while no menu is built.
     */
    private MenuItem mapMenuItem;

    private MapHideRunnable mapHideRunnable = new MapHideRunnable();
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Swipe-to-refresh is allowed only while the adapter has rows.
            refreshLayout.setEnabled(adapter.getItemCount() > 0);

            if (scrollPosition >= 0) {
                // Clamps the pending target to the last row. A target of 10 with 3 rows scrolls to
                // 2; the target is then reset to -1 so later changes do not scroll.
                scrollPosition = Math.min(scrollPosition, adapter.getItemCount() - 1);
                layoutManager.scrollToPosition(scrollPosition);
                // The header is pulled fully back in before updateHeaderVisibility, which only
                // shows it at translation 0.
                spinnersContainer.setTranslationY(0);

                updateHeaderVisibility();

                scrollPosition = -1;
            }
        }
    };

    /**
     * Swipe to refresh handler
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onRefresh() {
            // Loads again with true, the same call the empty view retry button makes.
            presenter.loadOffers(true);
        }
    }

    /**
     * Handles clicks to the empty view button
     */
    private class EmptyButtonClickListener implements View.OnClickListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onClick(View v) {
            presenter.loadOffers(true);
        }
    }

    /**
     * Handles clicks to currency buttons
     */
    private class CurrencyClickListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab position indexes currencyCodes, which shares its order with the tabs.
            String code = currencyCodes.get(tab.getPosition());
            if (!sortMode.key.equals(code)) {
                // Keeps the sort column, switches currency and rebuilds comparators for the new
                // code with the current direction. The list is then refiltered and scrolled to the
                // top.
                sortMode = new SortMode(code, sortMode.order);
                initSort(sortMode, sortController.isAscending());
                adapter.setSort(getSortComparator(), sortMode, sortController.isAscending());
                adapter.getFilter().filter(searchQuery);

                scrollPosition = 0;

                // track application usage
                WeltelorAnalytics.getInstance().logContentView(createContentViewEvent());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final ContentViewEvent createContentViewEvent() {
        final ContentViewEvent event = new ContentViewEvent();
        event.contentName = "Exchange Offers";
        event.contentType = "Exchange";
        // The event carries the orientation, the current currency code and the city code.
        return event.putAttribute("InterfaceOrientation", getOrientationName())
                .putAttribute("Exchange Currency", sortMode.key)
                .putAttribute("Exchange City", city.code);
    }

    // NOTE: disable the default behavior
    @Override
    protected final void trackContentView() {
    }

    /**
     * Adds the header height to the top offset of the first row of cards. With spacing 8 px and
     * headerHeight 48 px, position 0 gets a top offset of 56 px.
     */
    private static class CustomItemDecoration extends GridItemDecoration {
        int headerHeight = 0;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            final int position = parent.getChildLayoutPosition(view);
            // Only positions below spanCount form the first row; with spanCount 1 that is position
            // 0 alone.
            if (position >= 0 && position < spanCount) {
                outRect.top = spacing + headerHeight;
            }
        }
    }
}
