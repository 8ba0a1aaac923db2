/*
 * Maps UpdateProfileParameters onto a POST_UPDATE_USER_PROFILE multipart request: an avatar file,
 * if given, becomes the one multipart entry, and the profile fields form the parameter map. Both
 * collections are rebuilt from params on every read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.UpdateProfileParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UpdateProfileRequestQuery(
    private val params: UpdateProfileParameters
) : MultipartRequestQuery {

    override val multiPart: List<Pair<Parameter, String>>
        get() {
            val list = ArrayList<Pair<Parameter, String>>()
            // A null or empty newAvatarFile gives an empty list.
            if (!params.newAvatarFile.isNullOrEmpty()) {
                list.add(
                    Pair(
                    Parameter.NEW_AVATAR_FILE, params.newAvatarFile
                )
                )
            }
            return list
        }

    override val parameters: Map<Parameter, String>
        get() {
            val map = HashMap<Parameter, String>()

            // These six fields are always put in, even as empty strings, and the region is not
            // checked for "0" here, unlike in the other queries.
            map[Parameter.REGION_ID] = params.regionId
            map[Parameter.PROFILE_ID] = params.profileId
            map[Parameter.X_APP_AUTH] = params.xAppAuth
            map[Parameter.NICK] = params.nick
            map[Parameter.SEX] = params.sex
            map[Parameter.AVATAR] = params.avatar
            // Birthday and about are left out when empty instead of being put in blank.
            if (params.birthday.isNotEmpty()) {
                map[Parameter.BIRTHDAY] = params.birthday
            }
            if (params.about.isNotEmpty()) {
                map[Parameter.ABOUT] = params.about
            }

            return map
        }

    override val requestType: RequestType
        get() = RequestType.POST_UPDATE_USER_PROFILE
}
