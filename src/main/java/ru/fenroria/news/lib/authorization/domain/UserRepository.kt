/*
 * Declares reading, updating, clearing and banning of user profiles as RxJava Single streams.
 * Every call except clearUserProfile takes a region number.
 */
package ru.fenroria.news.lib.authorization.domain

import io.reactivex.Single
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

interface UserRepository {

    fun getUserProfileById(userId: String, region: Int): Single<UserProfile>

    fun updateUserProfile(userProfile: UserProfile, region: Int, newAvatarFile: String?): Single<Boolean>

    fun getMyUserProfile(userId: String, authToken: String, region: Int,
                         forcedUpdate: Boolean): Single<UserProfile>

    fun clearUserProfile(): Single<Boolean>

    fun banUserProfileById(userId: String, authToken: String, region: Int): Single<Boolean>

}
