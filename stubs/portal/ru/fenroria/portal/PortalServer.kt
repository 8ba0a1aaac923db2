// Stub portal (stubs/portal): the news portal's server for runs and tests on this machine. An HTTP
// and websocket server on 127.0.0.1 (okhttp's MockWebServer with its own Dispatcher) that serves
// the main config, every request the app's jobs make, the weather and exchange hosts and the two
// sockets, from the data files in stubs/portal/data and the state it keeps in memory. The app is
// pointed at it by the system property "nuevo.portal" (lib/core/utils/Hosts.kt).
package ru.fenroria.portal

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger

class PortalServer(dataDir: File = findDataDir()) {

    private val server = MockWebServer()
    private val data = PortalData(dataDir)
    /** What the portal has received and keeps (accounts, comments, votes, mail ...), for a test to look at. */
    val state = PortalState(data)
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val sockets = CopyOnWriteArrayList<Pair<String, WebSocket>>()

    /** http://127.0.0.1:PORT once started. */
    var baseUrl: String = ""
        private set

    private val news = NewsHandler(data, state)
    private val accounts = AccountHandler(state)
    private val comments = CommentsHandler(data, state) { region, message -> broadcast("new-comments:$region", message) }
    private val services = ServicesHandler(data, state)

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123. */
    fun start(): String {
        mockWebServerLog.level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}"
        return baseUrl
    }

    fun shutdown() {
        sockets.forEach { it.second.close(1001, "shutdown") }
        server.shutdown()
    }

    /**
     * A fault a test asks for: the next request to this operation ("config" for the main config) is
     * answered with this status and body as they stand (a server error, a body the app can't read),
     * then the operation works again.
     */
    fun failNext(operationId: String, code: Int, body: String) {
        faults[operationId] = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }

    private val faults = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()

    /**
     * Holds the next request to this operation (for 10 s at most) until the returned latch is
     * counted down, as a slow network keeps an answer on its way; the request is on record meanwhile.
     */
    fun holdNext(operationId: String) = java.util.concurrent.CountDownLatch(1).also { holds[operationId] = it }

    private val holds = java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.CountDownLatch>()

    /** Puts a live-blog post of the data ("afterStartSec") out now, as an editor publishes it while readers follow the blog. */
    fun publishPost(postId: Long) {
        state.postsOut[postId] = System.currentTimeMillis()
    }

    /** The confirmation code last sent to this login (registration or password restore), as an SMS would bring it. */
    fun confirmationCode(login: String): String? = state.codeFor(login)

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request", "no URL")
        val path = url.encodedPath.split("/").joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        return try {
            when {
                path.startsWith("/wss/") -> socket(path, url)
                path == "/v2/public/configs/nuevo/android/" || path == "/v2/public/configs/nuevo/android" ->
                    faults.remove("config") ?: json(configDocument(baseUrl, data.xCustom))
                path.startsWith("/img/") -> image(path)
                path.startsWith("/docs/") -> MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf(path))
                path.startsWith("/api/v1/") -> reply(services.weather(path, url))
                path.startsWith("/service/api/exchange") -> reply(services.exchange(url))
                else -> {
                    for (op in OPERATIONS) {
                        val pathParams = op.match(request.method ?: "GET", path) ?: continue
                        state.operations.add(op.operationId + (url.queryParameter("page")?.let { " page $it" } ?: ""))
                        holds.remove(op.operationId)?.await(10, java.util.concurrent.TimeUnit.SECONDS)
                        faults.remove(op.operationId)?.let { return it }
                        return reply(route(op.operationId, Call(request, url, pathParams)))
                    }
                    error(404, "Not found", "No operation for ${request.method} $path")
                }
            }
        } catch (e: ApiError) {
            error(e.code, e.title, e.detail)
        } catch (e: Exception) {
            error(500, "Internal error", e.toString())
        }
    }

    private fun route(operationId: String, call: Call): Any = when (operationId) {
        "GetMainPage", "GetRubricPage" -> news.digest(call)
        "GetRecordPage" -> news.record(call)
        "GetTranslationPosts" -> news.posts(call)
        "GetRecordsList" -> news.list(call)
        "GetMenu" -> news.menu()
        "GetStories" -> news.stories()
        "GetAuto" -> news.auto()
        "GetPolls" -> news.polls(call)
        "PollsVote" -> news.pollVote(call)
        "GetImagesPollsVote" -> news.imagesPoll(call, null)
        "PutImagesPollsVote" -> news.imagesPoll(call, call.required("answerId"))
        "GetRecordVote" -> news.recordVote(call, null)
        "PutRecordVote" -> news.recordVote(call, call.required("vote"))
        "PutRecordViews" -> news.views(call)
        "PostMailMistakes" -> news.mistake(call)
        "GetStaticPage" -> services.staticPage(call)
        "GetAbout" -> services.about()
        "PostMailRedaction", "PostMailRecordFeedback", "PostMailSupport" -> services.mail(operationId, call)
        "GetAppSession" -> accounts.session()
        "PostAppAuth" -> accounts.login(call)
        "PostAccountRegister" -> accounts.register(call)
        "PatchAccountConfirm" -> accounts.confirm(call)
        "PostAccountRegisterResendCode" -> accounts.resendCode(call)
        "PostAccountRestoreResendCode" -> accounts.restore(call)
        "PostAccountRestore" -> accounts.changePassword(call)
        "GetAccount" -> accounts.account(call)
        "GetUserProfile" -> accounts.profile(call)
        "PostUserProfile" -> accounts.updateProfile(call, baseUrl)
        "PatchUserBan" -> accounts.ban(call)
        "GetCommentsWithTop" -> comments.comments(call)
        "GetNewComments" -> comments.newComments(call)
        "PostComment" -> comments.post(call)
        "PutCommentsVote" -> comments.vote(call)
        "GetUserComments" -> comments.userComments(call)
        "GetNewAnswersCount" -> comments.answersCount(call)
        "GetNewAnswers" -> comments.answers(call)
        "DeleteNewAnswers" -> comments.deleteAnswers(call)
        "GetCommentComplaintsReasons" -> comments.complaintReasons()
        "PostCommentComplaintSpec" -> comments.complain(call)
        else -> throw ApiError(404, "Not found", operationId)
    }

    private fun reply(body: Any): MockResponse = if (body is MockResponse) body else json(body)

    private fun json(body: Any, code: Int = 200): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body).replace("{base}", baseUrl))

    private fun error(code: Int, title: String, detail: String): MockResponse =
        json(mapOf("type" to "about:blank", "title" to title, "status" to code, "detail" to detail), code)

    /** Pictures: an uploaded avatar as it came, anything else a small plain PNG. */
    private fun image(path: String): MockResponse {
        val bytes = state.uploads[path] ?: placeholderPng(path)
        return MockResponse().setHeader("Content-Type", if (state.uploads.containsKey(path)) "image/jpeg" else "image/png")
            .setBody(Buffer().write(bytes))
    }

    /** Documents linked from articles: a one-page PDF. */
    private fun pdf(path: String): String = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
        "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/MediaBox[0 0 595 842]/Parent 2 0 R>>endobj\n" +
        "trailer<</Root 1 0 R>>\n% ${path.substringAfterLast('/')}\n%%EOF\n"

    /** /wss/hot-news/subscribe?regionId= and /wss/new-comments/subscribe?regionId= */
    private fun socket(path: String, url: HttpUrl): MockResponse {
        val channel = when (path.trimEnd('/')) {
            "/wss/hot-news/subscribe" -> "hot-news"
            "/wss/new-comments/subscribe" -> "new-comments"
            else -> throw ApiError(404, "Not found", path)
        }
        val key = "$channel:${url.queryParameter("regionId") ?: data.region}"
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets.add(key to webSocket)
                // A new subscriber to hot news gets the current one at once.
                if (channel == "hot-news") data.hotNews?.let { webSocket.send(gson.toJson(it)) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets.removeIf { it.second === webSocket }
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.removeIf { it.second === webSocket }
            }
        })
    }

    private fun broadcast(key: String, message: Any) {
        val text = gson.toJson(message)
        sockets.filter { it.first == key }.forEach { it.second.send(text) }
    }

    companion object {
        /** MockWebServer logs every request at INFO; the portal keeps quiet but for its "SMS" lines (held here so the level stays). */
        private val mockWebServerLog: Logger = Logger.getLogger(MockWebServer::class.java.name)

        /** stubs/portal/data, found from the working directory upwards, or the system property "nuevo.portal.data". */
        fun findDataDir(): File {
            System.getProperty("nuevo.portal.data")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/portal/data")
                if (candidate.isDirectory) return candidate
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/portal/data not found from ${System.getProperty("user.dir")}")
        }

        /** Starts the portal and keeps it running; prints the base URL to pass as -Dnuevo.portal=... */
        @JvmStatic
        fun main(args: Array<String>) {
            val portal = PortalServer()
            val base = portal.start()
            println("Stub portal on $base (use -Dnuevo.portal=$base)")
            Runtime.getRuntime().addShutdownHook(Thread { portal.shutdown() })
            Thread.currentThread().join()
        }
    }
}

/** An error the portal answers with its problem document (type, title, status, detail). */
class ApiError(val code: Int, val title: String, val detail: String) : RuntimeException(detail)

/** One request to an operation: its path parameters, query, form or multipart fields and headers. */
class Call(val request: RecordedRequest, val url: HttpUrl, private val pathParams: Map<String, String>) {

    /** Uploaded files of a multipart body, by part name. */
    val files = LinkedHashMap<String, MutableList<ByteArray>>()
    private val fields = LinkedHashMap<String, MutableList<String>>()

    init {
        val type = request.getHeader("Content-Type").orEmpty()
        val body = request.body
        if (type.startsWith("multipart/")) {
            val boundary = type.substringAfter("boundary=").substringBefore(";").trim('"')
            MultipartReader(body, boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    val bytes = part.body.readByteArray()
                    if (disposition.contains("filename=")) files.getOrPut(name) { mutableListOf() }.add(bytes)
                    else fields.getOrPut(name) { mutableListOf() }.add(String(bytes, Charsets.UTF_8))
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            body.readUtf8().split("&").filter { it.isNotEmpty() }.forEach {
                val name = URLDecoder.decode(it.substringBefore("="), "UTF-8")
                fields.getOrPut(name) { mutableListOf() }.add(URLDecoder.decode(it.substringAfter("=", ""), "UTF-8"))
            }
        }
    }

    /** A parameter wherever the config placed it; blank counts as absent. */
    fun param(name: String): String? = (pathParams[name] ?: url.queryParameter(name) ?: fields[name]?.firstOrNull()
        ?: request.getHeader(name))?.takeIf { it.isNotBlank() }

    /** Every value sent under one name, "name[]" included (a multipart field sent several times). */
    fun params(name: String): List<String> = (fields[name].orEmpty() + fields["$name[]"].orEmpty() + url.queryParameterValues(name).filterNotNull())

    /** A required parameter: absent or blank gives the 400 answer the app shows as an error. */
    fun required(name: String): String = param(name) ?: throw ApiError(400, "Bad request", "Поле «$name» не заполнено")

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
}

/** Data file helper: an object member as text, or "". */
fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
