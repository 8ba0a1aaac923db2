/*
 * Dagger factory that builds a new WeltelorMccCheckProvider on each get() call. Each call takes
 * the MccCheckApiService from the provider it was given.
 */
package ru.weltelor.android.news.data.mccnews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.api.mccnews.MccCheckApiService;

public final class WeltelorMccCheckProvider_Factory implements Factory<WeltelorMccCheckProvider> {

	private Provider<MccCheckApiService> apiServiceProvider;

    public WeltelorMccCheckProvider_Factory(Provider<MccCheckApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final WeltelorMccCheckProvider get() {
        return new WeltelorMccCheckProvider(apiServiceProvider.get());
    }
}
