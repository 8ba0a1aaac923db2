/*
 * Fetches, updates and bans user profiles and reads the user account. Each method is one Single
 * chain: it builds a request from a query object through RequestFacade, passes the request's
 * string form, header and body to AuthApiService, then parses the response into a domain value. A
 * profile update first takes an access token from TokenAccessFacade. It then makes either a plain
 * update or a multipart upload, depending on whether the built request carries multipart entries.
 */
package ru.fenroria.news.lib.authorization.data.provider

import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import ru.fenroria.news.lib.authorization.data.api.AuthApiService
import ru.fenroria.news.lib.authorization.data.response.parse
import ru.fenroria.news.lib.authorization.domain.entity.UserAccount
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.domain.entity.params.UpdateProfileParameters
import ru.fenroria.news.lib.config.domain.entity.params.UserBanParameters
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.UpdateProfileRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.UserAccountRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.UserBanQuery
import ru.fenroria.news.lib.config.presentation.model.request.UserProfileRequestQuery

internal class UserProfileProviderImpl(
	private val profileApiService: AuthApiService,
	private val requestFacade: RequestFacade,
	private val tokenAccessFacade: TokenAccessFacade,
) : UserProfileProvider {

	override fun getUserProfile(userId: String, authToken: String, region: Int): Single<UserProfile> {
		return requestFacade.getRequest(
			UserProfileRequestQuery(
				region,
				userId,
				authToken
			)
		)
			.flatMap {
				profileApiService.getUserProfile(it.toString(), it.header)
			}
			.map { response -> response.parse() }
	}

	override fun updateUserProfile(
		userProfile: UserProfile,
		region: Int,
		newAvatar: String?
	): Single<UserProfile> {
		// The token comes from TokenAccessFacade rather than from the caller, and the request is
		// only built after getAccessData emits.
		return tokenAccessFacade.getAccessData().flatMap {
			val updateProfileParameters = UpdateProfileParameters(
				userProfile.userId.toString(),
				userProfile.name,
				userProfile.avatarUrl,
				newAvatar,
				userProfile.sex.toString().lowercase(Locale.getDefault()),
				userProfile.birthday,
				userProfile.about,
				it.token,
				region.toString()
			)
			requestFacade.getMultipartRequest(
				UpdateProfileRequestQuery(updateProfileParameters)
			)
		}.flatMap {
			// With no multipart entries the body map goes to updateProfile as is; otherwise the
			// same fields plus one file part are sent as a form.
			if (it.multipart.isEmpty()) {
				profileApiService.updateProfile(it.toString(), it.header, it.body)
			} else {
				profileApiService.updateProfileWithAvatar(
					it.toString(),
					it.header,
					createMultipartBody(it.multipart, it.body)
				)
			}
		}.map { response -> response.parse() }
	}

	/**
	 * Every body map entry becomes a text part. Then the first multipart pair, read as part name
	 * and file path, becomes a JPEG part named newAvatarFile.jpg; any later pairs are ignored. If
	 * the media type fails to parse, only the text parts are sent.
	 */
	private fun createMultipartBody(multipart: List<Pair<String, String>>, body: Map<String, String>): MultipartBody {
		val builder: MultipartBody.Builder = MultipartBody.Builder()
		builder.setType(MultipartBody.FORM)

		for (bodyItem in body) {
			builder.addFormDataPart(bodyItem.key, bodyItem.value)
		}

		if (multipart.isNotEmpty()) {
			val mediaType = "image/jpeg".toMediaTypeOrNull() ?: return builder.build()
			// only the first multipart entry is sent, as the avatar file
			if (multipart.isNotEmpty()) {
				val file = File(multipart[0].second)
				// asRequestBody does not read the file here; it is read when the request is
				// written, so a bad path fails at send time.
				val requestBody: RequestBody = file.asRequestBody(mediaType)
				builder.addFormDataPart(multipart[0].first, "newAvatarFile.jpg", requestBody)
			}
		}

		return builder.build()
	}

	override fun getUserAccount(authToken: String, region: Int): Single<UserAccount> {
		return requestFacade.getRequest(
			UserAccountRequestQuery(
				region,
				authToken
			)
		).flatMap {
			profileApiService.getUserAccount(it.toString(), it.header)
		}.map { response -> response.parse() }.mapAuthError()
	}

	override fun banUserProfile(userId: String, authToken: String, region: Int): Single<Boolean> {
		return requestFacade.getRequest(
			UserBanQuery(
				UserBanParameters(
					authToken,
					region.toString(),
					userId
				)
			)
		).flatMap {
			profileApiService.patchUserBan(it.toString(), it.header, it.body)
		}.map { it.parse() }
	}

}
