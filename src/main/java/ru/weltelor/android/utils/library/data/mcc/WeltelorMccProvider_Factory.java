/*
 * Supplies WeltelorMccProvider to the dependency graph without caching, so each call yields a
 * separate provider returned as a raw Object.
 */
package ru.weltelor.android.utils.library.data.mcc;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.mcc.MccApiService;

/**
 * Builds WeltelorMccProvider with an MccApiService taken from the provider on each get().
 */
public final class WeltelorMccProvider_Factory implements Factory {
    private Provider<MccApiService> apiServiceProvider;

    public WeltelorMccProvider_Factory(Provider<MccApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        // The service is fetched at call time, and its scope decides whether providers share it.
        return new WeltelorMccProvider(apiServiceProvider.get());
    }
}
