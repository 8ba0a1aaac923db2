/*
 * Declares everything the weather feature takes from outside: preferences, the HTTP client and
 * Retrofit factories, the navigation holder, the event bus, the network manager and two RxJava
 * schedulers.
 */
package ru.fenroria.news.lib.weather.presentation.di

import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager

interface WeatherDependencies {

    fun preferencesFacade(): PreferencesFacade

    fun okHttpClient(): OkHttpClient

    fun gsonConverterFactory(): GsonConverterFactory

    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory

    fun localCiceroneHolder(): LocalCiceroneHolder

    fun getEventBus(): EventBus

    fun getNetworkManager(): NetworkManager

    /**
     * Both schedulers share the Scheduler type, so the JOB and UI names are what let Dagger tell
     * them apart, and injection sites must use the same qualifier.
     */
    @Named("JOB")
    fun jobScheduler(): Scheduler

    @Named("UI")
    fun uiScheduler(): Scheduler
}
