// Stub portal (stubs/portal): what the portal remembers while it runs: accounts and their
// confirmation codes, sessions and auth tokens, comments and the answers they got, votes, poll
// answers, complaints, mail sent to the editors and support, views, profile edits and uploads.
package ru.fenroria.portal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

class PortalState(data: PortalData) {

    class User(
        val id: Long, val login: String, var password: String, var confirmed: Boolean,
        var nick: String, var sex: String, var avatar: String, var about: String, var birthday: String,
        val email: String, val registerDate: String, val trusted: Boolean, var banned: Boolean = false
    )

    class Comment(
        val id: Long, val recordId: Long, val parentId: Long, val userId: Long, val nick: String,
        val text: String, val date: Long, var votesPlus: Int, var votesMinus: Int
    )

    class Mail(val kind: String, val fields: Map<String, String>, val attachments: Int, val date: Long)

    val site: String = data.site
    val startedAt = System.currentTimeMillis()
    private val ids = AtomicLong(900000)

    val users = ConcurrentHashMap<Long, User>()
    val sessions = ConcurrentHashMap<String, Long>()          // session key -> expiry (ms)
    val tokens = ConcurrentHashMap<String, Long>()            // access token -> user id
    private val codes = ConcurrentHashMap<String, String>()   // login -> last code sent

    val comments = ConcurrentHashMap<Long, Comment>()
    val commentVotes = ConcurrentHashMap<String, Int>()       // "commentId:userId" -> +1 / -1
    val unreadAnswers = ConcurrentHashMap<Long, MutableSet<Long>>() // user id -> answer comment ids
    val complaints = CopyOnWriteList<Map<String, String>>()

    val recordVotes = ConcurrentHashMap<String, String>()     // "recordId:voter" -> vote name
    val pollAnswers = ConcurrentHashMap<String, List<String>>() // "pollId:voter" -> answer ids
    val imagePollAnswers = ConcurrentHashMap<String, Long>()  // "pollId:voter" -> answer id
    val views = ConcurrentHashMap<Long, Long>()               // record id -> views counted here
    val postsOut = ConcurrentHashMap<Long, Long>()            // live-blog post id -> when it was put out ahead of its time
    val operations = CopyOnWriteList<String>()                // the API operations asked for, in order (a list's with its " page N")
    val mails = CopyOnWriteList<Mail>()
    val uploads = ConcurrentHashMap<String, ByteArray>()      // /img/ path -> bytes

    init {
        data.users.forEach {
            val user = User(
                it["id"].asLong, it.str("login"), it.str("password"), true, it.str("nick"), it.str("sex"),
                it.str("avatar"), it.str("about"), it.str("birthday"), it.str("email"), it.str("registerDate"),
                it["trusted"]?.asBoolean ?: false
            )
            users[user.id] = user
        }
        data.comments.forEach {
            val c = Comment(
                it["id"].asLong, it["recordId"].asLong, it["parentId"]?.asLong ?: 0, it["userId"].asLong,
                "", it.str("text"), parseIso(it.str("date")), it["votesPlus"]?.asInt ?: 0, it["votesMinus"]?.asInt ?: 0
            )
            comments[c.id] = c
        }
    }

    fun nextId(): Long = ids.incrementAndGet()

    fun userByLogin(login: String): User? = users.values.firstOrNull { it.login.equals(login.trim(), ignoreCase = true) }

    fun newSession(): String = UUID.randomUUID().toString().also { sessions[it] = System.currentTimeMillis() + SESSION_SECONDS * 1000 }

    fun isSession(key: String?): Boolean = key != null && (sessions[key] ?: 0) > System.currentTimeMillis()

    /** The account behind an X-App-Auth token, or null. */
    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    /** A fresh four-digit code for this login, "sent by SMS": printed here and kept for the check. */
    fun sendCode(login: String): String {
        val code = (1000 + Random.nextInt(9000)).toString()
        codes[login] = code
        println("[stub portal] SMS to $login: code $code")
        return code
    }

    fun codeFor(login: String): String? = codes[login]

    fun checkCode(login: String, code: String): Boolean = codes[login] == code.trim()

    fun clearCode(login: String) = codes.remove(login)

    companion object {
        const val SESSION_SECONDS = 3600L

        private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("Europe/Moscow")
        }

        fun iso(millis: Long): String = isoFormat().format(Date(millis))

        fun parseIso(text: String): Long = try { isoFormat().parse(text).time } catch (e: Exception) { 0L }
    }
}

/** A thread-safe list (CopyOnWriteArrayList under a shorter name). */
typealias CopyOnWriteList<T> = java.util.concurrent.CopyOnWriteArrayList<T>
