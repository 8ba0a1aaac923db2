/*
 * Fetches a captcha image as a Bitmap through the injected CaptchaProvider. The base Interactor
 * runs the request on the IO scheduler and delivers the image on the main-thread scheduler.
 */
package ru.weltelor.android.utils.library.domain.captcha;

import android.graphics.Bitmap;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

/**
 * Интерактор, обеспечивающий получение изображения капчи по URL и параметрам.
 *
 */
public class CaptchaInteractor extends Interactor<Bitmap, CaptchaData> {

    private final CaptchaProvider captchaProvider;

    @Inject
    public CaptchaInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                             CaptchaProvider captchaProvider) {
        super(ioScheduler, mainThreadScheduler);
        this.captchaProvider = captchaProvider;
    }

    @Override
    protected final Observable<Bitmap> createObservable(CaptchaData data) {
        // Forwards the parameter's key, value and token fields, in that order, as the provider's
        // three arguments. The returned Observable is subscribed only when execute runs it.
        return captchaProvider.requestCaptcha(data.key, data.value, data.token);
    }
}
