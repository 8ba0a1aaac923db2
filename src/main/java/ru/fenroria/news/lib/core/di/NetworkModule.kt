/*
 * Dagger provides the two interceptors and the client built from them. None is scoped, so each
 * injection of OkHttpClient builds a new client with its own connection pool. The user-agent
 * interceptor is added first, so the logging interceptor after it logs the request with the header
 * already set.
 */
package ru.fenroria.news.lib.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.fenroria.news.lib.core.AppConfigContainer

/**
 * The OkHttp client every feature's Retrofit uses: the app's user agent on each request, and the
 * request log in test mode.
 */
@Module
class NetworkModule(private val appConfig: AppConfigContainer, private val context: Context) {

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs headers and bodies of requests and responses; NONE logs nothing.
        level = if (appConfig.defaultTestMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * header() replaces any User-Agent already on the request, and appConfig.userAgent is read on
     * every request.
     */
    @Provides
    fun provideUserAgentInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("User-Agent", appConfig.userAgent).build())
    }

    @Provides
    fun provideHttpClient(loggingInterceptor: HttpLoggingInterceptor, userAgentInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    companion object {
        private const val TIMEOUT_SEC = 30L
    }
}
