/*
 * Shows the weather for the chosen city as a list of cards and keeps it in step with a
 * WeatherViewPresenter. The presenter is injected through the host activity's component in
 * onActivityCreated. It is attached in onStart (only when hardWorkAllowed) and detached in onStop,
 * and while attached it calls back into showLoading, showWeather, showError and showNoNetwork.
 * Pull-to-refresh asks the presenter for remote data. Tapping the city card opens
 * WeatherCityActivity with request code 1, and an OK result reloads local data if the default city
 * changed. The set of expanded cards survives recreation through the saved-state key
 * "wa:expanded".
 */
package ru.weltelor.android.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.WeatherCityActivity;
import ru.weltelor.android.news.adapters.WeatherAdapter;
import ru.weltelor.android.news.app.weather.CompositeWeather;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.presentation.injection.component.WeatherFragmentComponent;
import ru.weltelor.android.news.presentation.weather.BaseWeatherView;
import ru.weltelor.android.news.presentation.weather.WeatherViewPresenter;
import ru.weltelor.android.news.utils.SwipeAwareScrollListener;
import ru.weltelor.android.news.utils.SwipeRefreshLayoutTarget;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.view.EmptyView;
import ru.weltelor.android.utils.library.view.SpacingItemDecoration;

/**
 * The host activity must implement Callbacks, since onAttach casts it and onActivityCreated
 * injects through it.
 */
public class WeatherFragment extends CommonFragment implements BaseWeatherView {

    /**
     * Filled in by injectWeatherFragment in onActivityCreated, so it is null before that point,
     * which is why showEmptyQuery checks it.
     */
    @Inject
    WeatherViewPresenter presenter;

    private WeatherAdapter adapter;

    private RecyclerView recyclerView;

    private EmptyView emptyView;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Last data passed to showWeather; it stays null until the first result arrives, and
     * showLoading uses that to choose between the full-screen empty state and the refresh spinner.
     */
    private CompositeWeather weather;

    /**
     * Set from the host activity while attached and cleared in onDetach.
     */
    private Callbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement Callbacks.
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_weather, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.cards_content);
        recyclerView.setHasFixedSize(true);
        // Hidden until the first showWeather call cross-fades it in over the empty view.
        recyclerView.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager;
        if (isLargeLayout) {
            // на широком экране используем StaggeredGridLayoutManager с двумя колонками
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            // One column on normal screens.
            layoutManager = new LinearLayoutManager(getActivity());
        }
        recyclerView.setLayoutManager(layoutManager);

        adapter = new WeatherAdapter(getContext());
        adapter.cityClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WeatherCityActivity.createIntent(getContext(), true);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        };
        // Expanded positions are restored before setAdapter, so the first bind already sees them.
        if (savedInstanceState != null) {
            ArrayList<Integer> expanded = savedInstanceState.getIntegerArrayList("wa:expanded");
            if (expanded != null) {
                adapter.expandedItems.addAll(expanded);
            }
        }
        recyclerView.setAdapter(adapter);

        // Half of cards_spacing is passed; for example, a 16px dimension gives 8.
        SpacingItemDecoration decoration = new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.cards_spacing) / 2);
        recyclerView.addItemDecoration(decoration);
        int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.recycler_padding_horizontal);
        recyclerView.setPadding(paddingHorizontal,
                recyclerView.getPaddingTop(),
                paddingHorizontal,
                recyclerView.getPaddingBottom());

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ptr_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener());
        refreshLayout.setColorSchemeResources(R.color.accent);
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.disabled);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 128dp converted to pixels; at density 2.0 the user must pull 256px before a refresh
        // starts.
        refreshLayout.setDistanceToTriggerSync((int) (128 * metrics.density));
        recyclerView.addOnScrollListener(new SwipeAwareScrollListener(new SwipeRefreshLayoutTarget(refreshLayout)));

        emptyView = (EmptyView) view.findViewById(R.id.empty);
        // Shown by showLoading only when no data has been loaded yet.
        emptyView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the window background that onActivityCreated replaced with the gray card
        // background.
        setDefaultBackground();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowBackground(R.color.bg_cards_gray);
        setTitle(R.string.nd_weather);
        // Injection happens here because onActivityCreated runs before onStart, which is the first
        // place the presenter is used.
        callbacks.getWeatherFragmentComponent().injectWeatherFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When hardWorkAllowed is false the presenter is not attached here; showEmptyQuery can
        // attach it later.
        if (hardWorkAllowed) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null leaves the presenter without this fragment as its view between onStop and
        // the next onStart.
        presenter.attachView(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a new ArrayList because putIntegerArrayList takes only that type;
        // onCreateView reads it back under the same key.
        outState.putIntegerArrayList("wa:expanded", new ArrayList<>(adapter.expandedItems));
    }

    /**
     * Callback for the result from starting the WeatherCityActivity
     *
     * @param requestCode
     *         The integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * @param resultCode
     *         The integer result code returned by the child activity through its setResult().
     * @param data
     *         An Intent, which can return result data to the caller (various data can be attached).
     * @see Activity#setResult(int)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reload happens only when the result is OK, the presenter already holds weather, and
        // the default city's alias differs from the alias of the loaded city. If no weather was
        // loaded yet, nothing is done here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // перезагружаем погоду, если выбран другой город
            if (presenter.weather != null
                    && !presenter.weatherManager.getDefaultCity().getAlias().equals(presenter.weather.items.getCity().getAlias())) {
                presenter.release();
                presenter.weather = null;
                presenter.loadLocal();
            }
        }
    }

    @Override
    protected String getAnalyticsName() {
        return "WeatherFrag";
    }

    @Override
    protected ContentViewEvent createContentViewEvent() {
        ContentViewEvent event = new ContentViewEvent();
        event.contentName = "Weather";
        return event.putAttribute("InterfaceOrientation", getOrientationName());
    }

    @Override
    public void onCleanup() {
        // Releases the presenter's work when the fragment is cleaned up.
        presenter.release();
    }

    @Override
    protected void showEmptyQuery() {
        // привязываем presenter, если он ещё не связан с этим видом
        if (presenter != null && presenter.view != this) {
            presenter.attachView(this);
        }
    }

    @Override
    public void showNoNetwork() {
        snackbarHost.getSnackbarDisplayer().showMessageRes(R.string.offline);
        // Stops the spinner so a failed pull-to-refresh does not keep spinning.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // On the first load there are no cards to keep, so the empty view shows a blank message
        // and pull-to-refresh is disabled. On later loads the cards stay and only the spinner
        // runs.
        if (weather == null) {
            recyclerView.setVisibility(View.GONE);
            emptyView.showMessage("");
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(Throwable e) {
        // The error is reported to Crashlytics before the user sees the snackbar.
        Crashlytics.logException(e);
        snackbarHost.getSnackbarDisplayer().showMessageRes(R.string.error_load_weather);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showWeather(CompositeWeather weather) {
        refreshLayout.setRefreshing(false);

        this.weather = weather;
        WeatherItems items = this.weather.items;
        GregorianCalendar updateTime = this.weather.updateTime;
        // The list is rebuilt from scratch on every call. With current data it holds a date row,
        // the current card, then one card per forecast day; for example, five forecast days give
        // seven items.
        adapter.items.clear();
        if (items.getCurrent() != null) {
            adapter.items.add(adapter.new DateItem(updateTime));
            adapter.items.add(adapter.new CurrentWeatherItem(items.getCurrent(), items.getCity()));
            for (WeatherItemDay day : items.getForecasts()) {
                adapter.items.add(adapter.new ForecastWeatherItem(day));
            }
        } else {
            // Without current data only a date row with no time and a current card with no weather
            // but the city are shown.
            adapter.items.add(adapter.new DateItem(null));
            adapter.items.add(adapter.new CurrentWeatherItem(null, items.getCity()));
        }
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        // On the first data the list is cross-faded in over the empty view; after that the empty
        // view only needs hiding.
        if (recyclerView.getVisibility() != View.VISIBLE) {
            AnimationHelper.crossFade(recyclerView, emptyView, getResources().getInteger(R.integer.short_anim_time));
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Re-enables pull-to-refresh, which showLoading turns off during the first load.
        refreshLayout.setEnabled(true);
    }

    /**
     * Swipe-to-refresh always asks the presenter for remote data.
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            presenter.loadRemote();
        }
    }

    /**
     * Implemented by the host activity to supply the Dagger component that injects this fragment.
     */
    public interface Callbacks {
        WeatherFragmentComponent getWeatherFragmentComponent();

    }
}
