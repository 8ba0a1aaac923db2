package ru.weltelor.android.utils.library.presentation.mcc;

import ru.weltelor.android.utils.library.domain.mcc.Services;

/**
 * Базовый view с функциональностью загрузки услуг.
 */
public interface BaseServicesView {

    /**
     * Also called on reattach while a load is still running.
     */
    void showLoading();

    void showError(Throwable throwable);

    void showServices(Services services);

}
