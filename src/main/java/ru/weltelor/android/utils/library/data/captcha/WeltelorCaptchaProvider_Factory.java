/*
 * Lets the dependency graph obtain WeltelorCaptchaProvider without calling its @Inject constructor
 * directly; nothing is cached, so every call yields a distinct object returned as a raw Object.
 */
package ru.weltelor.android.utils.library.data.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.captcha.CaptchaApiService;

/**
 * Builds WeltelorCaptchaProvider with a CaptchaApiService taken from the provider on each get().
 */
public final class WeltelorCaptchaProvider_Factory implements Factory {
    private Provider<CaptchaApiService> apiServiceProvider;

    public WeltelorCaptchaProvider_Factory(Provider<CaptchaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        // The service is resolved at call time, so the provider's scope decides whether captcha
        // providers share one service.
        return new WeltelorCaptchaProvider(apiServiceProvider.get());
    }
}
