/*
 * Declares every outside object the authorization module needs: Retrofit and OkHttp pieces, core
 * navigation, network and preference access, two schedulers and config facades, so its graph never
 * builds them itself.
 */
package ru.fenroria.news.lib.authorization.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.NetworkManager

interface AuthDependencies {

    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory

    fun gsonConverterFactory(): GsonConverterFactory

    fun okHttpClient(): OkHttpClient

    //Core
    fun localCiceroneHolder(): LocalCiceroneHolder

    fun bottomNavigationController(): BottomNavigationController

    val networkManager: NetworkManager

    val sharedPrefs: SharedPreferences

    /**
     * The UI and JOB names keep these two Scheduler providers apart, because without qualifiers
     * Dagger could not tell bindings of the same type apart.
     */
    @Named("UI")
    fun uiScheduler(): Scheduler

    @Named("JOB")
    fun jobScheduler(): Scheduler

    //Config
    fun requestFacade(): RequestFacade

    fun preferencesFacade(): PreferencesFacade
}
