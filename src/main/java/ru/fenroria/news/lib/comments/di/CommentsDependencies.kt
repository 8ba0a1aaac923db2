/*
 * Lists everything the comments component takes from outside: network state, bottom navigation,
 * the comment socket, auth and config facades, and the OkHttp, Gson and RxJava 2 pieces needed to
 * build Retrofit. Dagger treats these properties and functions as provision methods on the
 * instance passed to CommentsComponent.create.
 */
package ru.fenroria.news.lib.comments.di

import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.CommentSocketService

interface CommentsDependencies {
    val networkManager: NetworkManager
    fun bottomNavigationController(): BottomNavigationController
    val newCommentSocketService: CommentSocketService

    fun authFacade(): AuthFacade
    fun profileFacade(): ProfileFacade
    fun tokenAccessFacade(): TokenAccessFacade
    fun preferencesFacade(): PreferencesFacade
    fun requestFacade(): RequestFacade

    fun okHttpClient(): OkHttpClient
    fun gsonConverterFactory(): GsonConverterFactory
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory
    /**
     * Both schedulers share one type, so these Named qualifiers are the only way Dagger tells them
     * apart, and any injection point must request the same name.
     */
    @Named("UI")
    fun uiScheduler(): Scheduler
    @Named("JOB")
    fun jobScheduler(): Scheduler
}
