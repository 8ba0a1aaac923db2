/*
 * Shows weather for the stored city by reading local data first and refreshing from the network
 * when that data is not marked as cached. loadLocal and loadRemote each guard against duplicate
 * requests with their own flag. A successful remote fetch calls loadLocal again, so the view is
 * fed from local data. Detaching swaps in a stub view that records the last error, and the next
 * real view receives that error once no load is running. release resets both flags and clears both
 * interactors' subscriptions but keeps the last weather.
 */
package ru.weltelor.android.news.presentation.weather;

import javax.inject.Inject;

import ru.weltelor.android.news.app.weather.CompositeWeather;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherItems;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class WeatherViewPresenter extends BasePresenter<BaseWeatherView> {

    /**
     * Last result of local loading. It is null until the first local result and is kept across
     * view changes.
     */
    public CompositeWeather weather;
    private boolean localLoading = false;
    private boolean remoteLoading = false;
    private final WeatherInteractor weatherInteractor;
    private final WeatherLocalInteractor localInteractor;
    private final NetworkNotificationManager networkManager;
    public final WeatherManager weatherManager;

    @Inject
    public WeatherViewPresenter(WeatherInteractor weatherInteractor, WeatherLocalInteractor localInteractor,
                                NetworkNotificationManager networkManager, WeatherManager weatherManager) {
        this.weatherInteractor = weatherInteractor;
        this.localInteractor = localInteractor;
        this.networkManager = networkManager;
        this.weatherManager = weatherManager;
    }

    @Override
    public final void attachView(BaseWeatherView view) {
        StubWeatherView stubView = null;
        if (view == null) {
            super.attachView(new StubWeatherView());
            return;
        } else {
            // The previous view is kept only if it is a stub left by a detach, since only a stub
            // holds an error to pass on.
            if (this.view == null || !(this.view instanceof StubWeatherView)) {
                stubView = null;
            } else {
                stubView = (StubWeatherView) this.view;
            }
        }
        super.attachView(view);

        // When weather is already held, the view is filled at once instead of reloading. A remote
        // load that is still running just shows loading again.
        if (weather != null) {
            view.showWeather(weather);
            if (remoteLoading) {
                view.showLoading();
            } else if (!weather.fromCache) {
                loadRemote();
            }
        } else {
            loadLocal();
        }
        // an error reported while only the stub was attached is passed on to the new view
        if (stubView != null && !localLoading && !remoteLoading && stubView.error != null) {
            view.showError(stubView.error);
        }
    }

    public final void loadLocal() {
        view.showLoading();
        // showLoading runs even when a load is already running, so a newly attached view still
        // gets the indicator.
        if (!localLoading) {
            // Set before execute, so a result delivered during execute leaves it false.
            localLoading = true;
            localInteractor.execute(null, new SimpleSubscriber<CompositeWeather>() {
                @Override
                public void onNext(CompositeWeather weather) {
                    localLoading = false;
                    WeatherViewPresenter.this.weather = weather;
                    view.showWeather(WeatherViewPresenter.this.weather);
                    // fromCache false starts a remote refresh. A result with fromCache true ends
                    // the chain here.
                    if (!WeatherViewPresenter.this.weather.fromCache) {
                        loadRemote();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    localLoading = false;

                    view.showError(e);
                }
            });
        }
    }

    public final void loadRemote() {
        if (remoteLoading) {
            view.showLoading();
        } else {
            // When offline, remoteLoading stays false, so a later call tries again instead of
            // waiting.
            if (!networkManager.isNetworkAvailable()) {
                view.showNoNetwork();
                return;
            }

            view.showLoading();
            remoteLoading = true; // TODO костыль на случай смены вью до ответа от интерактора
            // weather must be non-null here, since the city comes from its items.
            weatherInteractor.execute(weather.items.getCity(), new SimpleSubscriber<WeatherItems>() {
                @Override
                public void onNext(WeatherItems items) {
                    remoteLoading = false;
                    loadLocal(); // update local and show
                }

                @Override
                public void onError(Throwable e) {
                    remoteLoading = false;

                    view.showError(e);
                }
            });
        }
    }

    public final void release() {
        // weather is kept, so the next attach shows it at once.
        remoteLoading = false;
        localLoading = false;
        weatherInteractor.subscriptions.clear();
        localInteractor.subscriptions.clear();
    }

    private class StubWeatherView implements BaseWeatherView {

        /**
         * Only the most recent error is kept; later ones overwrite it.
         */
        Throwable error;

        @Override
        public final void showError(Throwable e) {
            this.error = e;
        }

        @Override
        public final void showWeather(CompositeWeather weather) {

        }

        @Override
        public final void showNoNetwork() {

        }

        @Override
        public final void showLoading() {

        }
    }
}
