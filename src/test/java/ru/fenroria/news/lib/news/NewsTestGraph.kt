package ru.fenroria.news.lib.news

import android.content.Context
import io.realm.Realm
import ru.fenroria.news.ConfigContainerImpl
import ru.fenroria.news.lib.authorization.di.AuthComponent
import ru.fenroria.news.lib.authorization.di.DaggerAuthDependenciesComponent
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.config.di.DaggerConfigDependenciesComponent
import ru.fenroria.news.lib.core.PushManager
import ru.fenroria.news.lib.core.di.CoreApi
import ru.fenroria.news.lib.core.di.CoreModule
import ru.fenroria.news.lib.core.di.DaggerCoreComponent
import ru.fenroria.news.lib.core.di.DomainModule
import ru.fenroria.news.lib.core.di.NetworkModule

/**
 * The components the news feature depends on (core, config, auth), built the way NuevoApp builds
 * them, for the news tests (NewsComponent itself is in news/presentation). Pushes are not used.
 */
class NewsTestGraph(context: Context) {

    val core: CoreApi
    val config: ConfigComponent
    val auth: AuthComponent

    init {
        Realm.init(context)
        val appConfig = ConfigContainerImpl()
        core = DaggerCoreComponent.builder()
            .coreModule(CoreModule(context, appConfig))
            .domainModule(DomainModule())
            .networkModule(NetworkModule(appConfig, context))
            .build()
        config = ConfigComponent.create(DaggerConfigDependenciesComponent.builder().coreApi(core).build())
        auth = AuthComponent.create(
            DaggerAuthDependenciesComponent.builder().coreApi(core).configApi(config).build(),
            object : PushManager {
                override fun initialize() = Unit
                override fun enablePushes(isEnabled: Boolean) = Unit
                override fun clearUserId() = Unit
                override fun updateTags() = Unit
                override fun setUserId(userId: String) = Unit
                override val isPushesEnabled = false
            }
        )
    }
}
