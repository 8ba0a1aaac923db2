/*
 * Dagger factory that returns a new WeltelorNewsProvider on each get() call. Each call takes the
 * NewsApiService from the given provider.
 */
package ru.weltelor.android.news.data.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.api.news.NewsApiService;

public final class WeltelorNewsProvider_Factory implements Factory<WeltelorNewsProvider> {

	private Provider<NewsApiService> apiServiceProvider;

    public WeltelorNewsProvider_Factory(Provider<NewsApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final WeltelorNewsProvider get() {
        return new WeltelorNewsProvider(apiServiceProvider.get());
    }
}
