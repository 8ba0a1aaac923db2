/*
 * Represents a user profile as read-only values and provides a mutable Builder for making changed
 * copies. apply copies every field from an existing profile, the caller then sets the fields to
 * change, and build creates a new profile. empty() returns a profile that isEmpty reports as
 * blank.
 */
package ru.fenroria.news.lib.authorization.domain.entity

class UserProfile(val name: String, val avatarUrl: String, val userId: Long,
                  val sex: Sex,
                  val link: String, val email: String, val about: String,
                  val birthday: String, val registerDate: String, val hasProfile: Boolean, val trusted: Boolean = false) {

    class Builder(
            var name: String = "",
            var avatarUrl: String = "",
            var userId: Long = 0,
            var sex: Sex = Sex.UNKNOWN,
            var link: String = "",
            var email: String = "",
            var about: String = "",
            var birthday: String = "",
            var registerDate: String = "",
            var hasProfile: Boolean = false,
            var trusted: Boolean = false
    ) {

        /**
         * Overwrites all eleven builder fields, so call it before setting any changed fields.
         * Returns this so calls can be chained.
         */
        fun apply(userProfile: UserProfile): Builder {
            name = userProfile.name
            avatarUrl = userProfile.avatarUrl
            userId = userProfile.userId
            sex = userProfile.sex
            link = userProfile.link
            email = userProfile.email
            about = userProfile.about
            birthday = userProfile.birthday
            registerDate = userProfile.registerDate
            hasProfile = userProfile.hasProfile
            trusted = userProfile.trusted
            return this
        }

        fun build(): UserProfile {
            return UserProfile(name, avatarUrl, userId, sex, link, email, about, birthday,
                    registerDate, hasProfile, trusted)
        }

    }

    /**
     * True if either the name is empty or the id is 0, so a named profile with id 0 still counts
     * as empty.
     */
    val isEmpty: Boolean
        get() = name.isEmpty() || userId == 0L

    companion object {

        fun empty(): UserProfile {
            // trusted keeps its default value of false.
            return UserProfile("", "", 0, Sex.UNKNOWN, "",
                    "", "", "", "", false)
        }

    }

}
