package ru.weltelor.android.utils.library.media;

import androidx.annotation.StringRes;

/** Обработчик сообщений об ошибках медиаактивити. */
public interface IErrorHandler {

	/**
	 * Отобразить сообщение об ошибке.
	 * @param messageResId Идентификатор ресурса текста сообщения об ошибке.
	 */
	void showError(@StringRes int messageResId);
}
