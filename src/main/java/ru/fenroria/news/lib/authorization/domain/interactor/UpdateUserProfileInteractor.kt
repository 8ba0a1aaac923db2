/*
 * Updates a user profile through the repository, passing the current region id from preferences
 * and an optional new avatar file, with the work subscribed on the job scheduler and the result
 * delivered on the UI scheduler.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.UserRepository
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.config.presentation.PreferencesFacade

class UpdateUserProfileInteractor(private val jobScheduler: Scheduler, private val uiScheduler: Scheduler,
                                  private val userRepository: UserRepository, private val preferencesFacade: PreferencesFacade) {

    fun execute(userProfile: UserProfile, newAvatarFile: String?): Single<Boolean> {
        // The region id is read, and the repository call made, when execute runs, not when the
        // returned Single is subscribed.
        return userRepository.updateUserProfile(userProfile, preferencesFacade.currentRegionId, newAvatarFile)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
