/*
 * Converts each stored comment in a Realm result into a domain Comment, keeping the result's
 * order.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmResults
import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.mapToComment
import ru.fenroria.news.lib.comments.domain.entity.Comment

internal object CommentListMapper {
    /**
     * Elements must be non-null, because !! throws NullPointerException on a null entry.
     */
    val instance = { it: RealmResults<CommentStoredObject> ->
        it.map({ it!!.mapToComment() })
                .toList()
    }
}
