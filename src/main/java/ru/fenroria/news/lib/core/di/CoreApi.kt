/*
 * Lists the core dependencies that other components can pull from the shared graph: preferences,
 * app config, HTTP and Retrofit factories, the navigation holder, app rating, theming, websocket
 * services, event bus, schedulers, downloads, billing, image resizing, network state and bottom
 * navigation. CoreComponent extends it, so Dagger implements each method from its module bindings.
 */
package ru.fenroria.news.lib.core.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.apprate.AppRateConfig
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager
import ru.fenroria.news.lib.core.entity.AppThemeController
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.entity.ImageResizer
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.CommentSocketService
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService

interface CoreApi {
    fun getSharedPrefs(): SharedPreferences
    fun appConfig(): AppConfigContainer
    fun okHttpClient(): OkHttpClient
    fun gsonConverterFactory(): GsonConverterFactory
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory
    fun localCiceroneHolder(): LocalCiceroneHolder
    fun appRateController(): AppRateController
    fun appRateConfig(): AppRateConfig
    fun appThemeController(): AppThemeController
    /**
     * Each socket service sits on its own Scarlet connection: hot news on the unqualified
     * instance, comments on the comment-qualified one.
     */
    fun getSocketService(): HotNewsSocketService
    fun getNewCommentSocketService(): CommentSocketService
    fun getEventBus(): EventBus
    @Named(DomainModule.UI)
    fun uiScheduler(): Scheduler
    @Named(DomainModule.LOCAL)
    fun localScheduler(): Scheduler
    @Named(DomainModule.JOB)
    fun jobScheduler(): Scheduler
    fun downloadManager(): DocumentDownloadManager
    fun getBilling(): Billing
    fun imageResizer(): ImageResizer
    fun getNetworkManager(): NetworkManager
    fun bottomNavigationController(): BottomNavigationController
}
