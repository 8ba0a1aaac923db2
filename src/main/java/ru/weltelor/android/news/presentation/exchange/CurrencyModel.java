package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.Nullable;

import ru.weltelor.android.news.app.exchange.CompositeCurrency;

/**
 * Модель для представления курсов валют.
 */
public class CurrencyModel {

    /**
     * Отображаемый курс валют
     */
    @Nullable
    public CompositeCurrency currency;
    /**
     * Признак загрузки курсов валют
     */
    public boolean loading;
    /**
     * Ошибка загрузки курсов валют
     */
    @Nullable
    public Throwable error;

    /**
     * Fields stay public and mutable, but the factories below are the only way to build one. Each
     * factory fixes a legal combination of the loading and error flags.
     */
    private CurrencyModel(@Nullable CompositeCurrency currency, boolean loading, @Nullable Throwable error) {
        this.currency = currency;
        this.loading = loading;
        this.error = error;
    }

    /**
     * Создать пустую модель
     * @return пустая модель
     */
    public static CurrencyModel empty() {
        return new CurrencyModel(null, false, null);
    }

    /**
     * Создать модель для состояния загрузки
     * @return модель для состояния загрузки
     */
    public static CurrencyModel loading(@Nullable CompositeCurrency currency) {
        // Keeps the previous currency so the view can go on showing old rates while a reload runs.
        return new CurrencyModel(currency, true, null);
    }

    /**
     * Создать модель для завершенного состояния загрузки
     * @param currency полученный агрегат курсов валют
     * @return модель для завершенного состояния загрузки
     */
    public static CurrencyModel loaded(@Nullable CompositeCurrency currency) {
        return new CurrencyModel(currency, false, null);
    }

    /**
     * Создать модель для состояния ошибки
     * @param currency полученный агрегат курсов валют
     * @param error ошибка, произошедшая при загрузке
     * @return модель для состояния ошибки
     */
    public static CurrencyModel failed(@Nullable CompositeCurrency currency, @Nullable Throwable error) {
        // The earlier currency is kept next to the error, so a failed reload never wipes data that
        // was already shown.
        return new CurrencyModel(currency, false, error);
    }
}
