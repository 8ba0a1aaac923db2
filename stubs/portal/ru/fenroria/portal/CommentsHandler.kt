// Stub portal (stubs/portal): comments: a record's comment tree with its top comments, new
// comments since a time, posting (replies become unread answers for the parent's author, and a
// message on the new-comments socket), votes, a user's comments, answers and complaints.
package ru.fenroria.portal

import ru.fenroria.portal.PortalState.Comment
import ru.fenroria.portal.PortalState.Companion.iso

class CommentsHandler(
    private val data: PortalData,
    private val state: PortalState,
    private val notify: (region: String, message: Any) -> Unit
) {

    private fun record(call: Call) = data.article(call.required("recordId"))
        ?: throw ApiError(404, "Not found", "Нет материала ${call.param("recordId")}")

    private fun caller(call: Call) = state.userByToken(call.param("X-App-Auth"))

    private fun threadUrl(recordId: Long): String {
        val article = data.article(recordId.toString()) ?: return "${data.site}/text/$recordId/comments/"
        val date = article.str("publishAt")
        return "${data.site}/text/${article.str("rubric")}/${date.substring(0, 4)}/${date.substring(5, 7)}/${date.substring(8, 10)}/$recordId/comments/"
    }

    private fun userJson(c: Comment): Map<String, Any?> {
        val user = state.users[c.userId]
        return mapOf(
            "id" to c.userId, "nick" to (user?.nick ?: c.nick), "avatar" to (user?.avatar ?: ""), "email" to "",
            "link" to if (user != null) "${data.site}/profile/${user.id}/" else "", "sex" to (user?.sex ?: ""),
            "trusted" to (user?.trusted ?: false)
        )
    }

    private fun links(c: Comment) = threadUrl(c.recordId).let { mapOf("thread" to it, "comment" to "$it#comment-${c.id}") }

    /** CommentDataResponseObject (and AnswersObject, which adds recordId). */
    private fun commentJson(c: Comment, inTop: Boolean = false) = linkedMapOf(
        "id" to c.id, "parentId" to c.parentId, "date" to iso(c.date), "text" to c.text, "user" to userJson(c),
        "votesPlus" to c.votesPlus, "votesMinus" to c.votesMinus, "inTop" to inTop, "links" to links(c), "recordId" to c.recordId
    )

    private fun children(c: Comment): List<Comment> = state.comments.values.filter { it.parentId == c.id }.sortedBy { it.date }

    private fun branch(c: Comment): Map<String, Any> = mapOf("data" to commentJson(c), "children" to children(c).map { branch(it) })

    private fun topJson(c: Comment) = mapOf(
        "id" to c.id, "date" to iso(c.date), "text" to c.text, "user" to userJson(c), "links" to links(c),
        "votesPlus" to c.votesPlus, "votesMinus" to c.votesMinus, "votes" to c.votesPlus + c.votesMinus,
        "rating" to c.votesPlus - c.votesMinus, "childrenCount" to children(c).size
    )

    /** GetCommentsWithTop: root branches sorted by date (sort asc/desc) and paged, with the record's top comments. */
    fun comments(call: Call): Any {
        val recordId = record(call)["id"].asLong
        val all = state.comments.values.filter { it.recordId == recordId }
        val roots = all.filter { it.parentId == 0L }.sortedBy { it.date }.let { if (call.param("sort") == "asc") it else it.reversed() }
        val size = call.int("pagesize", 20).coerceAtLeast(1)
        val page = call.int("page", 1).coerceAtLeast(1)
        val rated = all.filter { it.votesPlus + it.votesMinus > 0 }
        return mapOf(
            "comments" to mapOf("statusCode" to 200, "type" to "comments", "data" to mapOf(
                "commentBranches" to roots.drop((page - 1) * size).take(size).map { branch(it) },
                "meta" to mapOf("commentsCount" to all.size, "total" to roots.size))),
            "top_comments" to mapOf("statusCode" to 200, "type" to "top_comments", "data" to mapOf(
                "votes" to rated.sortedByDescending { it.votesPlus + it.votesMinus }.take(3).map { topJson(it) },
                "popular" to all.filter { children(it).isNotEmpty() }.sortedByDescending { children(it).size }.take(3).map { topJson(it) },
                "positive" to rated.filter { it.votesPlus > 0 }.sortedByDescending { it.votesPlus }.take(3).map { topJson(it) },
                "negative" to rated.filter { it.votesMinus > 0 }.sortedByDescending { it.votesMinus }.take(3).map { topJson(it) }))
        )
    }

    /** GetNewComments: the record's comments after searchDate (seconds), at most limit. */
    fun newComments(call: Call): Any {
        val recordId = record(call)["id"].asLong
        val since = (call.param("searchDate")?.toLongOrNull() ?: 0) * 1000
        val list = state.comments.values.filter { it.recordId == recordId && it.date > since }.sortedBy { it.date }
            .take(call.int("limit", 20))
        return mapOf("comments" to mapOf("data" to mapOf("data" to list.map { commentJson(it) })))
    }

    /** PostComment: by the account behind X-App-Auth, or anonymously under a nick. */
    fun post(call: Call): Any {
        val article = record(call)
        if (article["isCommentsAllowed"]?.asBoolean == false) throw ApiError(403, "Forbidden", "Комментарии к материалу закрыты")
        val text = call.required("text").trim()
        val token = call.param("X-App-Auth")
        val user = caller(call)
        if (token != null && user == null) throw ApiError(401, "Unauthorized", "Требуется авторизация")
        if (user?.banned == true) throw ApiError(403, "Forbidden", "Вы заблокированы и не можете комментировать")
        val nick = user?.nick?.ifEmpty { null } ?: call.required("nick")
        val parentId = call.param("parentId")?.toLongOrNull() ?: 0L
        val parent = if (parentId != 0L) state.comments[parentId]?.takeIf { it.recordId == article["id"].asLong }
            ?: throw ApiError(404, "Not found", "Нет комментария $parentId") else null
        val comment = Comment(state.nextId(), article["id"].asLong, parentId, user?.id ?: 0L, nick, text, System.currentTimeMillis(), 0, 0)
        state.comments[comment.id] = comment
        if (parent != null && parent.userId != 0L && parent.userId != comment.userId)
            state.unreadAnswers.getOrPut(parent.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(comment.id)
        notify(call.param("regionId") ?: data.region.toString(),
            mapOf("commentId" to comment.id, "recordId" to comment.recordId, "parentId" to comment.parentId))
        return commentJson(comment)
    }

    /** PutCommentsVote: +1 / -1 from an account; the same vote again changes nothing, the other one moves it. */
    fun vote(call: Call): Any {
        val user = caller(call) ?: throw ApiError(401, "Unauthorized", "Голосовать могут только авторизованные пользователи")
        val comment = call.required("commentId").toLongOrNull()?.let { state.comments[it] }
            ?: throw ApiError(404, "Not found", "Нет комментария ${call.param("commentId")}")
        val vote = call.required("vote").toIntOrNull()?.takeIf { it == 1 || it == -1 } ?: throw ApiError(400, "Bad request", "Голос: 1 или -1")
        if (comment.userId == user.id) throw ApiError(403, "Forbidden", "Нельзя голосовать за свой комментарий")
        synchronized(comment) {
            val previous = state.commentVotes.put("${comment.id}:${user.id}", vote)
            if (previous != vote) {
                if (previous == 1) comment.votesPlus-- else if (previous == -1) comment.votesMinus--
                if (vote == 1) comment.votesPlus++ else comment.votesMinus++
            }
        }
        return commentJson(comment)
    }

    /** GetUserComments: a profile's comments, newest first, paged. */
    fun userComments(call: Call): Any {
        val profileId = call.required("profileId").toLongOrNull() ?: throw ApiError(404, "Not found", "Нет профиля")
        val list = state.comments.values.filter { it.userId == profileId }.sortedByDescending { it.date }
        val size = call.int("pagesize", 20).coerceAtLeast(1)
        val page = call.int("page", 1).coerceAtLeast(1)
        return mapOf("user_comments.data" to mapOf("statusCode" to 200, "type" to "user_comments",
            "data" to list.drop((page - 1) * size).take(size).map { c ->
                val article = data.article(c.recordId.toString())
                mapOf("id" to c.id, "date" to iso(c.date), "isPublished" to true, "links" to links(c), "parentId" to c.parentId,
                    "recordId" to c.recordId, "recordTitle" to article?.str("header"), "recordUrl" to threadUrl(c.recordId).removeSuffix("comments/"),
                    "text" to c.text, "votesPlus" to c.votesPlus, "votesMinus" to c.votesMinus)
            },
            "meta" to mapOf("total" to list.size, "commentsCount" to list.size)))
    }

    private fun owner(call: Call): PortalState.User {
        val user = caller(call) ?: throw ApiError(401, "Unauthorized", "Требуется авторизация")
        if (call.required("profileId") != user.id.toString()) throw ApiError(403, "Forbidden", "Чужие ответы недоступны")
        return user
    }

    fun answersCount(call: Call): Any = mapOf("total" to (state.unreadAnswers[owner(call).id]?.size ?: 0))

    /** GetNewAnswers: unread answers to the user's comments, with the comments they answer. */
    fun answers(call: Call): Any {
        val ids = state.unreadAnswers[owner(call).id].orEmpty()
        val answers = ids.mapNotNull { state.comments[it] }.sortedByDescending { it.date }
        val parents = answers.mapNotNull { state.comments[it.parentId] }.associate { it.id.toString() to commentJson(it) }
        return mapOf("data" to mapOf("answers" to answers.map { commentJson(it) + ("directParentId" to it.parentId) }, "parents" to parents))
    }

    /** DeleteNewAnswers: marks the listed answers read ("1, 2, 3"). */
    fun deleteAnswers(call: Call): Any {
        val ids = call.required("ids").split(",").mapNotNull { it.trim().toLongOrNull() }
        val unread = state.unreadAnswers[owner(call).id]
        val removed = ids.count { unread?.remove(it) == true }
        return mapOf("status" to 200, "deleted" to removed)
    }

    fun complaintReasons(): Any = mapOf("statusCode" to 200, "type" to "complaint_reasons", "data" to data.complaintReasons)

    /** PostCommentComplaintSpec: a complaint with one of the reasons, kept with the others. */
    fun complain(call: Call): Any {
        if (caller(call) == null && !state.isSession(call.param("X-App-Session"))) throw ApiError(401, "Unauthorized", "Требуется авторизация")
        val comment = call.required("commentId").toLongOrNull()?.let { state.comments[it] }
            ?: throw ApiError(404, "Not found", "Нет комментария ${call.param("commentId")}")
        val reason = call.required("reason")
        if (data.complaintReasons.none { it.asJsonObject.str("id") == reason }) throw ApiError(400, "Bad request", "Неизвестная причина $reason")
        val id = state.nextId()
        val now = iso(System.currentTimeMillis())
        state.complaints.add(mapOf("id" to id.toString(), "commentId" to comment.id.toString(), "reason" to reason,
            "text" to call.param("text").orEmpty(), "by" to (caller(call)?.id?.toString() ?: call.param("X-App-Device-Id").orEmpty())))
        return mapOf("statusCode" to 200, "type" to "complaint", "data" to mapOf(
            "id" to id.toString(), "commentId" to comment.id, "createdAt" to now, "recordId" to comment.recordId.toString(), "text" to call.param("text")))
    }
}
