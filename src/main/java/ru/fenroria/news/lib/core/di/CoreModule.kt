/*
 * Supplies Dagger bindings for shared core services, built from the Context and AppConfigContainer
 * given to the constructor. Most bindings are CoreScope singletons. One SharedPreferences instance
 * feeds billing, theming, app-rate storage and the websocket config. appConfig.defaultTestMode
 * swaps in a stub rate logger and a test rate config, and it adds a HostSelectionInterceptor to
 * both socket HTTP clients. Two Scarlet instances, one for hot news and one for comments, share
 * the backoff strategy and the Gson message adapter, and each produces one socket service.
 */
package ru.fenroria.news.lib.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.apprate.AppRateConfig
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.apprate.AppRateControllerImpl
import ru.fenroria.news.lib.core.apprate.AppRateStorage
import ru.fenroria.news.lib.core.apprate.AppRateStorageImpl
import ru.fenroria.news.lib.core.apprate.DefaultAppRateConfig
import ru.fenroria.news.lib.core.apprate.TestAppRateConfig
import ru.fenroria.news.lib.core.apprate.logger.AppRateLogger
import ru.fenroria.news.lib.core.apprate.logger.AppRateLoggerImpl
import ru.fenroria.news.lib.core.apprate.logger.AppRateLoggerStub
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.billing.BillingImlp
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManagerImpl
import ru.fenroria.news.lib.core.entity.AppThemeController
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.entity.BottomNavigationControllerImpl
import ru.fenroria.news.lib.core.entity.ImageResizer
import ru.fenroria.news.lib.core.entity.NetworkManagerImpl
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.EventBusImpl
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.CommentSocketService
import ru.fenroria.news.lib.core.websocket.ConfigWebSocket
import ru.fenroria.news.lib.core.websocket.GsonMessageAdapter
import ru.fenroria.news.lib.core.websocket.HostSelectionInterceptor
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService

/**
 * Holds constructor state, so Dagger cannot create it; the code that builds CoreComponent must
 * supply an instance.
 */
@Module
class CoreModule(private val context: Context, private val appConfig: AppConfigContainer) {

    @CoreScope
    @Provides
    fun provideSharedPrefs(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Because the binding is scoped, every consumer
        // in this module shares this one instance.
        return context.getSharedPreferences(appConfig.sharedPrefsKey, Context.MODE_PRIVATE)
    }

    @CoreScope
    @Provides
    fun provideBilling(sharedPreferences: SharedPreferences): Billing {
        return BillingImlp(context, appConfig, sharedPreferences)
    }

    @CoreScope
    @Provides
    fun provideConfigContainer(): AppConfigContainer {
        // Re-exposes the constructor argument as a binding, so CoreApi.appConfig and
        // provideConfigWebSocket get this same object.
        return appConfig
    }

    @Provides
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        // Plain Gson with default settings; no type adapters or naming policy are registered.
        return GsonConverterFactory.create(GsonBuilder().create())
    }

    /**
     * Unscoped, so each injection builds a new ImageResizer around the module's Context.
     */
    @Provides
    fun provideImageResizer(): ImageResizer = ImageResizer(context)

    @Provides
    @CoreScope
    fun provideLocalNavigationHolder(): LocalCiceroneHolder {
        // Scoped, so every consumer shares one holder, and therefore one Cicerone per container
        // tag, for the component's lifetime.
        return LocalCiceroneHolder()
    }

    @Provides
    @CoreScope
    fun provideAppThemeController(sharedPreferences: SharedPreferences): AppThemeController = AppThemeController(sharedPreferences)

    @Provides
    @CoreScope
    fun provideAppRateController(
        appRateLogger: AppRateLogger,
        appRateConfig: AppRateConfig
    ): AppRateController {
        // In test mode the injected logger is replaced by a stub. Dagger still creates
        // appRateLogger, because it resolves the parameter either way.
        return if (appConfig.defaultTestMode) {
            AppRateControllerImpl(appRateConfig, AppRateLoggerStub())
        } else {
            AppRateControllerImpl(appRateConfig, appRateLogger)
        }
    }

    @Provides
    @CoreScope
    fun provideAppRateConfig(appRateStorage: AppRateStorage): AppRateConfig {
        // The application context must be a CoreApp; otherwise this cast throws ClassCastException
        // when the binding is first requested.
        val version = (context.applicationContext as CoreApp).version
        // Both config variants take the same storage and version; only the class depends on test
        // mode.
        return if (appConfig.defaultTestMode) {
            TestAppRateConfig(appRateStorage, version)
        } else {
            DefaultAppRateConfig(appRateStorage, version)
        }
    }

    @CoreScope
    @Provides
    fun provideAppRateLogger(): AppRateLogger {
        return AppRateLoggerImpl()
    }

    @CoreScope
    @Provides
    fun provideAppRateStorage(sharedPreferences: SharedPreferences): AppRateStorage {
        return AppRateStorageImpl(sharedPreferences)
    }

    @CoreScope
    @Provides
    fun provideConfigWebSocket(sharedPreferences: SharedPreferences, appConfig: AppConfigContainer): ConfigWebSocket {
        // This appConfig parameter shadows the field but comes from provideConfigContainer, so it
        // is the same object.
        return ConfigWebSocket(sharedPreferences, appConfig)
    }

    @Provides
    @Named("OkHttpClientComment")
    @CoreScope
    fun provideOkHttpClientComment(configWebSocket: ConfigWebSocket): OkHttpClient {
        // The two socket clients use the same timeouts from ConfigWebSocket. They differ only in
        // their qualifier and in the flag passed to HostSelectionInterceptor: true here, false in
        // the hot-news client.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        builder.readTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        builder.writeTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        // Outside test mode no interceptor is added, so requests keep the URL given to the
        // websocket factory.
        if (appConfig.defaultTestMode) {
            builder.addInterceptor(HostSelectionInterceptor(configWebSocket, true))
        }
        return builder.build()
    }

    @Provides
    @Named("OkHttpClientSocket")
    @CoreScope
    fun provideOkHttpClient(configWebSocket: ConfigWebSocket): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        builder.readTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        builder.writeTimeout(ConfigWebSocket.DEFAULT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        if (appConfig.defaultTestMode) {
            builder.addInterceptor(HostSelectionInterceptor(configWebSocket, false))
        }
        return builder.build()
    }

    @CoreScope
    @Provides
    @Named("ScarletInstanceComment")
    fun provideScarletInstanceComment(
            @Named("OkHttpClientComment") okHttpClient: OkHttpClient,
            backoffStrategy: ExponentialWithJitterBackoffStrategy,
            configWebSocket: ConfigWebSocket
    ): Scarlet {
        // newWebSocketFactory receives the URL string once, when this scoped instance is first
        // built, so a URL change in ConfigWebSocket after that does not reach this connection.
        return Scarlet.Builder()
                .webSocketFactory(okHttpClient.newWebSocketFactory(configWebSocket.getNewCommentUrl()))
                .addMessageAdapterFactory(GsonMessageAdapter.Factory())
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(backoffStrategy)
                .build()
    }

    /**
     * This binding has no qualifier, so it is the Scarlet that provideScarletService receives. It
     * targets the hot-news URL with the same adapters and backoff as the comment instance.
     */
    @CoreScope
    @Provides
    fun provideScarletInstance(
            @Named("OkHttpClientSocket") okHttpClient: OkHttpClient,
            backoffStrategy: ExponentialWithJitterBackoffStrategy,
            configWebSocket: ConfigWebSocket
    ): Scarlet {
        return Scarlet.Builder()
                .webSocketFactory(okHttpClient.newWebSocketFactory(configWebSocket.getHotNewsUrl()))
                .addMessageAdapterFactory(GsonMessageAdapter.Factory())
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(backoffStrategy)
                .build()
    }

    @CoreScope
    @Provides
    fun provideScarletService(scarlet: Scarlet): HotNewsSocketService {
        // scarlet.create returns a generated implementation of the annotated service interface,
        // backed by this connection.
        return scarlet.create(HotNewsSocketService::class.java)
    }

    @CoreScope
    @Provides
    fun provideScarletServiceComments(@Named("ScarletInstanceComment") scarlet: Scarlet): CommentSocketService {
        return scarlet.create(CommentSocketService::class.java)
    }

    @Provides
    @CoreScope
    fun provideBackoffStrategy(): ExponentialWithJitterBackoffStrategy {
        // Reconnect delays grow exponentially with random jitter, starting from the base duration
        // and capped at the maximum, both from ConfigWebSocket.
        return ExponentialWithJitterBackoffStrategy(ConfigWebSocket.DEFAULT_BASE_DURATION_IN_MS, ConfigWebSocket.DEFAULT_MAX_DURATION_IN_MS)
    }

    @Provides
    @CoreScope
    fun provideEventBus(): EventBus {
        // Scoped, so all publishers and subscribers share one bus instance.
        return EventBusImpl()
    }

    @Provides
    @CoreScope
    fun provideDocumentDownloadMananger(): DocumentDownloadManager {
        return DocumentDownloadManagerImpl(context)
    }

    @Provides
    @CoreScope
    fun provideNetworkManager(): NetworkManager {
        // Scoped, so all callers share one NetworkManagerImpl built on the module's Context.
        return NetworkManagerImpl(context)
    }

    @Provides
    @CoreScope
    fun provideBottomNavigationHolder(): BottomNavigationController {
        // Scoped, so every caller gets the same bottom navigation controller.
        return BottomNavigationControllerImpl()
    }
}
