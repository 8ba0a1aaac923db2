/*
 * Declares the comments schema. As a library module it must name each class, and a Realm built
 * with it stores only these eleven. A stored class left out of the list can't be written there,
 * and changing the list changes that Realm's schema.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.comments.data.storage.entities.CommentAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CountAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.UserAnswersStoreObject

/**
 * The classes stored in the comments Realm that CommentsRealmWrapper opens.
 */
@RealmModule(
    library = true,
    classes = [
        RealmAnswersHolder::class,
        RealmAnswersObject::class,
        RealmLinksObject::class,
        RealmUser::class,
        RealmUserComment::class,
        SeenAnswer::class,
        UserCommentsHolder::class,
        CommentAnswerStoredObject::class,
        CommentStoredObject::class,
        CountAnswerStoredObject::class,
        UserAnswersStoreObject::class
    ]
)
class CommentsRealmModule
