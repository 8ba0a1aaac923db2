package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * Базовое представление для вьювов, отображающих предложения по обмену валют.
 */
public interface BaseOffersView {

    /**
     * Отобразить состояние модели представления предложений по обмену валют
     *
     * @param model состояние модели представления предложений по обмену валют
     */
    @UiThread
    void showOffers(@NonNull OffersModel model);
}
