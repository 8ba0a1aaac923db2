/*
 * Declares the objects the support feature takes from outside: core helpers, shared preferences,
 * network state, Retrofit building blocks, two named Rx schedulers and authorization facades.
 * SupportDependenciesComponent extends it, and SupportModule's provider methods receive these
 * objects as parameters.
 */
package ru.fenroria.news.lib.support.di

import android.content.SharedPreferences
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
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.entity.ImageResizer
import ru.fenroria.news.lib.core.interfaces.NetworkManager

interface SupportDependencies {
    //Core
    fun imageResizer(): ImageResizer
    fun localCiceroneHolder(): LocalCiceroneHolder
    fun bottomNavController(): BottomNavigationController
    /**
     * These SharedPreferences back the FormStorageImpl built in SupportModule.
     */
    fun getSharedPrefs(): SharedPreferences
    fun requestFacade(): RequestFacade
    fun preferencesFacade(): PreferencesFacade
    fun getNetworkManager(): NetworkManager

    //Retrofit
    fun okHttpClient(): OkHttpClient
    fun gsonConverterFactory(): GsonConverterFactory
    fun rxJavaCallAdapterFactory(): RxJava2CallAdapterFactory

    //Rx
    @Named("JOB")
    fun jobScheduler(): Scheduler

    @Named("UI")
    fun uiScheduler(): Scheduler

    fun authFacade(): AuthFacade

    fun profileFacade(): ProfileFacade

    /**
     * Supplies the TokenAccessFacade that SupportModule passes to SupportProviderImpl.
     */
    fun sessionAccessFacade(): TokenAccessFacade
}
