/*
 * Base Application that owns the shared core dependency graph and requires each app to supply its
 * config, ad settings, push and database helpers, and per-feature components. The core component
 * is built lazily from CoreModule, DomainModule and NetworkModule, with configContainer passed to
 * two of them. It is handed out as CoreApi through both a property and a function that return the
 * same instance.
 */
package ru.fenroria.news.lib.core

import android.app.Application
import ru.fenroria.news.lib.core.di.CoreApi
import ru.fenroria.news.lib.core.di.CoreComponent
import ru.fenroria.news.lib.core.di.CoreModule
import ru.fenroria.news.lib.core.di.DaggerCoreComponent
import ru.fenroria.news.lib.core.di.DomainModule
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.lib.core.di.NetworkModule

const val NGS52 = 52
const val NGS42 = 42
const val FONTANKA = 478
const val MSK1 = 1077

abstract class CoreApp : Application() {

    /**
     * Built on first access, so configContainer must already return a usable value by then; later
     * reads reuse the same instance.
     */
    private val coreComponent: CoreComponent by lazy {
        DaggerCoreComponent.builder()
            .coreModule(CoreModule(this, configContainer))
            .domainModule(DomainModule())
            .networkModule(NetworkModule(configContainer, applicationContext))
            .build()
    }

    abstract val dbSizeHandler: DbSizeHandler
    abstract val pushManager: PushManager
    abstract val adsConfig: AdsConfig
    abstract val appName: String
    abstract val appPackage: String
    abstract val version: String
    abstract val build: Int
    abstract val webSite: String
    abstract val configContainer: AppConfigContainer

    /**
     * returns true if animations are allowed
     * in app, by default its true;
     */
    var isAnimationAllowed = true

    /**
     * Each app returns the component for one feature module.
     */
    abstract fun commentsFeatureComponent(): FeatureApplicationComponent
    abstract fun authorizationFeatureComponent(): FeatureApplicationComponent
    abstract fun configFeatureComponent(): FeatureApplicationComponent
    abstract fun mainApplicationComponent(): FeatureApplicationComponent
    abstract fun profileFeatureComponent(): FeatureApplicationComponent
    abstract fun weatherFeatureComponent(): FeatureApplicationComponent
    abstract fun newsFeatureComponent(): FeatureApplicationComponent
    abstract fun supportFeatureComponent(): FeatureApplicationComponent
    abstract fun exchangeFeatureComponent(): FeatureApplicationComponent
    val coreApplicationComponent: CoreApi
        /**
         * The JvmName keeps this getter's JVM signature from clashing with
         * getCoreApplicationComponent below.
         */
        @JvmName("coreApplicationComponent") get() = coreComponent

    /**
     * The same component, as some callers ask for it.
     */
    fun getCoreApplicationComponent(): CoreApi = coreComponent

}
