package ru.weltelor.android.utils.library.location.app;

import android.location.Address;
import android.location.Location;
import androidx.annotation.NonNull;

/**
 * Параметры задачи получения адреса по координатам.
 * Контейнер для передачи параметров в задачу
 * {@link ru.weltelor.android.utils.library.location.app.GetAddressTask GetAddressTask}.
 */
public class GetAddressTaskParams {

    /**
     * Package-private so GetAddressTask reads the fields directly instead of through getters.
     */
    Location location;
    AddressFormatter formatter;
    GetAddressTaskListener listener;

    /**
     * All three values are required; the task reads them without null checks.
     */
    public GetAddressTaskParams(@NonNull final Location location, @NonNull final AddressFormatter formatter, @NonNull final GetAddressTaskListener listener) {
        this.location = location;
        this.listener = listener;
        this.formatter = formatter;
    }

    /**
     * Слушатель результатов.
     */
    public interface GetAddressTaskListener {
        /**
         * Обработчик, возвращающий найденный адрес.
         *
         * @param address найденный адрес.
         */
        public void onAddressReceived(final String address);
    }

    /**
     * Форматтер адреса. Форматирование используется, чтобы получить человекочитаемое представление
     * адреса.
     */
    public interface AddressFormatter {
        /**
         * Выполняет форматирование адреса в строку.
         *
         * @param address адрес, полученный по координатам
         *
         * @return заголовок адреса.
         */
        public String format(final Address address);
    }

}
