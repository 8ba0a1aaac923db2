/*
 * Holds answer deletions back for two seconds, then sends each batch of ids to
 * CommentsFacade.deleteAnswers. cancelDeletion disposes the one subscription, so batches still
 * inside the delay are dropped and later enqueues reach nothing.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade

internal class AnswerDeletionQueue(private val commentsFacade: CommentsFacade) {

    private val pendingIds = PublishSubject.create<Collection<Long>>()
    private val subscription = pendingIds
        .delay(2, TimeUnit.SECONDS)
        .flatMapCompletable { ids -> Completable.wrap(commentsFacade.deleteAnswers(ids)).onErrorComplete() }
        .subscribe(
            { },
            {
                // ignore error
            },
        )

    fun enqueueDeletion(ids: Collection<Long>) {
        pendingIds.onNext(ids)
    }

    fun cancelDeletion() {
        subscription.dispose()
    }
}
