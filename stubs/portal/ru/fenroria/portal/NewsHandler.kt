// Stub portal (stubs/portal): the news operations: digest and rubric digests, records, live-blog
// posts, lists and search, menu, stories, auto, polls and image polls, article votes, views and
// typo reports. Lists come from the articles file, counts and votes from the portal's state.
package ru.fenroria.portal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ru.fenroria.portal.PortalState.Companion.iso
import ru.fenroria.portal.PortalState.Companion.parseIso

class NewsHandler(private val data: PortalData, private val state: PortalState) {

    private val newsSections = setOf("topNews", "trendingNews", "listNews", "linearNews", "collectionNews")

    // ---- articles as the app's response classes want them

    private fun rubricOf(article: JsonObject) = data.rubrics.firstOrNull { it.str("path") == article.str("rubric") }

    private fun categories(article: JsonObject): Triple<List<Any>, List<Any>, List<Any>> {
        val rubrics = listOfNotNull(rubricOf(article)).map { mapOf("id" to it["id"], "name" to it["title"], "url" to it["path"]) }
        val themeIds = article.getAsJsonArray("themes")?.map { it.asString }.orEmpty()
        val themes = data.themes.filter { it.str("id") in themeIds }
            .map { mapOf("id" to it["id"], "name" to it["title"], "url" to it["alias"]) }
        val formats = data.formats.filter { it.str("url") == article.str("format") }
            .map { mapOf("id" to it["id"], "name" to it["name"], "url" to it["url"]) }
        return Triple(rubrics, themes, formats)
    }

    fun recordUrl(article: JsonObject): String {
        val date = article.str("publishAt")
        return "${data.site}/text/${article.str("rubric")}/${date.substring(0, 4)}/${date.substring(5, 7)}/${date.substring(8, 10)}/${article.str("id")}/"
    }

    private fun id(article: JsonObject) = article["id"].asLong

    private fun commentsCount(article: JsonObject) = state.comments.values.count { it.recordId == id(article) }

    fun viewsCount(article: JsonObject) = (article["views"]?.asLong ?: 0) + (state.views[id(article)] ?: 0)

    private fun urls(article: JsonObject) = recordUrl(article).let { mapOf("url" to it, "urlComments" to "${it}comments/") }

    /** A list item (ClippedDetailsDataResponseObject, and the widget's News). */
    fun clipped(article: JsonObject): Map<String, Any?> {
        val (rubrics, themes, formats) = categories(article)
        return linkedMapOf(
            "id" to id(article), "header" to article.str("header"), "subheader" to article.str("subheader"),
            "publishAt" to article.str("publishAt"), "updatedAt" to article.str("publishAt"),
            "mainPhoto" to article["mainPhoto"], "hasMainPhotoCommercialLabel" to false,
            "rubrics" to rubrics, "themes" to themes, "formats" to formats,
            "commentsCount" to commentsCount(article), "viewsCount" to viewsCount(article),
            "viewType" to (if (article.str("format") == "article") "articles" else "news"),
            "isCommentsAllowed" to (article["isCommentsAllowed"]?.asBoolean ?: true),
            "isCommercial" to false, "isSpb" to false, "customUrl" to "", "urls" to urls(article)
        )
    }

    /** Live-blog posts already out: a post dated "afterStartSec" appears that long after the portal started, or when a test puts it out. */
    private fun posts(article: JsonObject): List<Pair<Long, JsonObject>> =
        article.getAsJsonArray("posts")?.map { it.asJsonObject }.orEmpty()
            .map { post -> (state.postsOut[post["id"].asLong] ?: post["afterStartSec"]?.let { state.startedAt + it.asLong * 1000 } ?: parseIso(post.str("date"))) to post }
            .filter { it.first <= System.currentTimeMillis() }
            .sortedByDescending { it.first }

    private fun postJson(post: Pair<Long, JsonObject>, article: JsonObject) = mapOf(
        "id" to post.second["id"], "date" to iso(post.first), "url" to recordUrl(article) + "#post-" + post.second.str("id"),
        "data" to post.second["data"]
    )

    private fun votes(article: JsonObject): List<Map<String, Any?>> {
        val base = article.getAsJsonObject("votes")
        return data.voteKinds.map { kind ->
            val name = kind.str("name")
            val count = (base?.get(name)?.asInt ?: 0) + state.recordVotes.count { it.key.startsWith("${id(article)}:") && it.value == name }
            mapOf("name" to name, "title" to kind.str("title"), "count" to count)
        }
    }

    private fun details(article: JsonObject): Map<String, Any?> {
        val (rubrics, themes, formats) = categories(article)
        val authors = article.getAsJsonArray("authors")?.mapIndexed { i, a ->
            mapOf("id" to i + 1, "name" to a.asString, "url" to "${data.site}/authors/${i + 1}/")
        }.orEmpty()
        return linkedMapOf(
            "id" to id(article), "type" to (article.str("type").ifEmpty { "article" }),
            "header" to article.str("header"), "subheader" to article.str("subheader"),
            "publishAt" to article.str("publishAt"), "updatedAt" to article.str("publishAt"),
            "authors" to authors, "sourceAndAuthors" to authors.joinToString { it["name"].toString() },
            "rubrics" to rubrics, "themes" to themes, "formats" to formats,
            "tags" to (article["tags"] ?: JsonArray()), "headerKeywords" to emptyList<String>(),
            "mainPhoto" to article["mainPhoto"], "text" to (article["text"] ?: JsonArray()), "lead" to article["lead"],
            "posts" to posts(article).map { postJson(it, article) }, "cards" to (article["cards"] ?: JsonArray()),
            "updatesStatus" to article.str("updatesStatus"),
            "commentsCount" to commentsCount(article), "viewsCount" to viewsCount(article),
            "isCommentsAllowed" to (article["isCommentsAllowed"]?.asBoolean ?: true),
            "isCommercial" to false, "commercialLabel" to "", "isCriminal" to false, "isMatureContent" to false,
            "isValidated" to true, "isBaa" to false, "isContraindications" to false,
            "links" to emptyList<Any>(), "customUrl" to "", "weltelorCommentsUuid" to "",
            "socialShare" to listOf(mapOf("image" to "{base}/img/share-${id(article)}.png", "projectId" to data.region)),
            "urls" to urls(article), "votes" to votes(article)
        )
    }

    private fun article(call: Call) = data.article(call.required("recordId"))
        ?: throw ApiError(404, "Not found", "Нет материала ${call.param("recordId")}")

    // ---- operations

    fun record(call: Call) = mapOf("article" to mapOf("type" to "record", "statusCode" to 200, "data" to details(article(call))))

    /** GetTranslationPosts: the posts out since lastTime (seconds). */
    fun posts(call: Call): Any {
        val article = article(call)
        val since = (call.param("lastTime")?.toLongOrNull() ?: 0) * 1000
        val fresh = posts(article).filter { it.first > since }
        return mapOf("translation_posts" to mapOf("statusCode" to 200, "type" to "translation_posts", "data" to mapOf(
            "posts" to fresh.map { postJson(it, article) }, "total" to fresh.size, "updatesStatus" to article.str("updatesStatus"))))
    }

    fun digest(call: Call): Any {
        val rubric = call.param("rubricName")
        if (rubric != null && data.rubrics.none { it.str("path") == rubric }) throw ApiError(404, "Not found", "Нет рубрики $rubric")
        val articles = data.articles.filter { rubric == null || it.str("rubric") == rubric }
        val content = data.digest.getAsJsonArray("content").map { it.asJsonObject }
            .filter { rubric == null || it.str("type") in newsSections }
        val sections = LinkedHashMap<String, Any>()
        for (item in content) {
            val type = item.str("type")
            val settings = item.getAsJsonObject("settings")
            when (type) {
                in newsSections -> {
                    val order = if (type == "trendingNews") articles.sortedByDescending { viewsCount(it) } else articles
                    val list = order.drop(settings?.get("offset")?.asInt ?: 0).take(settings?.get("limit")?.asInt ?: 5)
                    if (list.isNotEmpty()) sections[item.str("path")] = section(type, list.map { clipped(it) })
                }
                "photosOfTheDay" -> sections[item.str("path")] = section(type, data.photos)
                "videosOfTheDay" -> sections[item.str("path")] = section(type, data.videos)
            }
        }
        val header = if (rubric == null) data.digest.getAsJsonObject("header") else null
        header?.entrySet()?.forEach { (kind, config) ->
            val path = config.asJsonObject.str("path")
            when (kind) {
                "weather" -> sections[path] = section("weather", ServicesHandler.digestWeather(data))
                "currency" -> sections[path] = section("currency", ServicesHandler.digestCurrency(data))
                "traffic" -> sections[path] = section("traffic", data.traffic)
            }
        }
        if (sections.isEmpty()) throw ApiError(404, "Not found", "В рубрике $rubric нет материалов")
        val title = rubric?.let { r -> data.rubrics.first { it.str("path") == r }.str("title") } ?: "Главное"
        return mapOf("status" to 200, "title" to title, "result" to mapOf(
            "config" to mapOf("header" to header, "content" to content), "data" to sections))
    }

    private fun section(type: String, data: Any) = mapOf("type" to type, "statusCode" to 200, "data" to data)

    /** GetRecordsList: filtered by rubric, theme, tag, format or search text, then paged (page from 1). */
    fun list(call: Call): Any {
        val rubric = call.param("rubric")
        val theme = call.param("themeId")
        val themeAlias = call.param("themeAlias")
        val tag = call.param("tag")
        val format = call.param("format")
        val text = call.param("text")?.lowercase()
        val found = data.articles.filter { a ->
            val themes = a.getAsJsonArray("themes")?.map { it.asString }.orEmpty()
            (rubric == null || a.str("rubric") == rubric) &&
                (theme == null || theme in themes || data.themes.any { it.str("alias") == theme && it.str("id") in themes }) &&
                (themeAlias == null || data.themes.any { it.str("alias") == themeAlias && it.str("id") in themes }) &&
                (tag == null || a.getAsJsonArray("tags")?.any { it.asString.equals(tag, true) } == true) &&
                (format == null || a.str("format") == format) &&
                (text == null || searchable(a).contains(text))
        }
        val size = call.int("pagesize", 20).coerceAtLeast(1)
        val page = call.int("page", 1).coerceAtLeast(1)
        val themes = data.themes.filter { it.str("id") == theme || it.str("alias") == (themeAlias ?: theme) }
            .map { mapOf("id" to it["id"], "name" to it["title"]) }
        return mapOf("result" to mapOf("error" to null, "data" to mapOf(
            "data" to found.drop((page - 1) * size).take(size).map { clipped(it) },
            "meta" to mapOf("total" to found.size, "themes" to themes))))
    }

    private fun searchable(article: JsonObject): String = buildString {
        append(article.str("header")).append(' ').append(article.str("subheader")).append(' ')
        article["tags"]?.asJsonArray?.forEach { append(it.asString).append(' ') }
        fun texts(e: JsonElement?) {
            when {
                e == null -> {}
                e.isJsonPrimitive -> append(e.asString).append(' ')
                e.isJsonArray -> e.asJsonArray.forEach { texts(it) }
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { if (it.key != "resizeParams") texts(it.value) }
            }
        }
        listOf("text", "lead", "posts", "cards").forEach { texts(article[it]) }
    }.replace(Regex("<[^>]+>"), "").lowercase()

    fun menu(): Any = mapOf(
        "rubrics" to mapOf("statusCode" to 200, "type" to "rubrics", "data" to data.rubrics.map {
            mapOf("id" to it["id"], "path" to it["path"], "title" to it["title"], "url" to "${data.site}/text/${it.str("path")}/")
        }),
        "themes" to mapOf("statusCode" to 200, "type" to "themes", "data" to data.themes.map {
            mapOf("link" to "${data.site}/text/theme/${it.str("id")}/", "status" to it["status"], "title" to it["title"], "image" to it["image"])
        }),
        "hot_news" to mapOf("statusCode" to 200, "type" to "hot_news", "data" to data.hotNews)
    )

    fun stories(): Any = mapOf("statusCode" to 200, "data" to data.stories)

    fun auto(): Any = mapOf("statusCode" to 200, "type" to "auto", "error" to "", "data" to data.auto)

    // ---- polls, image polls, votes, views, typo reports

    /** Who is voting: the account behind X-App-Auth, else whatever identifies the app (auth value, device, session). */
    private fun voter(call: Call): String = state.userByToken(call.param("X-App-Auth"))?.let { "user${it.id}" }
        ?: call.param("X-App-Auth") ?: call.param("X-App-Device-Id") ?: call.param("X-App-Session") ?: "anonymous"

    private fun blocks(article: JsonObject, type: String): List<JsonObject> {
        val out = mutableListOf<JsonObject>()
        fun scan(e: JsonElement?) {
            when {
                e == null -> {}
                e.isJsonArray -> e.asJsonArray.forEach { scan(it) }
                e.isJsonObject -> {
                    val o = e.asJsonObject
                    if (o.str("type") == type) out.add(o)
                    o.entrySet().forEach { if (it.value.isJsonArray) scan(it.value) }
                }
            }
        }
        listOf("text", "lead", "posts", "cards").forEach { scan(article[it]) }
        return out
    }

    private fun pollId(block: JsonObject) = block.getAsJsonObject("media").str("poll").replace(Regex("\\D"), "")

    private fun pollResult(block: JsonObject, voter: String): Map<String, Any> {
        val id = pollId(block)
        val media = block.getAsJsonObject("media")
        val items = block.getAsJsonObject("value").getAsJsonArray("poll").map { it.asJsonObject }
        val voters = state.pollAnswers.filterKeys { it.startsWith("$id:") }
        return mapOf(
            "answers" to items.associate { item ->
                item.str("answer") to (item["votes"]?.asLong ?: 0) + voters.values.count { item.str("answer") in it }
            },
            "isMultiple" to (media["multiple"]?.asInt == 1), "status" to media.str("status"),
            "timeEnd" to media.str("timeEnd"), "totalAsNumber" to (media["totalasnumber"]?.asInt == 1),
            "users" to (media["users"]?.asLong ?: 0) + voters.size,
            "voted" to (state.pollAnswers["$id:$voter"] ?: emptyList())
        )
    }

    /** GetPolls: every poll of the record, keyed by poll id. */
    fun polls(call: Call): Any = blocks(article(call), "poll").associate { pollId(it) to pollResult(it, voter(call)) }

    /** PollsVote: the answers (answer[] parts) of one voter, once. */
    fun pollVote(call: Call): Any {
        val block = blocks(article(call), "poll").firstOrNull { pollId(it) == call.required("pollId").replace(Regex("\\D"), "") }
            ?: throw ApiError(404, "Not found", "Нет опроса ${call.param("pollId")}")
        val media = block.getAsJsonObject("media")
        if (media["auth"]?.asInt == 1 && state.userByToken(call.param("X-App-Auth")) == null)
            throw ApiError(401, "Unauthorized", "Голосовать могут только авторизованные пользователи")
        if (media.str("status") != "active") throw ApiError(403, "Forbidden", "Опрос завершён")
        val answers = call.params("answer").filter { it.isNotBlank() }.distinct()
        val known = block.getAsJsonObject("value").getAsJsonArray("poll").map { it.asJsonObject.str("answer") }
        if (answers.isEmpty()) throw ApiError(400, "Bad request", "Выберите вариант ответа")
        if (answers.any { it !in known } || (answers.size > 1 && media["multiple"]?.asInt != 1))
            throw ApiError(400, "Bad request", "Неверный вариант ответа")
        val voter = voter(call)
        if (state.pollAnswers.putIfAbsent("${pollId(block)}:$voter", answers) != null)
            throw ApiError(409, "Conflict", "Вы уже голосовали в этом опросе")
        return pollResult(block, voter)
    }

    /** GetImagesPollsVote / PutImagesPollsVote (answerId): counts per answer and this voter's choice. */
    fun imagesPoll(call: Call, answerId: String?): Any {
        val pollId = call.required("pollId")
        val value = blocks(article(call), "imagesPoll").map { it.getAsJsonObject("value") }.firstOrNull { it.str("id") == pollId }
            ?: throw ApiError(404, "Not found", "Нет голосования $pollId")
        val answers = value.getAsJsonArray("answers").map { it.asJsonObject }
        val settings = value.getAsJsonObject("settings")
        val user = state.userByToken(call.param("X-App-Auth"))
        val voter = user?.let { "user${it.id}" } ?: voter(call)
        if (answerId != null) {
            if (settings?.get("onlyAuthorized")?.asBoolean == true && user == null)
                throw ApiError(401, "Unauthorized", "Голосовать могут только авторизованные пользователи")
            if (settings?.get("isActive")?.asBoolean == false) throw ApiError(403, "Forbidden", "Голосование завершено")
            val answer = answerId.toLongOrNull()?.takeIf { a -> answers.any { it["id"].asLong == a } }
                ?: throw ApiError(400, "Bad request", "Нет варианта $answerId")
            if (state.imagePollAnswers.putIfAbsent("$pollId:$voter", answer) != null)
                throw ApiError(409, "Conflict", "Вы уже голосовали")
        }
        val votes = state.imagePollAnswers.filterKeys { it.startsWith("$pollId:") }
        val mine = state.imagePollAnswers["$pollId:$voter"]
        return mapOf(
            "answers" to answers.map { a ->
                val id = a["id"].asLong
                mapOf("id" to id, "isVoted" to (mine == id), "votesCount" to (a["votes"]?.asInt ?: 0) + votes.values.count { it == id })
            },
            "votedUsersCount" to (value["votedUsers"]?.asInt ?: 0) + votes.size
        )
    }

    /** GetRecordVote / PutRecordVote: this voter's reaction to the record. */
    fun recordVote(call: Call, vote: String?): Any {
        val article = article(call)
        val key = "${id(article)}:${voter(call)}"
        if (vote != null) {
            if (data.voteKinds.none { it.str("name") == vote }) throw ApiError(400, "Bad request", "Неизвестная оценка $vote")
            state.recordVotes[key] = vote
        }
        return mapOf("vote" to (state.recordVotes[key] ?: ""), "status" to 200)
    }

    /** PutRecordViews: counts a view for a live session; an unknown session gets status "400" to renew it. */
    fun views(call: Call): Any {
        val article = article(call)
        if (!state.isSession(call.param("X-App-Session"))) return mapOf("status" to "400", "delta" to 0)
        state.views.merge(id(article), 1L, Long::plus)
        return mapOf("status" to "200", "delta" to 1)
    }

    /** PostMailMistakes: a typo report, kept with the others. */
    fun mistake(call: Call): Any {
        if (!state.isSession(call.param("X-App-Session"))) throw ApiError(401, "Unauthorized", "Сессия устарела")
        val text = call.required("text")
        val fields = listOf("type", "prev", "next", "description", "url", "title", "entity", "region")
            .associateWith { call.param(it).orEmpty() } + ("text" to text)
        state.mails.add(PortalState.Mail("mistake", fields, 0, System.currentTimeMillis()))
        return mapOf("status" to 200, "title" to "Спасибо", "detail" to "Сообщение об ошибке отправлено в редакцию")
    }
}
