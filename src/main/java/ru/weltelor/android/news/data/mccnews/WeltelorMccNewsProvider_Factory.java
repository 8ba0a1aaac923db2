/*
 * Dagger factory that creates a fresh WeltelorMccNewsProvider on every get() call. It resolves the
 * MccNewsApiService through its provider each time.
 */
package ru.weltelor.android.news.data.mccnews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.api.mccnews.MccNewsApiService;

public final class WeltelorMccNewsProvider_Factory implements Factory<WeltelorMccNewsProvider> {

	private Provider<MccNewsApiService> apiServiceProvider;

    public WeltelorMccNewsProvider_Factory(Provider<MccNewsApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final WeltelorMccNewsProvider get() {
        return new WeltelorMccNewsProvider(apiServiceProvider.get());
    }
}
