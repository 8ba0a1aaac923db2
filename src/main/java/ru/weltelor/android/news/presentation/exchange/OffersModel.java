package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.Nullable;

import ru.weltelor.android.news.app.exchange.CompositeOffers;

/**
 * Модель для представления предложений по валютам.
 */
public class OffersModel {

    /**
     * Отображаемые предложения по валютам
     */
    @Nullable
    public CompositeOffers offers;
    /**
     * Признак загрузки предложений по валютам
     */
    public boolean loading;
    /**
     * Ошибка загрузки предложений по валютам
     */
    @Nullable
    public Throwable error;

    /**
     * Fields stay public and mutable, but the factories below are the only way to build one. Each
     * factory fixes a legal combination of the loading and error flags.
     */
    private OffersModel(@Nullable CompositeOffers offers, boolean loading, @Nullable Throwable error) {
        this.offers = offers;
        this.loading = loading;
        this.error = error;
    }

    /**
     * Создать пустую модель
     * @return пустая модель
     */
    public static OffersModel empty() {
        return new OffersModel(null, false, null);
    }

    /**
     * Создать модель для состояния загрузки
     * @return модель для состояния загрузки
     */
    public static OffersModel loading(@Nullable CompositeOffers offers) {
        // Keeps the previous offers so the view can go on showing old data while a reload runs.
        return new OffersModel(offers, true, null);
    }

    /**
     * Создать модель для завершенного состояния загрузки
     * @param offers полученный агрегат предложений по валютам
     * @return модель для завершенного состояния загрузки
     */
    public static OffersModel loaded(@Nullable CompositeOffers offers) {
        return new OffersModel(offers, false, null);
    }

    /**
     * Создать модель для состояния ошибки
     * @param offers полученный агрегат предложений по валютам
     * @param error ошибка, произошедшая при загрузке
     * @return модель для состояния ошибки
     */
    public static OffersModel failed(@Nullable CompositeOffers offers, @Nullable Throwable error) {
        // The earlier offers are kept next to the error, so a failed reload never wipes data that
        // was already shown.
        return new OffersModel(offers, false, error);
    }
}
