package ru.fenroria.news.lib.comments.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.comments.data.response.LinksObject
import ru.fenroria.news.lib.comments.domain.entity.User
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

/** 10 days in millis */
internal const val CACHE_DATE = 10 * 24 * 60 * 60 * 1000

/**
 * use closes the instance after the synchronous transaction, so nothing from the block may be read
 * once it returns.
 */
inline fun RealmWrapper.withTransaction(block: Realm.() -> Unit) {
    this.getRealmInstance().use {
        it.executeTransaction {_it -> block.invoke(_it) }
    }
}

/**
 * The instance is closed right after scheduling, and the async transaction runs on a background
 * Realm of its own.
 */
inline fun RealmWrapper.withAsyncTransaction(block: Realm.() -> Unit) {
    this.getRealmInstance().use {
        it.executeTransactionAsync { _it -> block.invoke(_it) }
    }
}

internal fun RealmUserComment.toUserComment() = UserComment(
        date,
        id,
        isPublished,
        parentId,
        recordId,
        recordTitle,
        recordUrl,
        text,
        votesMinus,
        votesPlus)

internal fun UserComment.toRealmComment() = RealmUserComment().apply {
    id = this@toRealmComment.id
    date = this@toRealmComment.date
    isPublished = this@toRealmComment.isPublished
    parentId = this@toRealmComment.parentId
    recordId = this@toRealmComment.recordId
    recordTitle = this@toRealmComment.recordTitle
    recordUrl = this@toRealmComment.recordUrl
    text = this@toRealmComment.text
    votesMinus = this@toRealmComment.votesMinus
    votesPlus = this@toRealmComment.votesPlus
}

internal fun RealmLinksObject?.toLinksObject() = this?.let { LinksObject(comment, thread) }

/**
 * A null receiver still yields an object, with both links set to null.
 */
internal fun LinksObject?.toRealmLinksObject() = RealmLinksObject().apply {
    comment = this@toRealmLinksObject?.comment
    thread = this@toRealmLinksObject?.thread
}

internal fun RealmUser?.toUser() = this?.let {
    User(avatar,
            email,
            id,
            link,
            nick,
            sex,
            trusted)
}

/**
 * A null User maps to null rather than to an empty RealmUser.
 */
internal fun User?.toRealmUser() = this?.let {
    RealmUser().apply {
        id = this@toRealmUser!!.id
        avatar = this@toRealmUser.avatar
        email = this@toRealmUser.email
        link = this@toRealmUser?.link
        nick = this@toRealmUser?.nick
        sex = this@toRealmUser?.sex
        // A missing trusted flag is stored as false.
        trusted = this@toRealmUser?.trusted ?: false
    }
}
