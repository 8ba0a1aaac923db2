package ru.weltelor.android.utils.library.presentation.auth;

import javax.inject.Inject;

import rx.Subscriber;

import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;
import ru.weltelor.android.utils.library.domain.auth.LoginData;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class AuthViewPresenter extends BasePresenter<BaseAuthView> {

	public final AuthInteractor interactor;
	// Используется для обработки повторных нажатий на кнопку входа.
	public boolean inProgress = false;

	@Inject
	public AuthViewPresenter(AuthInteractor interactor) {
		this.interactor = interactor;
	}

	@Override
	public final void attachView(BaseAuthView view) {
		// A null view is replaced by a stub that records results until a real view attaches.
		if (null == view) {
			view = new StubAuthView();
		}

		final StubAuthView lastStubView;
		if (this.view != null && this.view instanceof StubAuthView) {
			lastStubView = (StubAuthView) this.view;
		}
		else {
			lastStubView = null;
		}
		super.attachView(view);

		// Если процесс входа ещё не завершён, то показываем, что вход начался.
		if (inProgress) {
			view.showProgress();
			return;
		}

		// Если ошибка вообще содержится в stub объекте, то просто ретранслируем её объекту.
		if (lastStubView != null) {
			// An error takes priority over a success recorded in the stub.
			if (lastStubView.error != null) {
				view.onLoginError(lastStubView.error);
			}
			// Если вход успешен, то тоже говорим об этом.
			else if (lastStubView.loginSucceeded) {
				view.onLoginSuccess();
			}
		}
	}

	public void doLogin(String email, String password) {
		// Null strings would throw here; the view receives callbacks only through view.
		if (email.isEmpty() || password.isEmpty()) {
			view.onEmptyFields();
			return;
		}

		// Progress is shown even on repeated taps, but a second login is never started while one
		// is in progress.
		view.showProgress();
		if (!inProgress) {
			// Set before execute, so a subscriber that calls back at once leaves it false.
			inProgress = true;
			interactor.execute(new LoginData(email, password), new Subscriber() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					inProgress = false;
					view.onLoginError(e);
				}

				@Override
				public void onNext(Object authData) {
					inProgress = false;
					view.onLoginSuccess();
				}
			});
		}
	}

	/**
	 * Holds the last error or success while no real view is attached; showProgress clears the
	 * error.
	 */
	private static class StubAuthView implements BaseAuthView {

		private boolean loginSucceeded = false;
		private Throwable error;

		@Override
		public final void showProgress() {
			this.error = null;
		}

		@Override
		public final void onLoginError(Throwable e) {
			this.error = e;
		}

		@Override
		public final void onEmptyFields() {

		}

		@Override
		public final void onLoginSuccess() {
			this.loginSucceeded = true;
		}
	}
}
