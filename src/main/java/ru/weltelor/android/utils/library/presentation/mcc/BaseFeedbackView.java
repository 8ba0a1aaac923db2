package ru.weltelor.android.utils.library.presentation.mcc;

/**
 * Базовый view с функциональностью обратной связи.
 */
public interface BaseFeedbackView {

    void showProgress();

    /**
     * Also called on reattach with the error the stub stored.
     */
    void onError(Throwable error);

    void onSuccess();

}
