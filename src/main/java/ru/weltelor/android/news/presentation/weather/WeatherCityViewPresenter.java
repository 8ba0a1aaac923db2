/*
 * Runs a city search for a typed query and keeps the query, result list and loading flag so a
 * newly attached view can be restored. search drops earlier work through reset, checks the
 * network, and starts the interactor. The interactor's callbacks write the results back and notify
 * whichever view is attached at that moment. A null view is replaced by a stub that ignores every
 * call.
 */
package ru.weltelor.android.news.presentation.weather;

import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class WeatherCityViewPresenter extends BasePresenter<BaseWeatherCityView> {

    private boolean loading;
    private String query;
    private List<City> cities;
    private final WeatherCitiesInteractor interactor;
    private final NetworkNotificationManager networkManager;

    @Inject
    public WeatherCityViewPresenter(WeatherCitiesInteractor interactor, NetworkNotificationManager networkManager) {
        this.interactor = interactor;
        this.networkManager = networkManager;
    }

    @Override
    public final void attachView(BaseWeatherCityView view) {
        // Callbacks use the view field directly, so the stub keeps them from calling into null
        // after detach.
        if (view == null) {
            view = new StubWeatherCityView();
        }
        super.attachView(view);

        if (query != null) {
            view.showSearchQuery(query);
            if (cities != null) {
                view.showCities(cities);
            }
        }
        if (loading) {
            view.showLoading();
        }
    }

    public final void search(final String query) {
        // A repeat of the query still in flight only shows loading again. For example, typing
        // "Mos" twice before results arrive starts one request, not two.
        if (query.equals(this.query) && cities == null && loading) {
            view.showLoading();
        } else {
            reset();
            // query must not be null. An empty string is stored but starts no request.
            if (query.length() == 0) {
                this.query = query;
                view.showEmptyQuery();
            } else {
                if (!networkManager.isNetworkAvailable()) {
                    view.showNoNetwork();
                    // Returns with query still null after reset, so a later identical search is
                    // not treated as in flight.
                    return;
                }

                view.showLoading();
                // Set before execute, so a result delivered during execute is kept.
                this.query = query;
                cities = null;
                loading = true;
                interactor.execute(query, new SimpleSubscriber<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        loading = false;

                        WeatherCityViewPresenter.this.cities = cities;
                        view.showCities(cities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;

                        view.showError();
                    }
                });
            }
        }
    }

    public final void reset() {
        // Called by search before every new query, so old results, the flag and the interactor's
        // subscriptions are dropped together.
        loading = false;
        query = null;
        cities = null;
        interactor.subscriptions.clear();
    }

    private class StubWeatherCityView implements BaseWeatherCityView {
        @Override
        public final void showSearchQuery(String query) {

        }

        @Override
        public final void showCities(List<City> cities) {

        }

        @Override
        public final void showEmptyQuery() {

        }

        @Override
        public final void showNoNetwork() {

        }

        @Override
        public final void showLoading() {

        }

        @Override
        public final void showError() {

        }
    }
}
