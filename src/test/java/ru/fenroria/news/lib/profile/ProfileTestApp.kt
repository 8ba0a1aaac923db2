package ru.fenroria.news.lib.profile

import io.realm.Realm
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
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.lib.profile.di.DaggerProfileDependenciesComponent
import ru.fenroria.news.lib.profile.di.ProfileComponent
import ru.fenroria.news.lib.support.di.DaggerSupportDependenciesComponent
import ru.fenroria.news.lib.support.di.SupportComponent
import ru.fenroria.news.lib.weather.presentation.di.DaggerWeatherDependenciesComponent
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent

/**
 * Test application: builds core, config, weather, auth, comments, support and profile the way
 * NuevoApp does (NuevoApp is not in the build yet), after Realm.init. Pushes only keep the switch and the user id.
 */
class ProfileTestApp : CoreApp() {

    val pushes = RecordingPushManager()

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
    }

    val configComponent: ConfigComponent by lazy {
        DaggerConfigDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .build()
            .run { ConfigComponent.create(this) }
    }

    val weatherComponent: WeatherComponent by lazy {
        DaggerWeatherDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .configApi(configComponent)
            .build()
            .run { WeatherComponent.create(this, this@ProfileTestApp) }
    }

    val authComponent: AuthComponent by lazy {
        DaggerAuthDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .configApi(configComponent)
            .build()
            .run { AuthComponent.create(this, pushManager) }
    }

    val commentsComponent: CommentsComponent by lazy {
        DaggerCommentsDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .configApi(configComponent)
            .authApi(authComponent)
            .build()
            .run { CommentsComponent.create(this) }
    }

    val supportComponent: SupportComponent by lazy {
        DaggerSupportDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .configApi(configComponent)
            .authApi(authComponent)
            .build()
            .run { SupportComponent.create(this) }
    }

    val profileComponent: ProfileComponent by lazy {
        DaggerProfileDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .configApi(configComponent)
            .weatherApi(weatherComponent)
            .authApi(authComponent)
            .commentsApi(commentsComponent)
            .build()
            .run { ProfileComponent.create(this) }
    }

    override val configContainer: AppConfigContainer = object : AppConfigContainer {
        override val defaultTestMode = false
        override val userAgent = "citynews.example/test"
        override val providerAuthorities = 0
        override val weatherCity = "yaroslavl"
        override val sharedPrefsKey = "ru.weltelor.android.news.r76.shared_prefs"
        override val oneSignalAppId = ""
        override val billingKey = ""
        override val appRegion = 76
        override val hasComments = true
        override val projectTitle = "citynews.example"
        override val websiteUrl = "https://citynews.example/"
        override val yandexMetricaKey = ""
        override val isNuevo = false
    }

    override val pushManager: PushManager get() = pushes
    override val dbSizeHandler: DbSizeHandler get() = error("not used by these tests")
    override val adsConfig: AdsConfig get() = error("not used by these tests")
    override val appName = "Новости 76"
    override val appPackage = "ru.weltelor.android.news.r76"
    override val version = "3.25.16"
    override val build = 3251667
    override val webSite = "https://citynews.example/"

    override fun authorizationFeatureComponent(): FeatureApplicationComponent = authComponent
    override fun commentsFeatureComponent(): FeatureApplicationComponent = commentsComponent
    override fun configFeatureComponent(): FeatureApplicationComponent = configComponent
    override fun supportFeatureComponent(): FeatureApplicationComponent = supportComponent
    override fun profileFeatureComponent(): FeatureApplicationComponent = profileComponent
    override fun weatherFeatureComponent(): FeatureApplicationComponent = weatherComponent
    override fun mainApplicationComponent(): FeatureApplicationComponent = error("not in the build")
    override fun newsFeatureComponent(): FeatureApplicationComponent = error("not in the build")
    override fun exchangeFeatureComponent(): FeatureApplicationComponent = error("not in the build")

    class RecordingPushManager : PushManager {
        var user: String? = null
        override var isPushesEnabled = true
        override fun initialize() {}
        override fun enablePushes(isEnabled: Boolean) { isPushesEnabled = isEnabled }
        override fun clearUserId() { user = null }
        override fun updateTags() {}
        override fun setUserId(userId: String) { user = userId }
    }
}
