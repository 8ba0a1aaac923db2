/*
 * Builds the support feature's object graph with Dagger: a Retrofit SupportApiService feeds
 * SupportProviderImpl, which together with NetworkManager backs SupportRepositoryImpl, and the two
 * interactors use that repository with the JOB and UI schedulers. Form storage sits on the shared
 * preferences. Providers marked SupportScope give one instance per scoped component, while the
 * interactors are built anew for each injection.
 */
package ru.fenroria.news.lib.support.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.entity.ImageResizer
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.support.data.SupportRepositoryImpl
import ru.fenroria.news.lib.support.data.api.SupportApiService
import ru.fenroria.news.lib.support.data.provider.SupportProvider
import ru.fenroria.news.lib.support.data.provider.SupportProviderImpl
import ru.fenroria.news.lib.support.domain.SupportRepository
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor
import ru.fenroria.news.lib.support.presentation.model.FormStorage
import ru.fenroria.news.lib.support.presentation.model.FormStorageImpl

@Suppress("unused")
@Module
class SupportModule {
    /**
     * Scoped, so every consumer within one SupportScope component shares a single FormStorage
     * instance.
     */
    @Provides
    @SupportScope
    fun provideFormsStorage(prefs: SharedPreferences): FormStorage = FormStorageImpl(prefs)

    /**
     * Unscoped: each injection site gets a fresh interactor, though the repository inside is
     * shared.
     */
    @Provides
    fun provideSendFeedbackInteractor(@Named("JOB") jobScheduler: Scheduler, @Named("UI") uiScheduler: Scheduler, supportRepository: SupportRepository): SendFeedbackInteractor =
        SendFeedbackInteractor(jobScheduler, uiScheduler, supportRepository)

    @Provides
    fun provideSendNewsInteractor(@Named("JOB") jobScheduler: Scheduler, @Named("UI") uiScheduler: Scheduler, supportRepository: SupportRepository): SendNewsInteractor =
        SendNewsInteractor(jobScheduler, uiScheduler, supportRepository)

    @Provides
    @SupportScope
    fun provideSupportApiService(callAdapterFactory: RxJava2CallAdapterFactory, converterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): SupportApiService {
        // The call adapter lets service methods return RxJava 2 types and the Gson converter
        // parses JSON bodies; relative paths in SupportApiService resolve against the base URL.
        return Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .baseUrl("https://portal.example").build()
            .create(SupportApiService::class.java)
    }

    /**
     * The provider gets the API service plus request, token and image-resizing helpers in this
     * constructor order.
     */
    @Provides
    @SupportScope
    fun provideSupportProvider(supportApiService: SupportApiService, requestFacade: RequestFacade, tokenAccessFacade: TokenAccessFacade, imageResizer: ImageResizer): SupportProvider {
        return SupportProviderImpl(
            supportApiService,
            requestFacade, tokenAccessFacade, imageResizer
        )
    }

    @Provides
    @SupportScope
    fun provideSupportRepository(
        supportProvider: SupportProvider,
        networkManager: NetworkManager
    ): SupportRepository {
        // NetworkManager comes first, then the provider, matching the order
        // SupportRepositoryImpl's constructor takes them.
        return SupportRepositoryImpl(
            networkManager,
            supportProvider
        )
    }
}
