/*
 * Dagger module that builds one shared OkHttpClient from a provided interceptor collection, one
 * Retrofit per server over that client, and the auth, captcha and MCC providers on top of the API
 * services. All bindings are singletons, so each service and provider is created once per
 * component.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Singleton;

import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.weltelor.android.utils.library.api.auth.AuthApiService;
import ru.weltelor.android.utils.library.api.auth.ProfileApiService;
import ru.weltelor.android.utils.library.api.captcha.CaptchaApiService;
import ru.weltelor.android.utils.library.api.mcc.MccApiService;
import ru.weltelor.android.utils.library.data.auth.WeltelorAuthProvider;
import ru.weltelor.android.utils.library.data.captcha.WeltelorCaptchaProvider;
import ru.weltelor.android.utils.library.data.mcc.WeltelorMccProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

/**
 * The HTTP client and the API services of the account, captcha and MCC (feedback, services,
 * config, uploads) servers, with the providers built on them.
 */
@dagger.Module
public class DataModule {

    /**
     * Empty by default, so the client runs with no application interceptors.
     */
    @Provides
    @Singleton
    public Collection<Interceptor> provideHttpInterceptors() {
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    public static OkHttpClient provideHttpClient(Collection<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run once per call, before OkHttp's retries and redirects; the
        // elements are copied into the builder, so later changes to the collection do not reach
        // the built client.
        builder.interceptors().addAll(interceptors);
        return builder.build();
    }

    private static Retrofit retrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Each server gets its own Retrofit, but all share the one client and so its connection
        // pool and interceptors. The RxJava adapter allows Observable return types, and Gson maps
        // JSON bodies to the response classes.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    @Provides
    @Singleton
    public static AuthApiService provideAuthApiService(OkHttpClient okHttpClient) {
        // Service paths start with "/", so they resolve against the host root and any path in the
        // base URL is dropped.
        return retrofit(okHttpClient, "https://backend.example").create(AuthApiService.class);
    }

    @Provides
    @Singleton
    public static ProfileApiService provideProfileApiService(OkHttpClient okHttpClient) {
        // Same base URL as AuthApiService.
        return retrofit(okHttpClient, "https://backend.example").create(ProfileApiService.class);
    }

    @Provides
    @Singleton
    public static CaptchaApiService provideCaptchaApiService(OkHttpClient okHttpClient) {
        return retrofit(okHttpClient, "https://captcha.example").create(CaptchaApiService.class);
    }

    @Provides
    @Singleton
    public static MccApiService provideMccApiService(OkHttpClient okHttpClient) {
        return retrofit(okHttpClient, "https://settings.example").create(MccApiService.class);
    }

    @Provides
    @Singleton
    public static AuthProvider provideAuthProvider(AuthApiService authApiService, ProfileApiService profileApiService) {
        // Takes both account services.
        return new WeltelorAuthProvider(authApiService, profileApiService);
    }

    @Provides
    @Singleton
    public static CaptchaProvider provideCaptchaProvider(CaptchaApiService captchaApiService) {
        return new WeltelorCaptchaProvider(captchaApiService);
    }

    @Provides
    @Singleton
    public static MccProvider provideMccProvider(MccApiService mccApiService) {
        return new WeltelorMccProvider(mccApiService);
    }
}
