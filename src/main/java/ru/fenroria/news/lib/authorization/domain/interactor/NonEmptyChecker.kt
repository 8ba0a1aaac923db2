/*
 * Function object that returns true exactly when the user id is non-empty.
 */
package ru.fenroria.news.lib.authorization.domain.interactor

internal object NonEmptyChecker : (String) -> Boolean {
    override fun invoke(userId: String): Boolean {
        return !userId.isEmpty()
    }
}
