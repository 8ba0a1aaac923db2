/*
 * Lists everything the news graph needs from outside itself: config and auth facades, Retrofit and
 * OkHttp pieces, schedulers, the event bus, shared preferences and navigation helpers.
 * NewsComponent names this interface as a dependency, so each method here becomes a binding inside
 * it, and NewsDependenciesComponent supplies an implementation.
 */
package ru.fenroria.news.lib.news.presentation.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.apprate.AppRateConfig
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService

/**
 * Every method must be implemented by the object passed to NewsComponent.create; an added method
 * must also be satisfiable by NewsDependenciesComponent's upstream APIs.
 */
interface NewsDependencies {
    fun configFacade(): PreferencesFacade
    fun authFacade(): AuthFacade
    fun linkFacade(): LinkFacade
    fun commentsLogic(): CommentsLogic
    fun localCiceroneHolder(): LocalCiceroneHolder
    fun resolveNewsLinkInteractor(): ResolveNewsLinkInteractor
    fun appRateConfig(): AppRateConfig
    fun appRateController(): AppRateController
    fun requestFacade(): RequestFacade
    fun gsonConverterFactory(): GsonConverterFactory
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory
    fun okHttpClient(): OkHttpClient
    @Named("UI")
    fun uiScheduler(): Scheduler
    @Named("JOB")
    fun jobScheduler(): Scheduler
    fun sessionAccessFacade(): TokenAccessFacade
    fun profileFacade(): ProfileFacade
    fun getEventBus(): EventBus
    fun getSharedPrefs(): SharedPreferences
    fun getHotNewsSocketService(): HotNewsSocketService
    fun getNetworkManager(): NetworkManager
    fun documentDownloadManager(): DocumentDownloadManager
    fun bottomNavigationController(): BottomNavigationController
}
