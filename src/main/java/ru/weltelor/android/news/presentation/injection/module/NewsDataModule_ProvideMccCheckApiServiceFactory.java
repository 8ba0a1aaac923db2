/*
 * Supplies MccCheckApiService by taking an OkHttpClient from its provider and passing it to the
 * module's static provideMccCheckApiService. That method builds its Retrofit instance without the
 * RxJava adapter or the Gson converter. The service returned here can therefore use only
 * Retrofit's default call and body types. Each get() builds a new Retrofit instance and proxy.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.news.api.mccnews.MccCheckApiService;

/**
 * A factory that creates {@link MccCheckApiService} objects for specified module.
 */
public final class NewsDataModule_ProvideMccCheckApiServiceFactory implements Factory<MccCheckApiService> {
    private final NewsDataModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public MccCheckApiService get() {
        MccCheckApiService result = NewsDataModule.provideMccCheckApiService(okHttpClientProvider.get());
        // A null result is rejected with a NullPointerException.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideMccCheckApiServiceFactory(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled.
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static Factory<MccCheckApiService> create(NewsDataModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NewsDataModule_ProvideMccCheckApiServiceFactory(module, okHttpClientProvider);
    }

}
