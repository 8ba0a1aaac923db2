/*
 * Read-only holder of profile fields for an update request.
 */
package ru.fenroria.news.lib.config.domain.entity.params

/**
 * newAvatarFile alone is nullable and defaults to null, while avatar, birthday and about default
 * to empty strings.
 */
class UpdateProfileParameters(
    val profileId: String,
    val nick: String,
    val avatar: String = "",
    val newAvatarFile: String? = null,
    val sex: String,
    val birthday: String = "",
    val about: String = "",
    val xAppAuth: String,
    val regionId: String
)
