/*
 * Delivers a config load's outcome, either a config or an error, to whatever view the presenter
 * holds at that moment, which may be the placeholder.
 */
package ru.weltelor.android.news.presentation.config;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.utils.SimpleSubscriber;

public class ConfigSubscriber extends SimpleSubscriber<AppConfig> {
    final ConfigViewPresenter presenter;

    public ConfigSubscriber(ConfigViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AppConfig config) {
        // Cleared before the view call so a later attachView no longer stops at showLoading.
        this.presenter.loading = false;
        this.presenter.view.showConfig(config);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.loading = false;
        this.presenter.view.showError(e);
    }
}
