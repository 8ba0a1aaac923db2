/*
 * Lets the user pick a city, either from the full list produced by a loader or from search results
 * that the presenter delivers while the user types. Dependencies are injected through the host's
 * component in onActivityCreated, before the loader starts and before onStart attaches this view
 * to the presenter. SearchView text is debounced and passed to presenter.search, which answers
 * through the show* methods. A tapped city goes to the host through onCitySelected, after
 * forgetCity when the fragment was opened to change the current city.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.weather.WeatherCitiesLoader;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.presentation.injection.component.WeatherCityFragmentComponent;
import ru.weltelor.android.news.presentation.weather.BaseWeatherCityView;
import ru.weltelor.android.news.presentation.weather.WeatherCityViewPresenter;
import ru.weltelor.android.news.utils.CitiesAdapter;
import ru.weltelor.android.news.utils.SearchViewHelper;
import ru.weltelor.android.news.utils.TextViewTextOnSubscribe;
import ru.weltelor.android.utils.library.view.EmptyView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OperatorDebounceWithTime;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WeatherCityFragment extends BaseFragment
        implements LoaderManager.LoaderCallbacks, MenuItemCompat.OnActionExpandListener,
        AdapterView.OnItemClickListener,
        BaseWeatherCityView {

    /**
     * The host activity must implement this; onAttach casts to it without a check.
     */
    public interface Callbacks {
        void onCitySelected(City city);
        WeatherCityFragmentComponent getAuthComponent();
    }

    private EmptyView emptyView;
    private CitiesAdapter citiesAdapter;
    @Inject
    WeatherManager weatherManager;
    @Inject
    WeatherCityViewPresenter presenter;

    /**
     * Null until the loader delivers, and set back to null on retry; refreshCityList treats null
     * as still loading.
     */
    private List<City> cities;

    private Callbacks callbacks;

    /**
     * The last debounced search text; it is put back into the SearchView when the menu is rebuilt
     * and reused by the retry buttons.
     */
    String query = "";
    boolean searchFocused = false;
    private boolean searchExpanded = false;

    // флаг от того, что мы выбираем новый город вместо текущего, определяет, чтобы сделать после выбора
    private boolean changeCity = false;

    /**
     * Holds the search-text subscription; it is cleared before each re-subscription and in
     * onDestroyView, so rebuilt menus do not stack listeners.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The loader from onCreateLoader delivers a List<City>, so the unchecked cast holds.
        cities = (List<City>) data;
        // A late full list replaces the display only when nothing is shown and no query is active,
        // so search results are not overwritten.
        if(citiesAdapter.getCount() == 0 && TextUtils.isEmpty(query)) {
            refreshCityList();
        }
    }

    public static WeatherCityFragment newInstance(boolean forChange) {
        Bundle args = new Bundle();
        args.putBoolean("change_city", forChange);
        WeatherCityFragment fragment = new WeatherCityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            changeCity = getArguments().getBoolean("change_city");
        }


        if (savedInstanceState != null) {
            searchFocused = savedInstanceState.getBoolean("focused");
            searchExpanded = savedInstanceState.getBoolean("expanded");
        }

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_city_list, container, false);

        ListView list = (ListView) rootView.findViewById(R.id.fragment_city_list_list);
        list.setOnItemClickListener(this);
        citiesAdapter = new CitiesAdapter(getContext());
        list.setAdapter(citiesAdapter);

        emptyView = (EmptyView) rootView.findViewById(R.id.fragment_city_list_empty);
        // setEmptyView shows emptyView whenever the adapter is empty, so every state message below
        // appears only with an empty list.
        emptyView.showLoading("");
        list.setEmptyView(emptyView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.city_choice);
        // Fields must be injected here, before the loader starts and before onStart uses the
        // presenter.
        callbacks.getAuthComponent().injectWeatherCityFragment(this);
        // initLoader reuses an existing loader across recreation and may deliver its cached data
        // straight away.
        getLoaderManager().initLoader(WeatherCitiesLoader.uniqueId, null, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the view while stopped; onStart attaches it again.
        presenter.attachView((BaseWeatherCityView) null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("focused", searchFocused);
        outState.putBoolean("expanded", searchExpanded);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_cities_list, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setQueryHint(searchView.getResources().getString(R.string.city_search));
        // Restores the last query without submitting it.
        searchView.setQuery(query, false);
        SearchViewHelper.removeSearchViewInsets(searchView);

        // надо раскрыть поиск при повороте
        if (searchExpanded) {
            // Re-expands the search after recreation, and drops focus if it did not have focus
            // before.
            MenuItemCompat.expandActionView(searchMenuItem);
            if (!searchFocused) {
                searchView.clearFocus();
            }
        }

        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);

        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Tracked so onSaveInstanceState can keep the focus state.
                searchFocused = hasFocus;
            }
        });

        subscriptions.clear();

        // A text change is passed on only after 300 ms with no further change. For example, typing
        // "Mos" quickly gives a single search for "Mos". observeOn moves the handler back to the
        // main thread from the computation scheduler.
        subscriptions.add(Observable.create(new TextViewTextOnSubscribe(textView))
                .lift(new OperatorDebounceWithTime(300, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        query = s;
                        presenter.search(s);
                    }
                }));

    }

    @Override
    protected final String getAnalyticsName() {
        return "WeatherCityFragment";
    }

    @Override
    protected final void onCleanup() {
        // Resets the presenter when BaseFragment asks for cleanup.
        presenter.reset();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = citiesAdapter.getCity(position);
        if (changeCity) {
            // In change mode the chosen city is passed to forgetCity before the host is told.
            weatherManager.forgetCity(city);
        }
        callbacks.onCitySelected(city);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        searchExpanded = true;
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        SearchView view = (SearchView) item.getActionView();
        // Collapsing clears the search text and marks search as closed for state saving.
        view.setQuery("", false);
        searchExpanded = false;
        return true;
    }

    @Override
    public Loader<List<City>> onCreateLoader(int id, Bundle args) {
        return new WeatherCitiesLoader(getActivity());
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public final void showSearchQuery(String query) {
        this.query = query;
    }

    @Override
    public final void showEmptyQuery() {
        // An empty query goes back to the loaded full list.
        refreshCityList();
    }

    @Override
    public final void showNoNetwork() {
        // Emptying the adapter makes the offline message visible; its button repeats the search
        // with the current query.
        citiesAdapter.setCities(Collections.emptyList());
        emptyView.showMessageWithButton(getString(R.string.offline),
                getString(R.string.button),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.search(query);
                    }
                });
    }

    @Override
    public final void showLoading() {
        citiesAdapter.setCities(Collections.emptyList());
        emptyView.showLoading("");
    }

    @Override
    public final void showError() {
        // The adapter is left as it is; the button retries the current query.
        emptyView.showMessageWithButton(getString(R.string.error_weather_city_search),
                getString(R.string.button),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.search(query);
                    }
                });
    }

    @Override
    public final void showCities(List<City> cities) {
        citiesAdapter.setCities(cities);
        // This message is visible only when the result list is empty.
        emptyView.showMessage(getString(R.string.empty));
    }

    private void refreshCityList() {
        // Null means the loader has not delivered yet, so the loading state is shown.
        if (cities == null) {
            citiesAdapter.setCities(Collections.<City>emptyList());
            emptyView.showLoading("");
        } else {
            citiesAdapter.setCities(cities);

            // Retry sets cities to null and makes the loader reload; the adapter is already empty,
            // so onLoadFinished refreshes the list again.
            if (cities.isEmpty()) {
                emptyView.showMessageWithButton(getString(R.string.error_cities_loading),
                        getString(R.string.button),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                emptyView.showLoading("");
                                cities = null;
                                getLoaderManager().getLoader(WeatherCitiesLoader.uniqueId).onContentChanged();
                            }
                        });
            }
        }
    }
}
