/*
 * Presents app config to a view that may come and go. While no real view is attached, a private
 * placeholder records the last error and config, and attaching a real view either shows loading or
 * replays what was recorded. The loading flag is shared with ConfigSubscriber, which clears it
 * when a result arrives.
 */
package ru.weltelor.android.news.presentation.config;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class ConfigViewPresenter extends BasePresenter<BaseConfigView> {
    /**
     * Public so ConfigSubscriber can clear it; while true, attachView only shows loading.
     */
    public boolean loading = false;
    public final NewsConfigInteractor configInteractor;

    @Inject
    public ConfigViewPresenter(NewsConfigInteractor configInteractor) {
        this.configInteractor = configInteractor;
    }

    @Override
    public final void attachView(BaseConfigView view) {
        if (view == null) {
            view = new StubConfigView();
        }
        // Taken before super.attachView so the outgoing placeholder's recorded state is still
        // reachable; null when the outgoing view is a real one.
        StubConfigView stubConfigView = (this.view == null || !(this.view instanceof StubConfigView)) ? null : (StubConfigView) this.view;
        super.attachView(view);
        if (this.loading) {
            view.showLoading();
            return;
        }
        // Replay what the placeholder view collected while no real view was attached
        if (stubConfigView != null) {
            // An error wins over a config when the placeholder holds both.
            if (stubConfigView.error != null) {
                view.showError(stubConfigView.error);
            } else if (stubConfigView.config != null) {
                view.showConfig(stubConfigView.config);
            }
        }
    }

    private static class StubConfigView implements BaseConfigView {
        Throwable error;
        AppConfig config = null;

        private StubConfigView() {
        }

        @Override // ru.weltelor.android.news.presentation.config.BaseConfigView
        public final void showError(Throwable error) {
            this.error = error;
        }

        @Override // ru.weltelor.android.news.presentation.config.BaseConfigView
        public final void showLoading() {
            // Drops a stale error but keeps any earlier config for replay.
            this.error = null;
        }

        @Override // ru.weltelor.android.news.presentation.config.BaseConfigView
        public final void showConfig(AppConfig config) {
            this.config = config;
        }
    }
}
