package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * Базовое представление для вьювов, отображающих курсы валют.
 */
public interface BaseCurrencyView {

    /**
     * Отобразить состояние модели представления курсов валют
     *
     * @param model состояние модели представления курсов валют
     */
    @UiThread
    void showCurrency(@NonNull CurrencyModel model);
}
