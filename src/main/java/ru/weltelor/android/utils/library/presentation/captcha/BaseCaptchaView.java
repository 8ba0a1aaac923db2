/*
 * Callbacks through which the captcha presenter shows progress, an error or a loaded image.
 */
package ru.weltelor.android.utils.library.presentation.captcha;

import android.graphics.Bitmap;

public interface BaseCaptchaView {
    void showProgress();
    void showError(Throwable t);
    void showCaptcha(final Bitmap bitmap);
}
