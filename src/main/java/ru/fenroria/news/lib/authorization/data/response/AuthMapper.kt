/*
 * Converts nullable response objects into domain entities, replacing missing fields with empty
 * strings, zero or false so the entities get non-null values.
 */
package ru.fenroria.news.lib.authorization.data.response

import ru.fenroria.news.lib.authorization.data.provider.createToken
import ru.fenroria.news.lib.authorization.domain.entity.SessionToken
import ru.fenroria.news.lib.authorization.domain.entity.UserAccount
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.domain.entity.getSexFromString

fun SessionResponse.toSessionToken():SessionToken? {
	// A null or empty key, or a missing expiry, yields null instead of a token.
	if (publicKey!=null&&publicKey.isNotEmpty()&&expiresIn!=null) {
		// expiresIn is read as seconds and turned into an absolute epoch-millisecond time, e.g.
		// 3600 gives now plus 3,600,000 ms.
		return createToken(applicationKey = publicKey, expiresIn = System.currentTimeMillis()+ expiresIn*1000)
	} else {
		return null
	}
}

fun UserAccountResponse.parse():UserAccount{
	return UserAccount(hasProfile = this.hasProfile,login = this.login ?: "",avatar = this.avatar?:"")
}

fun UserProfileResponse.parse() : UserProfile {
	return UserProfile(
		name=this.profile?.data?.nick?:"",
		avatarUrl=this.profile?.data?.avatar?:"",
		userId=this.profile?.data?.id?:0,
		sex=getSexFromString(this.profile?.data?.sex?:""),
		link=this.profile?.data?.link?:"",
		email=this.profile?.data?.email?:"",
		about=this.profile?.data?.about?:"",
		birthday=this.profile?.data?.birthday?:"",
		registerDate=this.profile?.data?.registerDate?:"",
		false,
		trusted = this.profile?.data?.trusted?:false)
}
