// Stub portal (stubs/portal): the operations the app's config names, and the config document built
// from them. The same table routes each incoming request to its operation.
package ru.fenroria.portal

/** One operation of the portal's API: the config lists it under its path and method. */
class Operation(val operationId: String, val method: String, val path: String, vararg params: String) {

    /** "name@in", "name@in=default" or "name@in!" (required); `in` is path, query or header. */
    val parameters: List<Param> = params.map { spec ->
        val required = spec.endsWith("!")
        val body = spec.removeSuffix("!")
        val name = body.substringBefore("@")
        val place = body.substringAfter("@").substringBefore("=")
        val default = if (body.contains("=")) body.substringAfter("=") else null
        Param(name, place, required || place == "path", default)
    }

    private val regex = Regex("^" + path.split("/").joinToString("/") {
        if (it.startsWith("{")) "(?<${it.trim('{', '}')}>[^/]+)" else Regex.escape(it)
    } + "/?$")

    private val pathNames = Regex("\\{([^}]+)}").findAll(path).map { it.groupValues[1] }.toList()

    /** The path parameters when the request's path fits this operation's template, else null. */
    fun match(method: String, requestPath: String): Map<String, String>? {
        if (!method.equals(this.method, ignoreCase = true)) return null
        val m = regex.find(requestPath) ?: return null
        // A parameter the app left unfilled keeps its "{name}" text and counts as absent.
        return pathNames.associateWith { m.groups[it]!!.value }.filterValues { !it.startsWith("{") }
    }

    class Param(val name: String, val place: String, val required: Boolean, val default: String?)
}

private const val R = "regionId@path=76!"
private const val AUTH = "X-App-Auth@header"
private const val SESSION = "X-App-Session@header"
private const val DEVICE = "X-App-Device-Id@header"

/** Every operation a job of the app uses (lib/config RequestType), with the parameters it sends. */
val OPERATIONS = listOf(
    Operation("GetMainPage", "get", "/v1/public/regions/{regionId}/digest", R),
    Operation("GetRubricPage", "get", "/v1/public/regions/{regionId}/rubrics/{rubricName}/digest", R, "rubricName@path!"),
    Operation("GetRecordPage", "get", "/v1/public/regions/{regionId}/records/{recordId}", R, "recordId@path!"),
    Operation("GetTranslationPosts", "get", "/v1/public/regions/{regionId}/records/{recordId}/posts", R, "recordId@path!", "lastTime@query"),
    Operation("GetPolls", "get", "/v1/public/regions/{regionId}/records/{recordId}/polls", R, "recordId@path!", AUTH),
    Operation("PollsVote", "post", "/v1/public/regions/{regionId}/records/{recordId}/polls/{pollId}", R, "recordId@path!", "pollId@path!", AUTH, "answer@formData"),
    Operation("PutRecordViews", "put", "/v1/public/regions/{regionId}/records/{recordId}/views", R, "recordId@path!", "viewsType@query=mobile", SESSION),
    Operation("GetAppSession", "get", "/v1/public/app/session"),
    Operation("GetMenu", "get", "/v1/public/regions/{regionId}/menu", R),
    Operation("GetAbout", "get", "/v1/public/regions/{regionId}/about", R),
    Operation("GetRecordsList", "get", "/v1/public/regions/{regionId}/records", R, "rubric@query", "themeId@query", "themeAlias@query",
        "tag@query", "format@query", "text@query", "page@query=1", "pagesize@query=20"),
    Operation("PostMailRedaction", "post", "/v1/public/regions/{regionId}/mail/redaction", R, SESSION, "content@query!", "contact@query", "recordId@query", "attaches@formData"),
    Operation("PostMailRecordFeedback", "post", "/v1/public/regions/{regionId}/mail/record-feedback", R, SESSION, "content@query!", "contact@query",
        "recordId@query", "contactId@query", "attaches@formData"),
    Operation("PostMailSupport", "post", "/v1/public/mail/support", SESSION, "content@query!", "phone@query", "email@query", "attaches@formData"),
    Operation("GetNewComments", "get", "/v1/public/regions/{regionId}/records/{recordId}/comments/new", R, "recordId@path!", AUTH, "searchDate@query", "limit@query=20"),
    Operation("GetCommentsWithTop", "get", "/v1/public/regions/{regionId}/records/{recordId}/comments", R, "recordId@path!", AUTH, "sort@query=desc", "page@query=1", "pagesize@query=20"),
    Operation("PostComment", "post", "/v1/public/regions/{regionId}/records/{recordId}/comments", R, "recordId@path!", AUTH, "text@query!", "parentId@query", "userRegion@query", "nick@query"),
    Operation("GetUserComments", "get", "/v1/public/regions/{regionId}/profiles/{profileId}/comments", R, "profileId@path!", AUTH, "page@query=1", "pagesize@query=20"),
    Operation("PutCommentsVote", "put", "/v1/public/regions/{regionId}/records/{recordId}/comments/{commentId}/votes", R, "recordId@path!", "commentId@path!", AUTH, "user@query", "vote@query!"),
    Operation("PostCommentComplaintSpec", "post", "/v1/public/regions/{regionId}/records/{recordId}/comments/{commentId}/complaints", R, "recordId@path!",
        "commentId@path!", AUTH, SESSION, DEVICE, "reason@query!", "text@query"),
    Operation("GetCommentComplaintsReasons", "get", "/v1/public/regions/{regionId}/comments/complaints/reasons", R),
    Operation("GetStaticPage", "get", "/v1/public/regions/{regionId}/static/{name}", R, "name@path!"),
    Operation("PostAppAuth", "post", "/v1/public/app/auth", "username@query!", "password@query!", "appName@query=nuevo"),
    Operation("GetUserProfile", "get", "/v1/public/regions/{regionId}/profiles/{profileId}", R, "profileId@path!", AUTH),
    Operation("PostUserProfile", "post", "/v1/public/regions/{regionId}/profiles/{profileId}", R, "profileId@path!", AUTH, "nick@query!", "sex@query",
        "avatar@query", "birthday@query", "about@query", "newAvatarFile@formData"),
    Operation("PatchUserBan", "patch", "/v1/public/regions/{regionId}/profiles/{profileId}/ban", R, "profileId@path!", AUTH),
    Operation("GetAccount", "get", "/v1/public/regions/{regionId}/account", R, AUTH),
    Operation("PostMailMistakes", "post", "/v1/public/mail/mistakes", SESSION, "type@query", "text@query!", "prev@query", "next@query",
        "description@query", "url@query", "title@query", "entity@query", "region@query"),
    Operation("PostAccountRegister", "post", "/v1/public/account/register", SESSION, "login@query!", "password@query!"),
    Operation("PatchAccountConfirm", "patch", "/v1/public/account/register", SESSION, "login@query!", "code@query!"),
    Operation("PostAccountRegisterResendCode", "post", "/v1/public/account/register/resend-code", SESSION, "login@query!"),
    Operation("PostAccountRestoreResendCode", "post", "/v1/public/account/restore/resend-code", SESSION, "login@query!"),
    Operation("PostAccountRestore", "post", "/v1/public/account/restore", SESSION, "login@query!", "code@query!", "password@query!"),
    Operation("GetAuto", "get", "/v1/public/regions/{regionId}/auto", R),
    Operation("GetRecordVote", "get", "/v1/public/regions/{regionId}/records/{recordId}/votes", R, "recordId@path!", AUTH, SESSION, DEVICE),
    Operation("PutRecordVote", "put", "/v1/public/regions/{regionId}/records/{recordId}/votes", R, "recordId@path!", AUTH, SESSION, DEVICE, "vote@query!"),
    Operation("GetImagesPollsVote", "get", "/v1/public/regions/{regionId}/records/{recordId}/images-polls/{pollId}", R, "recordId@path!", "pollId@path!", AUTH, SESSION, DEVICE),
    Operation("PutImagesPollsVote", "put", "/v1/public/regions/{regionId}/records/{recordId}/images-polls/{pollId}", R, "recordId@path!", "pollId@path!",
        AUTH, SESSION, DEVICE, "answerId@query!"),
    Operation("GetStories", "get", "/v1/public/regions/{regionId}/stories", R),
    Operation("GetNewAnswersCount", "get", "/v1/public/regions/{regionId}/profiles/{profileId}/answers/count", R, "profileId@path!", AUTH),
    Operation("GetNewAnswers", "get", "/v1/public/regions/{regionId}/profiles/{profileId}/answers", R, "profileId@path!", AUTH),
    Operation("DeleteNewAnswers", "delete", "/v1/public/regions/{regionId}/profiles/{profileId}/answers", R, "profileId@path!", AUTH, "ids@query!"),
)

/**
 * The main config in the shape lib/config parses: an OpenAPI document whose servers[0].url is this
 * server, one path entry per template (its methods side by side), and the "x-custom" block with
 * the default weather cities and the site's link regexes.
 */
fun configDocument(base: String, xCustom: Any): Map<String, Any> {
    val paths = LinkedHashMap<String, MutableMap<String, Any>>()
    for (op in OPERATIONS) {
        paths.getOrPut(op.path) { LinkedHashMap() }[op.method] = mapOf(
            "operationId" to op.operationId,
            "tags" to listOf(op.path.split("/").last { !it.startsWith("{") }),
            "parameters" to op.parameters.map { p ->
                val schema = LinkedHashMap<String, Any>()
                schema["type"] = "string"
                if (p.default != null) schema["default"] = p.default
                mapOf("name" to p.name, "in" to p.place, "required" to p.required, "schema" to schema)
            },
            "responses" to mapOf("200" to mapOf("content" to mapOf("application/json" to emptyMap<String, Any>())))
        )
    }
    return mapOf(
        "openapi" to "3.0.1",
        "info" to mapOf("title" to "citynews.example public API (stub portal)", "version" to "1"),
        "servers" to listOf(mapOf("url" to base)),
        "paths" to paths,
        "x-custom" to xCustom
    )
}
