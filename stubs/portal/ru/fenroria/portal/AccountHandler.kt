// Stub portal (stubs/portal): sessions and accounts: app session keys, log in, registration with
// an SMS code, password restore, the account and profile of a user, profile edits with an avatar
// upload, and bans.
package ru.fenroria.portal

import ru.fenroria.portal.PortalState.Companion.iso

class AccountHandler(private val state: PortalState) {

    fun session(): Any = mapOf("publicKey" to state.newSession(), "expiresIn" to PortalState.SESSION_SECONDS)

    private fun needSession(call: Call) {
        if (!state.isSession(call.param("X-App-Session"))) throw ApiError(401, "Unauthorized", "Сессия приложения устарела")
    }

    /** PostAppAuth: a confirmed account with this login and password gets an access token. */
    fun login(call: Call): Any {
        val login = call.required("username")
        val password = call.required("password")
        val user = state.userByLogin(login)
        if (user == null || user.password != password) throw ApiError(401, "Unauthorized", "Неверный логин или пароль")
        if (!user.confirmed) throw ApiError(403, "Forbidden", "Номер не подтверждён")
        return mapOf("accessToken" to state.newToken(user), "username" to user.login, "userId" to user.id.toString())
    }

    /** PostAccountRegister: a new, unconfirmed account; the code goes to the login by "SMS". */
    fun register(call: Call): Any {
        needSession(call)
        val login = call.required("login")
        val password = call.required("password")
        if (password.length < 6) throw ApiError(400, "Bad request", "Пароль должен быть не короче 6 символов")
        val existing = state.userByLogin(login)
        if (existing != null && existing.confirmed) throw ApiError(409, "Conflict", "Пользователь $login уже зарегистрирован")
        val user = existing?.also { it.password = password } ?: PortalState.User(
            state.nextId(), login, password, false, "", "", "", "", "", if (login.contains("@")) login else "",
            iso(System.currentTimeMillis()), false
        ).also { state.users[it.id] = it }
        state.sendCode(login)
        return mapOf("userId" to user.id.toString(), "confirmed" to false)
    }

    /** PatchAccountConfirm: the code sent at registration confirms the account. */
    fun confirm(call: Call): Any {
        needSession(call)
        val login = call.required("login")
        val user = state.userByLogin(login) ?: throw ApiError(404, "Not found", "Пользователь $login не найден")
        if (!state.checkCode(login, call.required("code"))) throw ApiError(400, "Bad request", "Неверный код")
        user.confirmed = true
        state.clearCode(login)
        return mapOf("userId" to user.id.toString(), "confirmed" to true)
    }

    fun resendCode(call: Call): Any {
        needSession(call)
        val login = call.required("login")
        val user = state.userByLogin(login) ?: throw ApiError(404, "Not found", "Пользователь $login не найден")
        if (user.confirmed) throw ApiError(409, "Conflict", "Номер уже подтверждён")
        state.sendCode(login)
        return mapOf("status" to 200, "title" to "OK", "detail" to "Код отправлен повторно")
    }

    /** PostAccountRestoreResendCode: a restore code for an existing account. */
    fun restore(call: Call): Any {
        needSession(call)
        val login = call.required("login")
        state.userByLogin(login) ?: throw ApiError(404, "Not found", "Пользователь $login не найден")
        state.sendCode(login)
        return mapOf("restoreType" to if (login.contains("@")) "email" else "sms")
    }

    /** PostAccountRestore: the restore code sets a new password. */
    fun changePassword(call: Call): Any {
        needSession(call)
        val login = call.required("login")
        val user = state.userByLogin(login) ?: throw ApiError(404, "Not found", "Пользователь $login не найден")
        if (!state.checkCode(login, call.required("code"))) throw ApiError(400, "Bad request", "Неверный код")
        val password = call.required("password")
        if (password.length < 6) throw ApiError(400, "Bad request", "Пароль должен быть не короче 6 символов")
        user.password = password
        user.confirmed = true
        state.clearCode(login)
        return mapOf("status" to 200, "title" to "OK", "detail" to "Пароль изменён")
    }

    private fun caller(call: Call) = state.userByToken(call.param("X-App-Auth"))
        ?: throw ApiError(401, "Unauthorized", "Требуется авторизация")

    fun account(call: Call): Any {
        val user = caller(call)
        return mapOf("login" to user.login, "avatar" to user.avatar, "hasProfile" to user.nick.isNotEmpty())
    }

    private fun target(call: Call) = call.required("profileId").toLongOrNull()?.let { state.users[it] }
        ?: throw ApiError(404, "Not found", "Профиль ${call.param("profileId")} не найден")

    /** The profile shape (UserProfileResponse); e-mail only for its owner. */
    fun profileJson(user: PortalState.User, own: Boolean) = mapOf("profile" to mapOf("data" to linkedMapOf(
        "id" to user.id, "nick" to user.nick, "sex" to user.sex, "avatar" to user.avatar,
        "link" to "${state.site}/profile/${user.id}/", "email" to if (own) user.email else "",
        "about" to user.about, "birthday" to user.birthday, "registerDate" to user.registerDate, "trusted" to user.trusted
    )))

    fun profile(call: Call): Any {
        val user = target(call)
        return profileJson(user, state.userByToken(call.param("X-App-Auth"))?.id == user.id)
    }

    /** PostUserProfile: the owner edits nick, sex, birthday, about; a newAvatarFile part becomes the avatar. */
    fun updateProfile(call: Call, base: String): Any {
        val user = caller(call)
        if (target(call).id != user.id) throw ApiError(403, "Forbidden", "Можно менять только свой профиль")
        val nick = call.required("nick").trim()
        if (nick.length < 2) throw ApiError(400, "Bad request", "Ник должен быть не короче 2 символов")
        if (state.users.values.any { it.id != user.id && it.nick.equals(nick, true) }) throw ApiError(409, "Conflict", "Ник $nick занят")
        user.nick = nick
        user.sex = call.param("sex")?.lowercase()?.takeIf { it == "male" || it == "female" } ?: ""
        call.param("birthday")?.let { user.birthday = it }
        call.param("about")?.let { user.about = it }
        call.files["newAvatarFile"]?.firstOrNull()?.let { bytes ->
            val path = "/img/avatar-${user.id}-${state.nextId()}.jpg"
            state.uploads[path] = bytes
            user.avatar = base + path
        }
        return profileJson(user, true)
    }

    /** PatchUserBan: a trusted user (moderator) bans another; the banned one can no longer comment. */
    fun ban(call: Call): Any {
        val user = caller(call)
        val target = target(call)
        if (!user.trusted) return mapOf("status" to "403", "title" to "Forbidden", "detail" to "Нет прав на блокировку")
        if (target.id == user.id) return mapOf("status" to "400", "title" to "Bad request", "detail" to "Нельзя заблокировать себя")
        target.banned = true
        return mapOf("status" to "200", "title" to "OK", "detail" to "Пользователь ${target.nick} заблокирован")
    }
}
