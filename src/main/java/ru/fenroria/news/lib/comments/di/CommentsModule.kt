/*
 * Builds the comments feature's object graph for Dagger, from the network and Realm layers up to
 * the objects the UI uses. Requests go through CommentsApiService and CommentsProvider, while
 * CommentsStorage sits on a Realm wrapper. CommentsRepositoryImpl joins both with the network
 * manager, the comment socket and preferences. Each interactor gets the named JOB and UI
 * schedulers plus that repository, and CommentsFacadeImpl gathers five of them for the loaders and
 * CommentsLogicImpl. Bindings marked CommentsScope give one shared instance per scoped component,
 * while unscoped bindings are built again for every injection point.
 */
package ru.fenroria.news.lib.comments.di

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.comments.data.CommentsRepositoryImpl
import ru.fenroria.news.lib.comments.data.api.CommentsApiService
import ru.fenroria.news.lib.comments.data.provider.CommentsProvider
import ru.fenroria.news.lib.comments.data.provider.CommentsProviderImpl
import ru.fenroria.news.lib.comments.data.storage.CommentsDbProxy
import ru.fenroria.news.lib.comments.data.storage.CommentsRealmWrapper
import ru.fenroria.news.lib.comments.data.storage.CommentsStorage
import ru.fenroria.news.lib.comments.data.storage.CommentsStorageImpl
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.CommentsLoader
import ru.fenroria.news.lib.comments.domain.entity.CommentsLoaderImpl
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogicImpl
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoaderImpl
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetUserCommentsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.StoreCommentForAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.VoteForCommentInteractor
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacadeImpl
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.websocket.CommentSocketService

/**
 * The component that installs this module must itself carry CommentsScope, because Dagger rejects
 * a scoped binding inside a component with a different or missing scope.
 */
@Module
class CommentsModule {


    /**
     * Scoped, so every repository and component consumer shares one provider and, through it, one
     * Retrofit service.
     */
    @CommentsScope
    @Provides
    fun provideCommentsProvider(commentsApiService: CommentsApiService, requestFacade: RequestFacade, tokenAccessFacade: TokenAccessFacade, networkManager: NetworkManager): CommentsProvider {
        return CommentsProviderImpl(commentsApiService, requestFacade, tokenAccessFacade, networkManager)
    }

    /**
     * Uses the RealmWrapper from provideRealmWrapper below, so storage and CommentsDbProxy work on
     * the same wrapper instance within a component.
     */
    @CommentsScope
    @Provides
    fun provideCommentStorage(realmWrapper: RealmWrapper): CommentsStorage {
        return CommentsStorageImpl(realmWrapper)
    }

    /**
     * This binding supplies RealmWrapper for the whole component, so anything else there that asks
     * for RealmWrapper gets this one CommentsRealmWrapper.
     */
    @CommentsScope
    @Provides
    fun provideRealmWrapper(): RealmWrapper = CommentsRealmWrapper()

    /**
     * The repository is the single scoped point that every interactor below depends on, so state
     * it holds is shared across all of them. Its storage and provider arguments are also scoped,
     * so this does not open a second Realm wrapper or API client.
     */
    @CommentsScope
    @Provides
    fun provideCommentsRepository(commentsProvider: CommentsProvider, commentsStorage: CommentsStorage, networkManager: NetworkManager, commentSocketService: CommentSocketService, preferences: PreferencesFacade): CommentsRepository {
        return CommentsRepositoryImpl(commentsProvider, commentsStorage, networkManager, commentSocketService, preferences)
    }

    @Provides
    fun provideGetCommentsInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     repository: CommentsRepository): GetCommentsInteractor {
        return GetCommentsInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * Needs a CommentsFacade, which is unscoped, so this loader gets its own facade and its own
     * set of interactors.
     */
    @Provides
    fun provideUserCommentsLoader(commentsFacade: CommentsFacade): UserCommentsLoader {
        return UserCommentsLoaderImpl(commentsFacade)
    }

    @Provides
    fun provideGetUserCommentsInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     repository: CommentsRepository): GetUserCommentsInteractor {
        return GetUserCommentsInteractor(jobScheduler, uiScheduler, repository)
    }

    @Provides
    fun provideGetCommentRulesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                         @Named("UI") uiScheduler: Scheduler,
                                         repository: CommentsRepository): GetCommentRulesInteractor {
        return GetCommentRulesInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * The only interactor here that also takes AuthFacade and ProfileFacade; those bindings must
     * come from another module or a parent component.
     */
    @Provides
    fun provideGetCommentAnswerInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler,
                                          repository: CommentsRepository,
                                          authFacade: AuthFacade,
                                          profileFacade: ProfileFacade): GetCommentAnswerInteractor {
        return GetCommentAnswerInteractor(jobScheduler, uiScheduler, repository, authFacade, profileFacade)
    }

    @Provides
    fun provideStoreCommentForAnswerInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler,
                                          repository: CommentsRepository): StoreCommentForAnswerInteractor {
        return StoreCommentForAnswerInteractor(jobScheduler, uiScheduler, repository)
    }

    @Provides
    fun provideSaveCommentAnswerInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler,
                                          repository: CommentsRepository): SaveCommentAnswerInteractor {
        return SaveCommentAnswerInteractor(jobScheduler, uiScheduler, repository)
    }

    @Provides
    fun provideSendCommentAnswerInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler,
                                          repository: CommentsRepository): SendCommentAnswerInteractor {
        return SendCommentAnswerInteractor(jobScheduler, uiScheduler, repository)
    }

    @Provides
    fun provideVoteForCommentInteractor(@Named("JOB") jobScheduler: Scheduler,
                                       @Named("UI") uiScheduler: Scheduler,
                                       repository: CommentsRepository): VoteForCommentInteractor {
        return VoteForCommentInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * Builds the Retrofit client once per component. The injected RxJava2 adapter lets API methods
     * return Rx types, Gson handles bodies, and the shared OkHttpClient carries the HTTP
     * configuration. The base URL is fixed here, so relative paths in CommentsApiService resolve
     * against it.
     */
    @Provides
    @CommentsScope
    fun provideCommentsApiService(callAdapterFactory: RxJava2CallAdapterFactory, converterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): CommentsApiService {
        return Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl("https://news.example")
                .addConverterFactory(converterFactory)
                .client(okHttpClient)
                .build()
                .create(CommentsApiService::class.java)

    }

    /**
     * Exposes the comments storage to core code under the general DbProxy type, so nothing else in
     * this component may also bind DbProxy. It uses the same scoped wrapper and storage instances
     * as the repository.
     */
    @Provides
    @CommentsScope
    fun provideCommentsDbProxy(realmWrapper: RealmWrapper, commentsStorage: CommentsStorage): DbProxy {
        return CommentsDbProxy(realmWrapper, commentsStorage)
    }

    /**
     * Gathers five interactors behind one facade. Being unscoped, each request for CommentsFacade
     * builds a new facade with new interactors, while the repository behind them stays shared.
     */
    @Provides
    fun provideCommentsFacade(commentsInteractor: GetCommentsInteractor,
                              getUserCommentsInteractor: GetUserCommentsInteractor,
                              voteForCommentInteractor: VoteForCommentInteractor,
                              storeCommentForAnswerInteractor: StoreCommentForAnswerInteractor,
                              complainReasonsInteractor: CommentComplainReasonsInteractor): CommentsFacade {
        return CommentsFacadeImpl(commentsInteractor, getUserCommentsInteractor, voteForCommentInteractor, storeCommentForAnswerInteractor, complainReasonsInteractor)
    }

    @Provides
    fun provideCommentComplainReasonsInteractor(@Named("JOB") jobScheduler: Scheduler,
                                                @Named("UI") uiScheduler: Scheduler,
                                                repository: CommentsRepository): CommentComplainReasonsInteractor {
        return CommentComplainReasonsInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * Gets its own facade instance, separate from any facade injected next to it.
     */
    @Provides
    fun provideCommentsLoader(commentsFacade: CommentsFacade): CommentsLoader {
        return CommentsLoaderImpl(commentsFacade)
    }

    /**
     * Within one call the commentsFacade argument and the facade inside commentsLoader are two
     * distinct unscoped instances, so any per-instance state in one is not seen by the other.
     */
    @Provides
    fun provideCommentsLogic(commentsFacade: CommentsFacade, commentsLoader: CommentsLoader, preferencesFacade: PreferencesFacade): CommentsLogic {
        return CommentsLogicImpl(commentsFacade, commentsLoader, preferencesFacade)
    }

}
