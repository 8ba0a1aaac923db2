/*
 * Declares profile operations that fetch, update, clear and ban profiles and look up the caller's
 * profile id, each returned as a Single.
 */
package ru.fenroria.news.lib.authorization.presentation.facade

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

interface ProfileFacade {

    /**
     * The two getUserProfile overloads are told apart only by argument type: a Boolean
     * forced-update flag here, or a Long user id below.
     */
    fun getUserProfile(isForcedUpdate: Boolean): Single<UserProfile>
    fun updateUserProfile(userProfile: UserProfile, newAvatarFile: String?): Single<Boolean>
    fun clearUserProfile(): Single<Boolean>
    fun banUserProfile(userId: Long) : Single<Boolean>
    fun getUserProfile(userId: Long): Single<UserProfile>
    fun getMyProfileId(): Single<String>

}
