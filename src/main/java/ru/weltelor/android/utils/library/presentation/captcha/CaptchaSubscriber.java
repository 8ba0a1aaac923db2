/*
 * Receives the captcha bitmap from the interactor, clears the presenter's loading flag, then
 * passes the image or the error to whichever view the presenter holds at that moment.
 */
package ru.weltelor.android.utils.library.presentation.captcha;

import android.graphics.Bitmap;

import rx.Subscriber;

/**
 * Subscriber для captcha представления
 */
public class CaptchaSubscriber extends Subscriber<Bitmap> {
    final CaptchaViewPresenter presenter;

    /**
     * Конструктор subscriber
     *
     * @param presenter presenter для captcha
     */
    public CaptchaSubscriber(CaptchaViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(final Bitmap bitmap) {
        // Clearing the flag before showing the image lets a later loadCaptcha call start a new
        // request.
        presenter.loading = false;
        // presenter.view is read at delivery time, so a stub attached in the meantime records the
        // result instead.
        presenter.view.showCaptcha(bitmap);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        presenter.loading = false;
        presenter.view.showError(e);
    }
}
