/*
 * Application entry point that builds the app's dependency graph and starts its SDKs. Each
 * feature's Dagger component is a lazy property assembled from the core component plus the feature
 * components it needs, so the first access of any component also builds whatever it depends on,
 * and the overridden accessors hand these components to the rest of the app. onCreate runs most
 * startup only in the main process: push, Firebase, Realm with its size check, analytics, remote
 * config, theme, ads and measurement SDKs, while the metrics SDK is activated in every process.
 * The class also serves as Coil's image loader factory.
 */
package ru.fenroria.news

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.onesignal.OneSignal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.mobile.ads.common.MobileAds
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ru.fenroria.mediascope.MediascopeApi
import ru.fenroria.news.ads.AdsConfigImpl
import ru.fenroria.news.di.DaggerMainDependenciesComponent
import ru.fenroria.news.di.MainComponent
import ru.fenroria.news.lib.authorization.di.AuthComponent
import ru.fenroria.news.lib.authorization.di.DaggerAuthDependenciesComponent
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.comments.di.DaggerCommentsDependenciesComponent
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.config.di.DaggerConfigDependenciesComponent
import ru.fenroria.news.lib.core.AdsConfig
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.DbSizeHandler
import ru.fenroria.news.lib.core.PushManager
import ru.fenroria.news.lib.core.analytics.initAnalytics
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.lib.exchange.di.DaggerExchangeDependenciesComponent
import ru.fenroria.news.lib.exchange.di.ExchangeComponent
import ru.fenroria.news.lib.news.presentation.di.DaggerNewsDependenciesComponent
import ru.fenroria.news.lib.news.presentation.di.NewsComponent
import ru.fenroria.news.lib.profile.di.DaggerProfileDependenciesComponent
import ru.fenroria.news.lib.profile.di.ProfileComponent
import ru.fenroria.news.lib.support.di.DaggerSupportDependenciesComponent
import ru.fenroria.news.lib.support.di.SupportComponent
import ru.fenroria.news.lib.weather.presentation.di.DaggerWeatherDependenciesComponent
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent
import ru.fenroria.news.push.NewsNotificationOpenHandler
import ru.fenroria.news.utils.LiveinternetApi

class NuevoApp : CoreApp(), ImageLoaderFactory {
    /**
     * Created on first use; it supplies the metrics key, the push app id and the website URL read
     * elsewhere in this class.
     */
    private val appConfigContainer: AppConfigContainer by lazy {
        ConfigContainerImpl()
    }

    private val appAddsConfig: AdsConfig by lazy {
        AdsConfigImpl(this)
    }

    /**
     * Feature components are built on first access and cached by lazy, which in Kotlin defaults to
     * a synchronized initializer. Declaration order does not matter, but the dependency chains
     * must not loop, because a lazy that reaches itself while initializing recurses until the
     * stack overflows. For example, profile needs weather, auth and comments, and auth needs
     * config and, through pushManager, the main component.
     */
    private val weatherComponent: WeatherComponent by lazy {
        DaggerWeatherDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .build()
            .run {
                // The built dependencies component is passed to the factory together with the
                // application itself.
                WeatherComponent.create(this, this@NuevoApp)
            }
    }

    private val newsComponent: NewsComponent by lazy {
        DaggerNewsDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .authApi(authComponent)
            .commentsApi(commentsComponent)
            .build()
            .run {
                NewsComponent.create(this, this@NuevoApp)
            }
    }

    private val profileComponent: ProfileComponent by lazy {
        DaggerProfileDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .weatherApi(weatherComponent)
            .authApi(authComponent)
            .commentsApi(commentsComponent)
            .build()
            .run {
                ProfileComponent.create(this)
            }
    }

    private val exchangeComponent: ExchangeComponent by lazy {
        DaggerExchangeDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .build()
            .run {
                ExchangeComponent.create(this)
            }
    }

    private val mainComponent: MainComponent by lazy {
        DaggerMainDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .build()
            .run {
                MainComponent.create(this)
            }
    }

    private val configComponent: ConfigComponent by lazy {
        DaggerConfigDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .build()
            .run {
                ConfigComponent.create(this)
            }
    }

    private val authComponent: AuthComponent by lazy {
        DaggerAuthDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .build()
            .run {
                // Reading pushManager here forces mainComponent to be built before the auth
                // component is finished.
                AuthComponent.create(this, pushManager)
            }
    }

    private val supportComponent: SupportComponent by lazy {
        DaggerSupportDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .authApi(authComponent)
            .build()
            .run {
                SupportComponent.create(this)
            }
    }

    private val commentsComponent: CommentsComponent by lazy {
        DaggerCommentsDependenciesComponent.builder()
            .coreApi(getCoreApplicationComponent())
            .configApi(configComponent)
            .authApi(authComponent)
            .build()
            .run {
                CommentsComponent.create(this)
            }
    }

    /**
     * Assigned only by initDb, which runs only in the main process; reading dbSizeHandler before
     * that, or in any other process, throws UninitializedPropertyAccessException.
     */
    private lateinit var dbHandler: DbSizeHandler

    private fun initAds() {
        // The completion callback is empty, so the initialization result is not acted on.
        MobileAds.initialize(this) {}
    }

    private fun initAppMetrica() {
        // Create an extended library configuration.
        val config = YandexMetricaConfig.newConfigBuilder(appConfigContainer.yandexMetricaKey)
            .withLogs()
            .build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)
        // Turns off the ad SDK's on-screen debug error indicator; this runs in every process
        // because initAppMetrica is called outside the main-process check.
        MobileAds.enableDebugErrorIndicator(false)
    }

    private fun initAppTheme() {
        getCoreApplicationComponent().appThemeController().init(this)
    }

    private fun initCrashlytics() {
        // Sets up the default Firebase app that FirebaseRemoteConfig.getInstance later relies on.
        FirebaseApp.initializeApp(this)
    }

    private fun initDb() {
        // Realm is initialized before any database proxy is requested.
        Realm.init(applicationContext)
        // Asking for each proxy builds all seven feature components if they do not exist yet, so
        // the handler covers every feature's storage.
        dbHandler = DbSizeHandlerImpl(
            listOf(
                authComponent.authDbProxy(),
                commentsComponent.commentsDbProxy(),
                configComponent.configDbProxy(),
                newsComponent.newsDbProxy(),
                profileComponent.profileDbProxy(),
                weatherComponent.weatherDbProxy(),
                exchangeComponent.exchangeDbProxy()
            )
        )
        // Cleanup happens only when the handler reports it is needed, and old data is cleared
        // before compressing so compaction works on the reduced contents.
        if (dbHandler.isSizeReductionRequired()) {
            dbHandler.clearOldData()
            dbHandler.compressDB()
        }
    }

    private fun initFirebaseRemoteConfig() {
        val defaultFromXml =
            DefaultsXmlParser.getDefaultsFromXml(this, R.xml.remote_config_defaults)
        val adsDefault = DefaultsXmlParser.getDefaultsFromXml(
            this,
            R.xml.remote_config_defaults_advertisement
        )
        // Map plus keeps keys from both files, and when a key appears in both, the advertisement
        // value wins.
        val finalDefaults = defaultFromXml + adsDefault
        val rcInstance = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // In test mode a zero interval lets every fetch reach the server; otherwise cached values
        // are reused for 6 hours, which is 21600 seconds.
        if (configComponent.preferencesFacade().isInTestMode) {
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        } else {
            settingsBuilder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6))
        }
        rcInstance.setConfigSettingsAsync(settingsBuilder.build())
        rcInstance.setDefaultsAsync(finalDefaults)
        // The listener does nothing, so a failed fetch leaves the defaults or the last activated
        // values in place without any report.
        rcInstance.fetchAndActivate().addOnCompleteListener({})
    }

    private fun initLiveInternet() {
        LiveinternetApi.init()
    }

    private fun initMediascope() {
        // The package id and version passed here match appPackage and version, so they must
        // be changed together.
        MediascopeApi.initWithContext(
            this,
            "ru.weltelor.android.news.r76",
            "3.25.16",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL
        )
    }

    private fun initPushNotifications() {
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(appConfigContainer.oneSignalAppId)
        // Opened notifications are routed to a handler that is given the application context and
        // the app package string.
        OneSignal.setNotificationOpenedHandler(
            NewsNotificationOpenHandler(
                applicationContext,
                this.appPackage
            )
        )
        // This reads pushManager, which builds mainComponent and, through it, configComponent.
        pushManager.initialize()
        // Location is kept from being shared with the push service.
        OneSignal.setLocationShared(false);
    }

    override fun attachBaseContext(base: Context?) {
        // Only defers to the superclass; no extra context wrapping is applied.
        super.attachBaseContext(base)
    }

    override fun authorizationFeatureComponent(): FeatureApplicationComponent = authComponent

    override fun commentsFeatureComponent(): FeatureApplicationComponent = commentsComponent

    override fun configFeatureComponent(): FeatureApplicationComponent = configComponent

    override fun exchangeFeatureComponent(): FeatureApplicationComponent = exchangeComponent

    override val adsConfig: AdsConfig get() {
        return appAddsConfig
    }

    override val appName: String get() {
        // Read from resources on every call, so it follows the current configuration's string.
        return applicationContext.getString(R.string.app_name)
    }

    override val appPackage: String get() {
        return "ru.weltelor.android.news.r76"
    }

    override val build: Int get() {
        return 3251667
    }

    override val configContainer: AppConfigContainer get() {
        return appConfigContainer
    }

    override val dbSizeHandler: DbSizeHandler get() {
        return dbHandler
    }

    /**
     * Resolved through mainComponent on each access, while the component itself is built only
     * once.
     */
    override val pushManager: PushManager get() = mainComponent.pushManager()

    override val version: String get() {
        return "3.25.16"
    }

    override val webSite: String get() {
        return appConfigContainer.websiteUrl
    }

    override fun mainApplicationComponent(): FeatureApplicationComponent = mainComponent

    override fun newImageLoader(): ImageLoader {
        // Coil asks this factory for its loader, and the OkHttp client is created inside a lambda
        // so it is built only when needed, with default timeouts and no interceptors.
        return ImageLoader.Builder(this)
            .okHttpClient { OkHttpClient.Builder().build() }
            .build()
    }

    override fun newsFeatureComponent(): FeatureApplicationComponent = newsComponent

    override fun onCreate() {
        super.onCreate()
        // Secondary processes of the same app skip this block, so push, database and SDK setup run
        // only in the main process.
        if (isMainProcess()) {
            // Push setup comes first, and its pushManager access already builds mainComponent and
            // configComponent before the database step.
            initPushNotifications()
            initCrashlytics()
            initDb()
            initAnalytics(this)
            // Runs after initCrashlytics because remote config needs the default Firebase app to
            // exist.
            initFirebaseRemoteConfig()
            // An empty handler swallows RxJava errors that cannot be delivered to a subscriber,
            // which RxJava would otherwise pass to the thread's uncaught exception handler and
            // crash the app.
            RxJavaPlugins.setErrorHandler {}
            initAppTheme()
            initAds()
            initMediascope()
            initLiveInternet()
        }
        // Runs in every process, outside the main-process check.
        initAppMetrica()
    }

    /**
     * Evaluates current process name
     * @return current process name, null if failed
     */
    fun processName() : String? {
        // Matches this process by pid among the app's running processes; if no entry matches, the
        // result is null.
        val processID = android.os.Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        return runningAppProcesses.find {
            it.pid == processID
        }?.processName
    }
    /**
     * The main process name equals the package name, so a process named like package:push compares
     * unequal. A null name also counts as not main, while any exception makes the app assume it is
     * the main process and run full startup.
     */
    private fun isMainProcess(): Boolean = try {
        packageName == processName()
    } catch (e: Exception) {
        true
    }

    override fun profileFeatureComponent(): FeatureApplicationComponent = profileComponent

    override fun supportFeatureComponent(): FeatureApplicationComponent = supportComponent

    override fun weatherFeatureComponent(): FeatureApplicationComponent = weatherComponent
}
