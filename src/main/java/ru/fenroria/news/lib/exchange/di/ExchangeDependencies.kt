/*
 * Lists the bindings the exchange graph needs from outside the feature: two schedulers,
 * preferences, networking pieces, the navigation holder, the config facade and the event bus.
 */
package ru.fenroria.news.lib.exchange.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager

interface ExchangeDependencies {
    /**
     * The UI and JOB qualifiers keep the two Scheduler bindings apart. Every consumer must request
     * the same name, or Dagger cannot resolve the binding.
     */
    @Named("UI")
    fun uiScheduler(): Scheduler

    @Named("JOB")
    fun jobScheduler(): Scheduler
    fun sharedPreferences(): SharedPreferences
    fun gsonConverterFactory(): GsonConverterFactory
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory
    fun okHttpClient(): OkHttpClient
    fun localCiceroneHolder(): LocalCiceroneHolder
    val networkManager: NetworkManager
    fun configFacade(): PreferencesFacade
    fun eventBus(): EventBus
}
