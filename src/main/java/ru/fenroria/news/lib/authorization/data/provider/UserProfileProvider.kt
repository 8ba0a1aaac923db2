/*
 * Declares the profile and account server calls. Each answers with a single-value RxJava Single
 * and takes a numeric region.
 */
package ru.fenroria.news.lib.authorization.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.UserAccount
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

/**
 * Server calls for user profiles and the account of the logged-in user.
 */
interface UserProfileProvider {

    fun getUserProfile(userId: String, authToken: String, region: Int): Single<UserProfile>

    /**
     * Sends the edited profile itself, with an optional new avatar, and takes no separate access
     * token.
     */
    fun updateUserProfile(userProfile: UserProfile, region: Int, newAvatar: String?): Single<UserProfile>

    fun getUserAccount(authToken: String, region: Int): Single<UserAccount>

    fun banUserProfile(userId: String, authToken: String, region: Int): Single<Boolean>
}
