/*
 * Lists every object the profile graph takes from outside: networking pieces, schedulers,
 * authorization, comments, configuration, weather widgets, billing, the event bus and navigation
 * holders. ProfileComponent declares this interface as a dependency, so each method here becomes a
 * binding for its return type inside the profile graph. An implementation has to supply all of
 * these methods before the component can be built.
 */
package ru.fenroria.news.lib.profile.di

import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.AppThemeController
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor

interface ProfileDependencies {

    fun okHttpClient(): OkHttpClient

    fun gsonConverterFactory(): GsonConverterFactory

    /**
     * The name qualifier keeps this Scheduler apart from the job one. Without the names, the graph
     * would hold two unqualified Scheduler bindings and fail to compile.
     */
    @Named("UI")
    fun uiScheduler(): Scheduler

    /**
     * An injection point must carry the same name to receive this scheduler instead of the UI one.
     */
    @Named("JOB")
    fun jobScheduler(): Scheduler

    fun userCommentsLoader(): UserCommentsLoader

    fun requestFacade(): RequestFacade

    fun getBilling(): Billing

    fun getEventBus(): EventBus

    fun getWidgetsInteractor(): GetWidgetsInteractor

    fun getNew(): GetNewsWidgetsInteractor

    fun authFacade(): AuthFacade

    fun logoutInteractor(): LogOutInteractor

    fun getNetworkManager(): NetworkManager

    fun configFacade(): PreferencesFacade

    fun appThemeController(): AppThemeController

    fun profileFacade(): ProfileFacade

    fun resolveNewsLinkInteractor(): ResolveNewsLinkInteractor

    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory

    fun commentsLogic(): CommentsLogic

    fun tokenAccessFacade(): TokenAccessFacade

    fun localCiceroneHolder():LocalCiceroneHolder

    fun bottomNavController(): BottomNavigationController
}
