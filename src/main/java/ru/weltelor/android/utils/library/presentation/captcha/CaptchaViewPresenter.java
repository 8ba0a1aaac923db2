/*
 * Loads a captcha image through the interactor and keeps the screen in step while views are
 * detached and reattached. loadCaptcha sets the loading flag and hands a CaptchaSubscriber to the
 * interactor; that subscriber clears the flag and calls the current view. Attaching null puts a
 * StubCaptchaView in place, which records the last error and bitmap so the next real view can be
 * shown that state again.
 */
package ru.weltelor.android.utils.library.presentation.captcha;

import android.graphics.Bitmap;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaData;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

/**
 * Presenter для captcha представления
 */
public class CaptchaViewPresenter extends BasePresenter<BaseCaptchaView> {
    public final CaptchaInteractor interactor;
    /**
     * Request data passed unchanged to the interactor on each loadCaptcha call.
     */
    public CaptchaData captchaData;
    /**
     * True from the start of a request until CaptchaSubscriber gets onNext or onError; it blocks a
     * second parallel request.
     */
    public boolean loading = false;

    /**
     * Конструктор presenter
     *
     * @param interactor интерактор для получения captcha
     */
    @Inject
    public CaptchaViewPresenter(CaptchaInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void attachView(BaseCaptchaView view) {
        final BaseCaptchaView oldV = this.view;
        StubCaptchaView captchaView = null;

        // Only a stub holds saved state; a real previous view has nothing to replay.
        if (oldV != null && oldV instanceof StubCaptchaView) {
            captchaView = (StubCaptchaView) oldV;
        }

        // A stub stands in for a missing view, so callbacks arriving while detached are recorded
        // instead of dereferencing null.
        if (view == null) {
            view = new StubCaptchaView();
        }

        super.attachView(view);

        // Replay order: a running request shows progress; otherwise a stored error wins over a
        // stored bitmap.
        if (loading) {
            view.showProgress();
        } else if (captchaView != null) {
            if (captchaView.error != null) {
                view.showError(captchaView.error);
            } else if (captchaView.bitmap != null) {
                view.showCaptcha(captchaView.bitmap);
            }
        }
    }

    /**
     * Loads a new captcha image for captchaData; while a request runs, a second call only shows the
     * progress again.
     */
    public final void loadCaptcha() {
        view.showProgress();
        if (!loading) {
            loading = true;
            interactor.execute(captchaData, new CaptchaSubscriber(this));
        }
    }

    private static class StubCaptchaView implements BaseCaptchaView {
        Throwable error = null;
        Bitmap bitmap = null;

        @Override
        public final void showError(Throwable t) {
            error = t;
        }

        @Override
        public final void showProgress() {
            // Only the error is cleared; a saved bitmap stays until a newer one replaces it.
            error = null;
        }

        @Override
        public final void showCaptcha(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
