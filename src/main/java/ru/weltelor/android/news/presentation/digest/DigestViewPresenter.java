/*
 * Loads news digests in two stages, a local read through DigestLocalInteractor and a network
 * partial load through DigestInteractor, and pushes results to a view that may detach and
 * reattach. A placeholder view is attached from construction and whenever a null view is passed;
 * it buffers errors, partial data and per-article flags for replay to the next real view. Two
 * flags stop a second request of a kind from starting while one is pending, and cached digests are
 * reused only while city, exchange city and visible themes match.
 */
package ru.weltelor.android.news.presentation.digest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.CompositeDigests;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;
import ru.weltelor.android.news.domain.digest.DigestParams;
import ru.weltelor.android.news.domain.digest.DigestPartialData;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.subscriptions.CompositeSubscription;

public class DigestViewPresenter extends BasePresenter<BaseDigestView> {
    /**
     * Null until the first local load and after reload; loadPartialDigests, isCityChanged and
     * arePreferencesChanged dereference it, so they need it loaded.
     */
    public CompositeDigests digests;
    /**
     * True while a local load is pending; also suppresses the placeholder replay in attachView.
     */
    private boolean digestsRequested = false;
    /**
     * True while a partial load is pending; callers then only show progress.
     */
    private boolean partialRequested = false;
    private final DigestInteractor digestInteractor;
    private final DigestLocalInteractor digestLocalInteractor;
    public final EventBus eventBus;
    private final NetworkNotificationManager networkNotificationManager;
    private final ExchangeManager exchangeManager;
    private final WeatherManager weatherManager;
    private final UserPreferencesInfoStorage userPreferencesInfoStorage;
    public CompositeSubscription subscriptions;

    @Inject
    public DigestViewPresenter(DigestInteractor digestInteractor, DigestLocalInteractor digestLocalInteractor, EventBus eventBus, NetworkNotificationManager networkNotificationManager, ExchangeManager exchangeManager, WeatherManager weatherManager, UserPreferencesInfoStorage userPreferencesInfoStorage) {
        this.digestInteractor = digestInteractor;
        this.digestLocalInteractor = digestLocalInteractor;
        this.eventBus = eventBus;
        this.networkNotificationManager = networkNotificationManager;
        this.exchangeManager = exchangeManager;
        this.weatherManager = weatherManager;
        this.userPreferencesInfoStorage = userPreferencesInfoStorage;
        this.subscriptions = new CompositeSubscription();
        // Attached before any real view so callbacks arriving earlier are buffered instead of
        // lost.
        super.attachView(new StubDigestView());
    }

    @Override // ru.weltelor.android.utils.library.presentation.common.BasePresenter
    public final void attachView(BaseDigestView view) {
        boolean changed;
        StubDigestView stubView = null;
        // Swaps in a fresh placeholder and returns, so an earlier placeholder's buffer is
        // discarded and no load starts.
        if (view == null) {
            super.attachView(new StubDigestView());
            return;
        }
        if (this.view != null && (this.view instanceof StubDigestView)) {
            stubView = (StubDigestView) this.view;
        }
        super.attachView(view);
        if (this.digests != null) {
            // City is checked first; only if it matches is the exchange city code compared, and
            // either mismatch counts as a change.
            if (!isCityChanged()) {
                changed = !this.exchangeManager.getCurrentCity().code.equals(this.digests.exchangeInfo.code);
            } else {
                changed = true;
            }
            // Cached digests are reused only while city, exchange and themes are unchanged
            if (!changed && !arePreferencesChanged()) {
                view.showDigests(this.digests);
                // A pending partial load will report to this view, so only progress is shown;
                // otherwise an incomplete digest starts a non-forced partial load.
                if (this.partialRequested) {
                    view.showProgress();
                } else if (!this.digests.complete) {
                    loadPartialDigests(false);
                }
            } else {
                reload();
            }
        } else {
            // Nothing cached: load locally, then partially if the result is incomplete.
            loadDigests(true);
        }
        // If a local load is still pending here, nothing is replayed. Otherwise flags go first,
        // then partial data, which wins over an error, unless a partial load is pending.
        if (stubView != null && !this.digestsRequested) {
            HashMap<Long, Boolean> map = stubView.favorites;
            for (Map.Entry<Long, Boolean> entry : map.entrySet()) {
                view.setFavorite(entry.getKey().longValue(), entry.getValue().booleanValue());
            }
            HashMap<Long, Boolean> readStates = stubView.readStates;
            for (Map.Entry<Long, Boolean> readEntry : readStates.entrySet()) {
                view.setRead(readEntry.getKey().longValue(), readEntry.getValue().booleanValue());
            }
            if (!this.partialRequested) {
                if (stubView.partialData != null) {
                    view.showPartialData(stubView.partialData);
                } else if (stubView.error != null) {
                    view.showError(stubView.error);
                }
            }
        }
    }

    public final void loadDigests(final boolean loadPartial) {
        // Progress shows on every call, but no new load starts while one is pending.
        this.view.showProgress();
        if (!this.digestsRequested) {
            // Set before execute so a synchronous onNext clearing it is not undone afterwards.
            this.digestsRequested = true;
            this.digestLocalInteractor.execute(null, new SimpleSubscriber<CompositeDigests>() {
                @Override
                public void onNext(CompositeDigests d) {
                    DigestViewPresenter.this.digestsRequested = false;
                    DigestViewPresenter.this.digests = d;
                    DigestViewPresenter.this.view.showDigests(DigestViewPresenter.this.digests);
                    // Example: loadDigests(true) with complete false chains
                    // loadPartialDigests(false); loadDigests(false) only refreshes the view.
                    if (loadPartial && !DigestViewPresenter.this.digests.complete) {
                        DigestViewPresenter.this.loadPartialDigests(false);
                    }
                }
            });
        }
    }

    public final void loadPartialDigests(boolean forcibly) {
        if (this.partialRequested) {
            this.view.showProgress();
        } else if (!this.networkNotificationManager.isNetworkAvailable()) {
            this.view.showNoNetwork();
        } else {
            this.view.showProgress();
            // Built from the cached digests, so digests must be loaded; forcibly passes through
            // unchanged.
            DigestParams params = new DigestParams(this.digests.themes, this.digests.city, this.digests.exchangeInfo, forcibly);
            this.partialRequested = true;
            this.digestInteractor.execute(params, new SimpleSubscriber<DigestPartialData>() {
                @Override
                public void onNext(DigestPartialData data) {
                    DigestViewPresenter.this.partialRequested = false;
                    // Partial data reaches the view only when it carries errors.
                    if (!data.errors.isEmpty()) {
                        DigestViewPresenter.this.view.showPartialData(data);
                    }
                    // The reread passes false so it cannot chain another partial load and loop.
                    if (!data.isComplete()) {
                        DigestViewPresenter.this.loadDigests(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    DigestViewPresenter.this.partialRequested = false;
                    DigestViewPresenter.this.view.showError(e);
                }
            });
        }
    }

    /**
     * Clears both pending flags and the interactors' subscriptions so the next load starts a fresh
     * request; digests and the view are untouched.
     */
    public final void reset() {
        this.digestsRequested = false;
        this.partialRequested = false;
        this.digestInteractor.subscriptions.clear();
        this.digestLocalInteractor.subscriptions.clear();
    }

    public final void reload() {
        reset();
        this.digests = null;
        loadDigests(true);
    }

    public final boolean isCityChanged() {
        // Compared by alias, so distinct city objects with equal aliases count as unchanged.
        return !this.weatherManager.getDefaultCity().getAlias().equals(this.digests.city.getAlias());
    }

    public final boolean arePreferencesChanged() {
        List<String> themes = this.userPreferencesInfoStorage.getOrderedThemes();
        // Filters in place, keeping order, then List.equals compares. Example: ordered [a, b, c],
        // visible {c, a} gives [a, c]; cached [a, c] is unchanged, cached [c, a] is changed.
        themes.retainAll(this.userPreferencesInfoStorage.getVisibleThemes());
        return !themes.equals(this.digests.themes);
    }

    /**
     * Placeholder keeping the last error, last partial data and the latest flags per article id;
     * progress, offline and digest calls are dropped, since attachView derives those from
     * presenter state.
     */
    private class StubDigestView implements BaseDigestView {
        Throwable error;
        DigestPartialData partialData;
        HashMap<Long, Boolean> favorites = new HashMap<>();
        HashMap<Long, Boolean> readStates = new HashMap<>();

        private StubDigestView() {
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void showNoNetwork() {
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void showProgress() {
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void showError(Throwable error) {
            this.error = error;
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void showDigests(CompositeDigests digests) {
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void showPartialData(DigestPartialData partialData) {
            this.partialData = partialData;
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void setFavorite(long id, boolean b) {
            // A later call for the same id overwrites, so only the latest flag is replayed.
            this.favorites.put(id, b);
        }

        @Override // ru.weltelor.android.news.presentation.digest.BaseDigestView
        public final void setRead(long id, boolean isRead) {
            this.readStates.put(id, isRead);
        }
    }
}
