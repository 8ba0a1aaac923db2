package ru.weltelor.android.utils.library.domain.captcha;

import android.graphics.Bitmap;

import rx.Observable;

/**
 * Интерфейс поставщика изображения капчи по URL и параметрам.
 *
 */
public interface CaptchaProvider {

    /**
     * Загрузка изображения капчы из интернета.
     * @param url путь к капче.
     * @param key ключ.
     * @param value значение.
     * @return Observable, обеспечивающий получение изображения капчи.
     */
    Observable<Bitmap> requestCaptcha(String url, String key, String value);

}
