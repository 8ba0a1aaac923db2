/*
 * Converts between the domain Comment and the Realm CommentStoredObject in both directions. Each
 * call recurses through the replies, so one call maps a whole tree. Reading fills nulls with
 * defaults. Writing stamps every node with the given news and region ids and a fresh cache time.
 * The JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("CommentStoredObjectKt")

package ru.fenroria.news.lib.comments.data.storage.entities

import io.realm.RealmList
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentData
import ru.fenroria.news.lib.comments.domain.entity.User

/**
 * Преобразование из Realm-объекта
 */
fun CommentStoredObject.mapToComment(): Comment {
    // A null or empty childList gives an empty list. Each reply is mapped recursively, so the
    // recursion goes as deep as the replies are nested.
    val cl = mutableListOf<Comment>()
    if (childList?.isNotEmpty() == true) {
        childList?.forEach {
            cl.add(it.mapToComment())
        }
    }
    // Nulls are replaced with neutral values, so the domain object never holds nulls. For example,
    // a stored nick of null becomes "", a null userId becomes 0L and a null trusted becomes false.
    val commentData =
        CommentData(
            date = date ?: "",
            id = id ?: 0L,
            inTop = inTop ?: false,
            parentId = parentId ?: 0L,
            parentPosition = parentPosition ?: 0,
            text = text ?: "",
            user = User(
                avatar = avatar ?: "",
                email = email ?: "",
                id = userId ?: 0L,
                link = link ?: "",
                nick = nick ?: "",
                sex = sex ?: "",
                trusted = trusted?:false
            ),
            votesMinus = votesMinus ?: 0,
            votesPlus = votesPlus ?: 0
        )
    // cacheTimeStamp is non-null with a default of 0, so it is passed through as stored.
    return Comment(
        childList = cl, commentData = commentData, level = level ?: 0,
        cacheTimeStamp = cacheTimeStamp
    )
}

/**
 * Преобразование в Realm-объект
 * @param recordId - id новости
 * @param regionId - id региона
 */
fun Comment.mapToStoredObject(recordId: Long, regionId: Int): CommentStoredObject {
    // Every reply gets the root's recordId and regionId, so a query by news or region also matches
    // nested replies.
    val cl = RealmList<CommentStoredObject>()
    if (childList.isNotEmpty()) {
        childList.forEach { cl.add(it.mapToStoredObject(recordId, regionId)) }
    }
    // The Comment's own cacheTimeStamp is ignored and the clock is read for each node. Because
    // replies are mapped first, a reply's time is never later than its parent's; for example, a
    // reply might get 1000 and its parent 1001.
    return CommentStoredObject(
        recordId = recordId,
        regionId = regionId,
        childList = cl,
        date = commentData.date,
        id = commentData.id,
        inTop = commentData.inTop,
        parentId = commentData.parentId,
        parentPosition = commentData.parentPosition,
        text = commentData.text,
        votesMinus = commentData.votesMinus,
        votesPlus = commentData.votesPlus,
        level = level,
        avatar = commentData.user.avatar,
        email = commentData.user.email,
        userId = commentData.user.id,
        link = commentData.user.link,
        nick = commentData.user.nick,
        sex = commentData.user.sex,
        cacheTimeStamp = System.currentTimeMillis(),
        trusted = commentData.user.trusted
    )
}
