/*
 * A no-op error handler: any Throwable passed in is discarded.
 */
package ru.fenroria.news.lib.comments.domain.entity

internal object IgnoreErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
