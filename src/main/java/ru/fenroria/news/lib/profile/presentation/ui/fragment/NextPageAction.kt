/*
 * Wraps a UserCommentsFragment as a callback that asks its presenter for the next page.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

internal class NextPageAction(private val fragment: UserCommentsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onNextPage()
    }
}
