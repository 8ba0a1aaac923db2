/*
 * Implements the profile facade by forwarding each call unchanged to one of three interactors.
 * Reads, banning and the own-id lookup go to the get-profile interactor, updates to the update
 * interactor, and clearing to the clear interactor. No method here adds scheduling, caching or
 * error handling, so threading and failures are whatever each interactor's Single carries.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.domain.interactor.ClearUserProfileInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.GetUserProfileInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.UpdateUserProfileInteractor

class ProfileFacadeImpl(private val getUserProfileInteractor: GetUserProfileInteractor,
                        private val updateUserProfileInteractor: UpdateUserProfileInteractor,
                        private val clearUserProfileInteractor: ClearUserProfileInteractor) : ProfileFacade {

    override fun banUserProfile(userId: Long): Single<Boolean> {
        // Banning is served by the get-profile interactor rather than a separate one.
        return getUserProfileInteractor.executeBan(userId)
    }

    override fun clearUserProfile(): Single<Boolean> {
        return clearUserProfileInteractor.execute()
    }

    override fun getMyProfileId(): Single<String> {
        return getUserProfileInteractor.getMyProfileId()
    }

    override fun getUserProfile(isForcedUpdate: Boolean): Single<UserProfile> {
        return getUserProfileInteractor.execute(isForcedUpdate)
    }

    override fun updateUserProfile(userProfile: UserProfile, newAvatarFile: String?): Single<Boolean> {
        // Threading comes from UpdateUserProfileInteractor, which subscribes on its job scheduler
        // and observes on its UI scheduler.
        return updateUserProfileInteractor.execute(userProfile, newAvatarFile)
    }

    override fun getUserProfile(userId: Long): Single<UserProfile> {
        return getUserProfileInteractor.execute(userId)
    }

}
