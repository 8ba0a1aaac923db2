/*
 * Lists the outside objects the config component needs, from app config and network stack to
 * schedulers, preferences, event bus and billing.
 */
package ru.fenroria.news.lib.config.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager

interface ConfigDependencies {
    fun appConfig(): AppConfigContainer
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory
    /**
     * These qualifiers keep the two Scheduler bindings apart, and ConfigModule asks for them by
     * the same names.
     */
    @Named("UI")
    fun uiScheduler(): Scheduler
    @Named("JOB")
    fun jobScheduler(): Scheduler
    /**
     * Property getters serve as provision methods too.
     */
    val sharedPrefs: SharedPreferences
    fun gsonConverterFactory(): GsonConverterFactory
    fun okHttpClient(): OkHttpClient
    val networkManager: NetworkManager
    val eventBus: EventBus
    val billing: Billing
}
