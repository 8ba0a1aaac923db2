/*
 * Callbacks through which the presenter drives a login view's state.
 */
package ru.weltelor.android.utils.library.presentation.auth;

public interface BaseAuthView {

	void showProgress();

	void onLoginError(Throwable e);

	void onEmptyFields();

	void onLoginSuccess();
}
