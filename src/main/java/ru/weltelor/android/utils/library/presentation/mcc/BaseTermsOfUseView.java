package ru.weltelor.android.utils.library.presentation.mcc;

/**
 * Базовый view с функциональностью загрузки условий использования.
 */
public interface BaseTermsOfUseView {

    /**
     * Also called on reattach while a load is still running.
     */
    void showLoading();

    void showError(Throwable throwable);

    void showTerms(String terms);

}
