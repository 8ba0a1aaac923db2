/*
 * Loads user profiles and bans users through UserRepository, using TokenAccessFacade for the
 * caller's id and token and PreferencesFacade for the current region. Methods that need
 * credentials first wait for getAccessData and then flatMap into the repository call. Every
 * returned Single subscribes on jobScheduler and observes on uiScheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.UserRepository
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade

class GetUserProfileInteractor(private val jobScheduler: Scheduler,
                               private val uiScheduler: Scheduler,
                               private val tokenAccessFacade: TokenAccessFacade,
                               private val userRepository: UserRepository,
                               private val preferencesFacade: PreferencesFacade
) {


    /**
     * Returns the caller's id as the String inside the access data, whereas the other methods take
     * a Long id.
     */
    fun getMyProfileId():Single<String> {
       return tokenAccessFacade.getAccessData().map (UserIdMapper).subscribeOn(jobScheduler).observeOn(uiScheduler)
    }


    fun execute(userId: Long): Single<UserProfile> {
        // The Long id is sent in decimal form, for example 42 becomes "42", along with the region
        // read when execute is called.
        return userRepository.getUserProfileById(userId.toString(), preferencesFacade.currentRegionId)
                .subscribeOn(jobScheduler).observeOn(uiScheduler)
    }

    fun executeBan(userId: Long): Single<Boolean> {
        // The ban request starts only after getAccessData succeeds and supplies the token. An
        // error there ends the chain without calling the repository.
        return tokenAccessFacade.getAccessData().
                flatMap { userRepository.banUserProfileById(userId.toString(), it.token, preferencesFacade.currentRegionId) }
                .subscribeOn(jobScheduler).observeOn(uiScheduler)
    }


    /**
     * Loads the caller's own profile from the id and token in the access data; refresh is passed
     * on as forcedUpdate.
     */
    fun execute( refresh: Boolean): Single<UserProfile> {
        // The region is read inside the flatMap, so it is taken after the access data arrives
        // rather than when execute is called.
        return tokenAccessFacade.getAccessData().
                flatMap { userRepository.getMyUserProfile(userId = it.userId,
                    authToken = it.token,
                    region = preferencesFacade.currentRegionId,
                    forcedUpdate = refresh) }
                .subscribeOn(jobScheduler).observeOn(uiScheduler)
    }
}
