/*
 * Callbacks the config presenter uses to report loading, a failure or a loaded AppConfig.
 */
package ru.weltelor.android.news.presentation.config;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

public interface BaseConfigView {
    void showError(Throwable error);

    void showLoading();

    void showConfig(AppConfig info);
}
