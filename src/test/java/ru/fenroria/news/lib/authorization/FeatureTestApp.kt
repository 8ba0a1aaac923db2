package ru.fenroria.news.lib.authorization

import io.reactivex.plugins.RxJavaPlugins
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
import ru.fenroria.news.lib.support.di.DaggerSupportDependenciesComponent
import ru.fenroria.news.lib.support.di.SupportComponent

/**
 * Test application: builds core, config, auth, comments and support the way NuevoApp does
 * (NuevoApp itself is not in the build yet). Pushes only record the user id they are given.
 */
class FeatureTestApp : CoreApp() {

    val pushes = RecordingPushManager()

    val configComponent: ConfigComponent by lazy {
        DaggerConfigDependenciesComponent.builder()
            .coreApi(coreApplicationComponent)
            .build()
            .run { ConfigComponent.create(this) }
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

    override fun onCreate() {
        super.onCreate()
        // as NuevoApp.initDb: Realm first, then the features' databases
        Realm.init(applicationContext)
        RxJavaPlugins.setErrorHandler {}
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
    override fun mainApplicationComponent(): FeatureApplicationComponent = error("not in the build")
    override fun profileFeatureComponent(): FeatureApplicationComponent = error("not in the build")
    override fun weatherFeatureComponent(): FeatureApplicationComponent = error("not in the build")
    override fun newsFeatureComponent(): FeatureApplicationComponent = error("not in the build")
    override fun exchangeFeatureComponent(): FeatureApplicationComponent = error("not in the build")

    class RecordingPushManager : PushManager {
        var pushUserId: String? = null
        override fun initialize() {}
        override fun enablePushes(isEnabled: Boolean) {}
        override fun clearUserId() { pushUserId = null }
        override fun updateTags() {}
        override fun setUserId(userId: String) { pushUserId = userId }
        override val isPushesEnabled = false
    }
}
