/*
 * Dagger module that assembles the authorization feature's object graph. A Retrofit API service
 * feeds the auth and user-profile providers, and these providers, together with the storages, back
 * the auth and user repositories. The interactors wrap those repositories with a "JOB" and a "UI"
 * scheduler, and the facades expose the interactors and repositories to callers. Bindings marked
 * @AuthScope are cached once per component carrying that scope, and unmarked ones are rebuilt on
 * every injection. One RealmWrapper is shared by the DbProxy and the user storage, and
 * SharedPreferences backs both storages.
 */
package ru.fenroria.news.lib.authorization.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.data.AuthRepositoryImpl
import ru.fenroria.news.lib.authorization.data.UserRepositoryImpl
import ru.fenroria.news.lib.authorization.data.api.AuthApiService
import ru.fenroria.news.lib.authorization.data.provider.AuthProvider
import ru.fenroria.news.lib.authorization.data.provider.AuthProviderImpl
import ru.fenroria.news.lib.authorization.data.provider.UserProfileProvider
import ru.fenroria.news.lib.authorization.data.provider.UserProfileProviderImpl
import ru.fenroria.news.lib.authorization.data.storage.AuthDbProxy
import ru.fenroria.news.lib.authorization.data.storage.AuthRealmWrapper
import ru.fenroria.news.lib.authorization.data.storage.AuthStorage
import ru.fenroria.news.lib.authorization.data.storage.AuthStorageImpl
import ru.fenroria.news.lib.authorization.data.storage.UserStorage
import ru.fenroria.news.lib.authorization.data.storage.UserStorageImpl
import ru.fenroria.news.lib.authorization.domain.AuthRepository
import ru.fenroria.news.lib.authorization.domain.UserRepository
import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.ClearUserProfileInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.GetUserProfileInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.UpdateUserProfileInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacadeImpl
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacadeImpl
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacadeImpl
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.PushManager
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

/**
 * PushManager comes in through the constructor rather than from a provider here, so whoever builds
 * the component must pass an instance; it reaches only the login and logout interactors.
 */
@Module
class AuthModule(private val pushManager: PushManager) {

    /**
     * The RxJava 2 call adapter lets service methods return Rx types, and the Gson converter maps
     * request and response bodies. Being scoped, one service instance is shared by AuthProvider
     * and UserProfileProvider.
     */
    @Provides
    @AuthScope
    fun provideAuthApiService(callAdapterFactory: RxJava2CallAdapterFactory,
                              converterFactory: GsonConverterFactory,
                              okHttpClient: OkHttpClient): AuthApiService =
            Retrofit.Builder()
                    .addCallAdapterFactory(callAdapterFactory)
                    .baseUrl("https://portal.example")
                    .addConverterFactory(converterFactory)
                    .client(okHttpClient)
                    .build()
                    .create(AuthApiService::class.java)


    /**
     * Unscoped, so each injection gets a new AuthFacadeImpl. Every instance still wraps the single
     * scoped AuthRepository, so they all see the same session state.
     */
    @Provides
    fun provideAuthFacade(authRepository: AuthRepository, logOutInteractor: LogOutInteractor): AuthFacade {
        return AuthFacadeImpl(authRepository, logOutInteractor)
    }

    /**
     * Scoped, so the one provider instance is reused by the scoped AuthRepository.
     */
    @Provides
    @AuthScope
    fun provideAuthProvider(authApiService: AuthApiService, requestFacade: RequestFacade): AuthProvider {
        return AuthProviderImpl(authApiService, requestFacade)
    }

    @Provides
    fun provideClearUserProfileInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler, userRepository: UserRepository): ClearUserProfileInteractor {
        return ClearUserProfileInteractor(jobScheduler, uiScheduler, userRepository)
    }

    /**
     * Binds the core DbProxy type to AuthDbProxy over the same scoped RealmWrapper that
     * UserStorage receives.
     */
    @Provides
    @AuthScope
    fun provideDbProxy(realmWrapper: RealmWrapper): DbProxy {
        return AuthDbProxy(realmWrapper)
    }

    @Provides
    fun provideLoginInteractor(@Named("JOB") jobScheduler: Scheduler,
                               @Named("UI") uiScheduler: Scheduler, repository: AuthRepository): LogInInteractor {
        // Unlike most interactors here, this one also receives the module's PushManager.
        return LogInInteractor(jobScheduler, uiScheduler, repository, pushManager)
    }

    @Provides
    fun provideLogoutInteractor(@Named("JOB") jobScheduler: Scheduler,
                                @Named("UI") uiScheduler: Scheduler, repository: AuthRepository): LogOutInteractor {
        return LogOutInteractor(jobScheduler, uiScheduler, repository, pushManager)
    }

    /**
     * The constructor takes the update interactor before the clear interactor, which is the
     * reverse of this method's parameter order, so keep the positions as they are when editing.
     */
    @Provides
    @AuthScope
    fun provideProfileFacade(getUserProfileInteractor: GetUserProfileInteractor,
                             clearUserProfileInteractor: ClearUserProfileInteractor,
                             updateUserProfileInteractor: UpdateUserProfileInteractor): ProfileFacade {
        return ProfileFacadeImpl(getUserProfileInteractor, updateUserProfileInteractor, clearUserProfileInteractor)
    }

    /**
     * Scoped so DbProxy and UserStorage share one AuthRealmWrapper instead of each getting its
     * own.
     */
    @Provides
    @AuthScope
    fun provideRealmWrapper(): RealmWrapper {
        return AuthRealmWrapper()
    }

    @Provides
    fun provideRegisterInteractor(@Named("JOB") jobScheduler: Scheduler,
                                  @Named("UI") uiScheduler: Scheduler, repository: AuthRepository): RegisterInteractor {
        return RegisterInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * Has no dependencies and is unscoped, so every injection gets a fresh validator.
     */
    @Provides
    fun provideRegistrationValidator(): RegistrationValidator {
        return RegistrationValidator()
    }

    /**
     * Scoped token access over the shared AuthRepository. UserProfileProvider and
     * GetUserProfileInteractor read tokens through it, so they see the same session as the auth
     * interactors.
     */
    @Provides
    @AuthScope
    fun provideSessionAccessFacade(authRepository: AuthRepository): TokenAccessFacade {
        return TokenAccessFacadeImpl(authRepository)
    }

    /**
     * This single scoped repository is shared by every auth interactor and facade in this module.
     * It combines the network manager, the persisted session in AuthStorage and the remote
     * AuthProvider.
     */
    @Provides
    @AuthScope
    fun provideSessionAccessRepository(networkManager: NetworkManager,
                                       authStorage: AuthStorage, authProvider: AuthProvider): AuthRepository {
        return AuthRepositoryImpl(networkManager, authStorage, authProvider)
    }

    /**
     * Session storage backed by the SharedPreferences instance that UserStorage also receives.
     */
    @Provides
    @AuthScope
    fun provideSessionAccessStorage(sharedPrefs: SharedPreferences): AuthStorage {
        return AuthStorageImpl(sharedPrefs)
    }

    @Provides
    fun provideUpdateUserProfileInteractor(@Named("JOB") jobScheduler: Scheduler,
                                           @Named("UI") uiScheduler: Scheduler,
                                           userRepository: UserRepository, preferencesFacade: PreferencesFacade): UpdateUserProfileInteractor {
        // Unscoped like the other interactors, and additionally given PreferencesFacade.
        return UpdateUserProfileInteractor(jobScheduler, uiScheduler, userRepository, preferencesFacade)
    }

    /**
     * Builds the chain UserRepository → UserProfileProvider → TokenAccessFacade → AuthRepository.
     * Dagger resolves this order itself, and any cycle added here would fail at compile time.
     */
    @Provides
    @AuthScope
    fun provideUserProfileProvider(apiService: AuthApiService, requestFacade: RequestFacade, tokenAccessFacade: TokenAccessFacade): UserProfileProvider {
        return UserProfileProviderImpl(apiService, requestFacade, tokenAccessFacade)
    }

    @Provides
    @AuthScope
    fun provideUserRepository(userProfileProvider: UserProfileProvider, userStorage: UserStorage,
                              networkManager: NetworkManager): UserRepository {
        // Scoped, so ProfileFacade's interactors and any other user of the profile share one
        // repository.
        return UserRepositoryImpl(userProfileProvider, userStorage, networkManager)
    }

    @Provides
    @AuthScope
    fun provideUserStorage(realmWrapper: RealmWrapper, sharedPrefs: SharedPreferences): UserStorage {
        // Receives both the shared Realm wrapper and SharedPreferences.
        return UserStorageImpl(realmWrapper, sharedPrefs)
    }

    @Provides
    fun provideConfirmInteractor(@Named("JOB") jobScheduler: Scheduler,
                                 @Named("UI") uiScheduler: Scheduler, authRepository: AuthRepository): ConfirmInteractor {
        // Same pattern as the other auth-repository interactors: job scheduler, UI scheduler, then
        // the shared AuthRepository.
        return ConfirmInteractor(jobScheduler, uiScheduler, authRepository)
    }

    @Provides
    fun provideGetRulesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                  @Named("UI") uiScheduler: Scheduler, authRepository: AuthRepository): GetRulesInteractor {
        return GetRulesInteractor(jobScheduler, uiScheduler, authRepository)
    }

    @Provides
    fun provideChangePasswordInteractor(@Named("JOB") jobScheduler: Scheduler,
                                        @Named("UI") uiScheduler: Scheduler, authRepository: AuthRepository): ChangePasswordInteractor {
        // A new instance is built on each injection, but it always wraps the scoped repository.
        return ChangePasswordInteractor(jobScheduler, uiScheduler, authRepository)
    }

    @Provides
    fun provideRestorePasswordInteractor(@Named("JOB") jobScheduler: Scheduler,
                                         @Named("UI") uiScheduler: Scheduler, authRepository: AuthRepository): RestorePasswordInteractor {
        return RestorePasswordInteractor(jobScheduler, uiScheduler, authRepository)
    }

    @Provides
    fun provideResendCodeInteractor(@Named("JOB") jobScheduler: Scheduler,
                                    @Named("UI") uiScheduler: Scheduler, authRepository: AuthRepository): ResendCodeInteractor {
        // Unscoped, so every injection site gets its own interactor.
        return ResendCodeInteractor(jobScheduler, uiScheduler, authRepository)
    }

    @Provides
    fun provideGetUserProfileInteractor(@Named("JOB") jobScheduler: Scheduler,
                                        @Named("UI") uiScheduler: Scheduler,
                                        tokenAccessFacade: TokenAccessFacade,
                                        userRepository: UserRepository,
                                        preferencesFacade: PreferencesFacade): GetUserProfileInteractor {
        // Takes both TokenAccessFacade and UserRepository, so it can use the session token and the
        // profile data through the same scoped instances.
        return GetUserProfileInteractor(jobScheduler, uiScheduler, tokenAccessFacade, userRepository, preferencesFacade)
    }

}
