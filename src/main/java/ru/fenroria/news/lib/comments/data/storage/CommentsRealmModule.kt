package ru.fenroria.news.lib.comments.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.comments.data.storage.entities.CommentAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CountAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.UserAnswersStoreObject

/**
 * The schema of the comments database: the feature's own stored classes.
 */
@RealmModule(
    library = true,
    classes = [RealmAnswersHolder::class, RealmAnswersObject::class, RealmLinksObject::class,
        RealmUser::class, RealmUserComment::class, SeenAnswer::class, UserCommentsHolder::class,
        CommentAnswerStoredObject::class, CommentStoredObject::class, CountAnswerStoredObject::class,
        UserAnswersStoreObject::class]
)
class CommentsRealmModule
